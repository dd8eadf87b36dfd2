/*
 * Holds two untyped values; callers cast each back to what they stored.
 */
package pairs;

/** Two values. */
public final class ValuePair {
    public Object first;
    public Object second;
}
