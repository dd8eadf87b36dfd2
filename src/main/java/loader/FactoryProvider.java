package loader;

/** Builds loaders from the registry. */
public interface FactoryProvider {
    /**
     * Returns a Loader, where DataLoaderFactory returns a DataLoader.
     */
    Loader createFactory(LoaderRegistry registry);
}
