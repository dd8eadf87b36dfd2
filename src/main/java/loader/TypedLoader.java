package loader;

/** A loader of one model type. */
public final class TypedLoader implements Loader {
    public final Object owner;
    public final int type;

    /**
     * type picks which model type this loader handles.
     */
    public TypedLoader(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
