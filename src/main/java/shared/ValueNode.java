package shared;

/** One name and value of a toString helper, linked to the next. */
public final class ValueNode {
    public String name;
    public Object value;
    /**
     * null ends the chain.
     */
    public ValueNode next;
}
