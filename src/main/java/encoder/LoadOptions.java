package encoder;

/** Options of one load. */
public class LoadOptions {
}
