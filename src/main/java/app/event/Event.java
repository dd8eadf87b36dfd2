/*
 * Immutable event value holding a required payload, a priority and an optional productData, with
 * equals, hashCode and toString over those three. toString also prints code and eventContext,
 * which are always null here.
 */
package app.event;

public final class Event {
    public final Object payload;
    public final Priority priority;

    /** Maybe null. */
    public final ProductData productData;

    /**
     * Only payload is checked for null. equals and hashCode call methods on both payload and
     * priority, so priority is expected to be non-null too.
     */
    public Event(Object obj, Priority priority, ProductData productData) {
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event other = (Event) obj;
        ProductData productData = other.productData;
        if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
            ProductData productData2 = this.productData;
            if (productData2 == null) {
                if (productData == null) {
                    return true;
                }
            } else if (productData2.equals(productData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with a null
        // productData counting as 0, so equal events hash alike.
        int hash = (1000003 * 1000003) ^ this.payload.hashCode();
        int priority2 = (hash * 1000003) ^ this.priority.hashCode();
        ProductData productData = this.productData;
        return ((priority2 * 1000003) ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=" + ((Object) null) + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + ((Object) null) + "}";
    }
}
