package loader;

/** Loads URL streams through another loader. */
public final class UrlStreamLoader implements DataLoader {
    public final DataLoader delegate;

    /**
     * The delegate is kept as given and does the loading.
     */
    public UrlStreamLoader(DataLoader delegate) {
        this.delegate = delegate;
    }
}
