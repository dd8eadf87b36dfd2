/*
 * Memoizing supplier that can be serialized. The delegate is kept and serialized, while the cached
 * value and flag are transient, so a deserialized copy calls the delegate again on its next get.
 * Double-checked locking on the volatile flag runs the delegate once per instance when it
 * succeeds; if it throws, nothing is cached and the next get tries again.
 */
package util.base;

import java.io.Serializable;

public final class SerializableMemoizedSupplier implements SupplierInterface, Serializable {
    private static final long serialVersionUID = 0L;
    public final SupplierInterface delegate;

    public transient volatile boolean initialized;
    public transient Object value;

    public SerializableMemoizedSupplier(SupplierInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    // Set after value, so any reader that sees true through the volatile also sees
                    // value.
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description;
        // The delegate is never cleared, so this flag, not a null delegate, decides which
        // description is printed.
        if (this.initialized) {
            String text = String.valueOf(this.value);
            description = (new StringBuilder(25 + text.length())).append("<supplier that returned ").append(text).append(">").toString();
        } else {
            description = this.delegate;
        }

        String descriptionText = String.valueOf(description);
        return (new StringBuilder(19 + descriptionText.length())).append("Suppliers.memoize(").append(descriptionText).append(")").toString();
    }
}
