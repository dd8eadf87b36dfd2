package pool;

/** Marks what a pool may keep. */
public interface PoolPolicy {
}
