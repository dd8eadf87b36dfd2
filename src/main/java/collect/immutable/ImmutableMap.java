/*
 * An abstract read-only map whose key and entry sets come from keyList and valueCollection.
 */
package collect.immutable;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

/** A map that can't be changed. */
public abstract class ImmutableMap extends AbstractMap implements Serializable {
    public abstract ImmutableSet keyList();

    public abstract ImmutableSet valueCollection();

    public abstract ImmutableMap getTable();

    public abstract Object writeReplace();

    @Override
    public Set keySet() {
        return keyList();
    }

    @Override
    public Set entrySet() {
        // valueCollection must yield Map.Entry objects because it serves as entrySet, which
        // AbstractMap's lookups iterate.
        return valueCollection();
    }
}
