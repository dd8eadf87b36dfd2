package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.dispatch.DispatchHolder;

public final class UsageViewHolder extends DispatchHolder {
    public ImageView icon;
    public TextView lunchText;
    public TextView usageTime;

    public UsageViewHolder(View view) {
        super(view);
    }
}
