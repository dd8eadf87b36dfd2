package pools;

/** A pool of reusable objects. */
public class ObjectPool {
}
