/*
 * Optional that always holds a value: isPresent is true and get returns it. equals and hashCode
 * delegate to the value, so a null value throws NullPointerException in either. toString prints
 * Optional.of(value).
 */
package util.base;

public final class Present extends Optional {
    private static final long serialVersionUID = 0L;
    public final Object value;

    public Present(Object reference) {
        this.value = reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present other = (Present)object;
            return this.value.equals(other.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // 13 sizes the builder for "Optional.of(" plus ")".
        return (new StringBuilder(13 + text.length())).append("Optional.of(").append(text).append(")").toString();
    }
}
