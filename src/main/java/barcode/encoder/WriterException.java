/*
 * Checked exception that can carry a message, a wrapped cause, or neither.
 */
package barcode.encoder;

@SuppressWarnings("serial")
public final class WriterException extends Exception {

  public WriterException() {
    super();
  }

  public WriterException(String message) {
    super(message);
  }

  public WriterException(Throwable exception) {
    super(exception);
  }

}
