/*
 * Holds map entries in an array and presents them as an immutable map, with keys, entries and an
 * inverse view all computed from that array in its order. keyList and valueCollection build new
 * TableSet views over this table on each call, and getTable wraps it in an ImmutableMapView. Size
 * and forEach come straight from the entry array.
 */
package collect.immutable;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.function.BiConsumer;

/** A two-way hash table: its entries and, by value hash, the buckets that find keys by value. */
public final class HashTable extends ImmutableMap {
    public final MapEntry[] entries;
    public final MapEntry[] valueTable;
    public final int mask;

    public HashTable(MapEntry[] entries, MapEntry[] valueTable, int mask) {
        this.entries = entries;
        this.valueTable = valueTable;
        this.mask = mask;
    }

    @Override
    public ImmutableSet keyList() {
        return new TableSet(this, 0);
    }

    @Override
    public ImmutableSet valueCollection() {
        // Kind 1 yields the entries themselves, which entrySet returns.
        return new TableSet(this, 1);
    }

    @Override
    public ImmutableMap getTable() {
        return new ImmutableMapView(this);
    }

    @Override
    public Object writeReplace() {
        // Serialization writes the table itself.
        return this;
    }

    @Override
    public void forEach(BiConsumer action) {
        for (MapEntry entry : entries) {
            action.accept(entry.key, entry.value);
        }
    }

    @Override
    public int size() {
        return entries.length;
    }

    /** The keys (kind 0) or the entries (kind 1) of a table. */
    static final class TableSet extends ImmutableSet {
        private final HashTable table;
        private final int kind;

        TableSet(HashTable table, int kind) {
            this.table = table;
            this.kind = kind;
        }

        @Override
        public Iterator iterator() {
            // Kind 0 maps each entry to its key, and any other kind to the entry.
            return Arrays.stream(table.entries).map(e -> kind == 0 ? e.key : (Object) e).iterator();
        }

        @Override
        public int size() {
            return table.entries.length;
        }
    }
}
