package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * label stays null until ItemAdapter.onCreateViewHolder assigns it.
 */
public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}
