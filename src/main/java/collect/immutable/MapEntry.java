package collect.immutable;

import java.util.Map;

/** An entry of a hash table, chained to the next entry in its value bucket. */
public final class MapEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    /**
     * Fixed at construction; entries down this chain share this one's value bucket.
     */
    private final MapEntry next;

    public MapEntry(Object key, Object value, MapEntry next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }

    public MapEntry nextInValueBucket() {
        return next;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Always throws, so an entry handed out can't change the table.
        throw new UnsupportedOperationException();
    }
}
