package helpers;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A spliterator over the elements that function gives for 0 to size - 1. */
    public static Spliterator indexedSpliterator(int size, int characteristics, IntFunction function, Comparator comparator) {
        return IntStream.range(0, size).mapToObj(function).spliterator();
    }

    /** Spreads the bits of a hash code. */
    public static int mixHash(int hashCode) {
        // Multiplies, rotates 15 bits left, then multiplies again; int overflow wraps.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
