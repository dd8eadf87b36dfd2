/*
 * A single shared creator whose create call returns a new DefaultModel each time.
 */
package app.model;

/** Creates default models. */
public final class DefaultModelCreator {
    public static final DefaultModelCreator INSTANCE = new DefaultModelCreator();

    public DefaultModel create() {
        return new DefaultModel();
    }
}
