package bundles;

/** Up to seven constructor arguments. */
public final class ArgumentBundle {
    /**
     * Arguments not given stay null.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
