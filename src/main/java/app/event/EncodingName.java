/*
 * Wraps a required, non-null name as a value whose equality, hash and text all depend only on that
 * name. Equal names give equal hashes, since the hash is the string hash XOR a constant.
 */
package app.event;

public final class EncodingName {
    public final String name;

    public EncodingName(String name2) {
        if (name2 == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return this.name.equals(((EncodingName) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
