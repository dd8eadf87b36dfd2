package engine;

/** Told when a resource is released. */
public interface ReleaseListener {
}
