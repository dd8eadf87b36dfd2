package loader;

/** Creates pooled components. */
public interface ComponentProvider {
    /**
     * Creates one component per call.
     */
    Object createComponent();
}
