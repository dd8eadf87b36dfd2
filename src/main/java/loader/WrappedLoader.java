package loader;

/** Wraps another loader; the flag says how its models are read. */
public final class WrappedLoader implements DataLoader {
    public final DataLoader delegate;
    public final int flag;

    /**
     * flag is kept as given; its value is not checked.
     */
    public WrappedLoader(DataLoader delegate, int flag) {
        this.delegate = delegate;
        this.flag = flag;
    }
}
