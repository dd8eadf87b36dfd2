/*
 * Serialized form that holds a HashTable. readResolve returns that table's getTable() result.
 */
package collect.immutable;

import java.io.Serializable;

public final class SerializedMapForm implements Serializable {

    private static final long serialVersionUID = 1L;
    public final ImmutableMap map;

    public SerializedMapForm(HashTable obj) {
        this.map = obj;
    }

    public Object readResolve() {
        return map.getTable();
    }
}
