package cache;

/** Where cached data is read from. */
public class CacheSource {
}
