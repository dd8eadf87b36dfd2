package contract;

/** A result known without starting anything. */
public final class ImmediateResult {
    public final Object value;

    /**
     * The constructor accepts null and does not check value.
     */
    public ImmediateResult(Object value) {
        this.value = value;
    }
}
