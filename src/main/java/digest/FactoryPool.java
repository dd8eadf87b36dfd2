package digest;

/** A pool whose items come from a factory. */
public final class FactoryPool {
    public final Object factory;

    /**
     * Stores the factory as given; its type is left as Object.
     */
    public FactoryPool(Object factory) {
        this.factory = factory;
    }
}
