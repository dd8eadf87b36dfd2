package loaders;

import loader.Loader;

/** The loader used when no other fits. */
public final class FallbackLoader implements Loader {
    public final Object owner;

    /**
     * owner is kept as given; any object may be passed.
     */
    public FallbackLoader(Object owner) {
        this.owner = owner;
    }
}
