package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.dispatch.RecyclerHolder;

/**
 * label stays null until ItemAdapter.createHolder assigns it.
 */
public final class TextHolder extends RecyclerHolder {
    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}
