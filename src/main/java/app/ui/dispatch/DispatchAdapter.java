package app.ui.dispatch;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are created with the list itself as parent. */
public abstract class DispatchAdapter extends RecyclerView.Adapter<DispatchHolder> {
    public abstract DispatchHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final DispatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
