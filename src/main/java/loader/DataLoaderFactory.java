package loader;

/** Builds a loader from the registry. */
public interface DataLoaderFactory {
    /**
     * Builds the loader out of the registry handed in.
     */
    DataLoader build(LoaderRegistry registry);

    void teardown();
}
