package gesture;

/** Dismisses views by swiping. */
public interface ViewDismisser {
}
