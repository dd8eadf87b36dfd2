package app.ui.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a DispatchAdapter. */
public class DispatchHolder extends RecyclerView.ViewHolder {
    public DispatchHolder(View itemView) {
        super(itemView);
    }
}
