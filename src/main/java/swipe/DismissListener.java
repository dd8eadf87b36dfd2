package swipe;

/** Told when a view was swiped away. */
public interface DismissListener {
    void onDismiss(android.view.View view);
}
