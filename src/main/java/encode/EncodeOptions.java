package encode;

/** Options of an encode. */
public class EncodeOptions {
}
