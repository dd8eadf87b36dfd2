package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.dispatch.DispatchHolder;

/**
 * label stays null until ItemAdapter.createHolder assigns it.
 */
public final class TextHolder extends DispatchHolder {
    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}
