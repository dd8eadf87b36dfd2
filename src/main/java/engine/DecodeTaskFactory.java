/*
 * Stores the cache source and object pool that decode tasks are built from, with no behaviour of
 * its own.
 */
package engine;

import cache.CacheSource;
import pools.ObjectPool;

/** Makes decode tasks. */
public final class DecodeTaskFactory {
    public final CacheSource cache;
    public final ObjectPool pool;

    public DecodeTaskFactory(CacheSource cache, ObjectPool pool) {
        this.cache = cache;
        this.pool = pool;
    }
}
