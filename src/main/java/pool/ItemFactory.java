package pool;

/** Creates the items of a pool. */
public interface ItemFactory {
    /**
     * Called for each item the pool creates.
     */
    Object create();
}
