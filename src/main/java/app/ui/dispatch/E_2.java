package app.ui.dispatch;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter written against short names: a() item count, e() bind, f() create. */
public abstract class E_2 extends RecyclerView.Adapter<d0_2> {
    public abstract int a();

    public abstract void e(d0_2 holder, int position);

    public abstract d0_2 f(RecyclerView parent);

    /** Redraws every row. */
    public final void c() {
        notifyDataSetChanged();
    }

    /** Redraws one row. */
    public final void d(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(d0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent);
    }
}
