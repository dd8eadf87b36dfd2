package accessibility;

/** A command performed on a view. */
public interface ViewCommand {
    /**
     * Acts on the view; the boolean reports the command's outcome.
     */
    boolean dismissView(android.view.View view);
}
