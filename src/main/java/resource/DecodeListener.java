package resource;

/** Marks a listener of decodes. */
public interface DecodeListener {
}
