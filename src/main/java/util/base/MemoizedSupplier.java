/*
 * Lazily calls a delegate supplier once and caches its result, using double-checked locking on a
 * volatile flag. After the first successful get the delegate is dropped so it can be collected,
 * and toString then describes the cached value instead.
 */
package util.base;

import java.util.Objects;

public final class MemoizedSupplier implements SupplierInterface {
    public volatile SupplierInterface delegate;
    /**
     * Set after value inside the lock, so a thread that reads true through the volatile also sees
     * value.
     */
    public volatile boolean initialized;

    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    SupplierInterface delegate = this.delegate;
                    // A null delegate fails here with NullPointerException, and nothing is cached.
                    Objects.requireNonNull(delegate);
                    Object result = ((SupplierInterface) delegate).get();
                    this.value = result;
                    this.initialized = true;
                    // Cleared only after initialized is set; toString takes a null delegate to
                    // mean a value is cached.
                    this.delegate = null;
                    return result;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        Object description = this.delegate;
        if (description == null) {
            String text = String.valueOf(this.value);
            // 25 covers "<supplier that returned " plus ">".
            description = (new StringBuilder(25 + text.length())).append("<supplier that returned ").append(text).append(">").toString();
        }

        String descriptionText = String.valueOf(description);
        // 19 is the length of "Suppliers.memoize(" plus ")".
        return (new StringBuilder(19 + descriptionText.length())).append("Suppliers.memoize(").append(descriptionText).append(")").toString();
    }
}
