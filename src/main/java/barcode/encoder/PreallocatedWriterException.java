package barcode.encoder;

/**
 * An exception having its stack trace omitted.
 */
public final class PreallocatedWriterException extends LightweightWriterException {

  // Shared instance carrying an empty stack trace
  public static final PreallocatedWriterException INSTANCE = new PreallocatedWriterException();
  static {
	  // Gives the shared instance an explicitly empty trace, since fillInStackTrace records none.
	  INSTANCE.setStackTrace(LightweightWriterException.EMPTY_TRACE);
  }
}
