/*
 * Base for unchangeable sets that are equal by content.
 */
package collect.immutable;

import java.util.Set;

/** A set that can't be changed. */
public abstract class ImmutableSet extends ImmutableCollection implements Set {
    @Override
    public boolean equals(Object other) {
        // Two sets are equal when they have the same size and this set contains all of the other's
        // elements.
        return other == this || (other instanceof Set && ((Set) other).size() == size() && containsAll((Set) other));
    }

    @Override
    public int hashCode() {
        // The sum of the element hashes, with null counting 0, as the Set contract requires.
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
