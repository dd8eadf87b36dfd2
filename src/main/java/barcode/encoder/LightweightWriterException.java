package barcode.encoder;

/**
 * Base class for exceptions that don't need stack traces
 */
@SuppressWarnings("serial")
public abstract class LightweightWriterException extends Exception {

  /**
   * True only when the surefire test classpath system property is set.
   */
  public static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

  /**
   * Skipping stack capture makes construction cheap, and final stops subclasses from restoring it.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }

}
