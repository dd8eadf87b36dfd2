package app.event;

/** Product data sent with an event. */
public final class ProductData {
    /**
     * No equals is defined here, so Event compares this by reference.
     */
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }
}
