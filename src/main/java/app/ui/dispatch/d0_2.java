package app.ui.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of an E_2 adapter: a is its view, c() its position in the adapter. */
public class d0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public d0_2(View itemView) {
        super(itemView);
        a = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}
