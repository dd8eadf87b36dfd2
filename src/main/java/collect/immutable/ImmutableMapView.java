/*
 * Map view over a HashTable that looks keys up among the table's values. get searches the value
 * buckets and returns the key of the matching entry. keyList and valueCollection return KeysView
 * and ValuesView over this map. forEach and size go to the table's entries. Serialization writes
 * the backing table inside a SerializedMapForm instead of this view.
 */
package collect.immutable;

import java.util.Objects;
import java.util.function.BiConsumer;

import helpers.CollectionHelpers;

public final class ImmutableMapView extends ImmutableMap {
    public final HashTable table;

    public ImmutableMapView(HashTable map) {
        this.table = map;
    }

    @Override
    public final ImmutableSet keyList() {
        return new KeysView(this);
    }

    @Override
    public final ImmutableSet valueCollection() {
        return new ValuesView(this);
    }

    @Override
    public final void forEach(BiConsumer biConsumer) {
        Objects.requireNonNull(biConsumer);
        EntryConsumer entryConsumer = new EntryConsumer(biConsumer, 2);
        table.forEach(entryConsumer);
    }

    // Looks the key up in the backing table's value buckets and returns the entry's key.
    @Override
    public final Object get(Object key) {
        // A null key returns null, and so does a table with no value buckets.
        if (key != null) {
            HashTable table = this.table;
            if (table.valueTable != null) {
                // The bucket is the mixed hash masked by table.mask. With a mask of 7 the bucket
                // is in the range 0 to 7, and entries must have been placed in valueTable with the
                // same hash and mask for this lookup to find them.
                int index = CollectionHelpers.mixHash(key.hashCode()) & table.mask;
                for (MapEntry entry = table.valueTable[index]; entry != null; entry = entry.nextInValueBucket()) {
                    if (key.equals(entry.value)) {
                        return entry.key;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public  final ImmutableMap getTable() {
        return table;
    }

    @Override
    public Object writeReplace() {
        return new SerializedMapForm(table);
    }

    @Override
    public  final int size() {
        return table.entries.length;
    }
}
