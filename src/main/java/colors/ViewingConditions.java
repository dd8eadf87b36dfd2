package colors;

/** The conditions a colour is seen in; DEFAULT is the standard sRGB ones. */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions(com.google.android.material.color.utilities.ViewingConditions.DEFAULT);
    /**
     * This is the library object that fromJch reads the FL root from.
     */
    public final com.google.android.material.color.utilities.ViewingConditions conditions;

    private ViewingConditions(com.google.android.material.color.utilities.ViewingConditions conditions) {
        this.conditions = conditions;
    }
}
