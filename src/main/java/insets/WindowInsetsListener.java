/*
 * Declares two callbacks that take a view and view.SystemInsets and return insets; the second also
 * takes an InsetsPadding.
 */
package insets;

/** Applies window insets to views. */
public interface WindowInsetsListener {
    view.SystemInsets onApplyWindowInsets(android.view.View view, view.SystemInsets insets);

    view.SystemInsets applyWindowInsets(android.view.View view, view.SystemInsets insets, app.ui.dispatch.InsetsPadding padding);
}
