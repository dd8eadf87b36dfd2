package app.event;

public final class Event2 {
    public final Object payload;
    public final Priority priority;

    /** Maybe null. */
    public final ProductData productData;

    public Event2(Object obj, Priority priority, ProductData productData) {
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
        if (!(obj instanceof Event2)) {
            return false;
        }
        Event2 event2 = (Event2) obj;
        ProductData productData = event2.productData;
        if (this.payload.equals(event2.payload) && this.priority.equals(event2.priority)) {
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
