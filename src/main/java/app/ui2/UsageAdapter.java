/*
 * Shows a list of AppUsageInfo rows in a RecyclerView, loading each icon with Glide and filling in
 * the usage time and launch text. The class declares no constructor, so context and apps must be
 * assigned before the list is bound. A row click goes to DeleteClickListener, which sets
 * pendingUninstall and pendingIndex. The PackageChangeReceiver registered here reads and clears
 * them when a package broadcast arrives.
 */
package app.ui2;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import usage.AppUsageInfo;

public final class UsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public IntentFilter filter;
    public PackageChangeReceiver receiver;
    /**
     * Set by a row click and cleared by the receiver once it removes that row; pendingIndex names
     * the row to remove.
     */
    public boolean pendingUninstall;
    public int pendingIndex;
    /**
     * A raw list of AppUsageInfo items; each bind casts the entry it uses.
     */
    public ArrayList apps;

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // single app usage row layout
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_usage, recyclerView, false);
        UsageViewHolder usageViewHolder = new UsageViewHolder(inflate);
        // app icon
        usageViewHolder.icon = inflate.findViewById(R.id.usage_icon);
        // usage time text
        usageViewHolder.usageTime = inflate.findViewById(R.id.usage_time);
        // launch text
        usageViewHolder.lunchText = inflate.findViewById(R.id.usage_launches);
        return usageViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        UsageViewHolder usageViewHolder = (UsageViewHolder) itemHolder;
        // One receiver per adapter, registered at the first bind, for all of these actions.
        if (this.receiver == null) {
            this.receiver = new PackageChangeReceiver(this);
            this.filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            this.filter.addAction("android.intent.action.PACKAGE_INSTALL");
            this.filter.addAction("android.intent.action.UNINSTALL_PACKAGE");
            this.filter.addAction("android.intent.action.INSTALL_PACKAGE");
            this.filter.addAction("android.intent.action.PACKAGE_REPLACED");
            this.filter.addAction("android.intent.action.PACKAGE_REMOVED");
            this.filter.addDataScheme("package");
            // Registered on this.context with the package data scheme, so only package broadcasts
            // that carry a package URI reach the receiver.
            this.context.registerReceiver(this.receiver, this.filter);
        }
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
        // Automatic disk caching lets Glide decide what to keep for reuse on later binds.
        com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(((AppUsageInfo) this.apps.get(i)).icon).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
        DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade(300);
        request.transition(transition).into(usageViewHolder.icon);
        usageViewHolder.usageTime.setText(((AppUsageInfo) this.apps.get(i)).usageTime);
        usageViewHolder.lunchText.setText(((AppUsageInfo) this.apps.get(i)).launches);
        // A new listener on each bind captures the current position. After the receiver removes a
        // row and notifyDataSetChanged rebinds the list, clicks follow the shifted positions.
        usageViewHolder.itemView.setOnClickListener(new DeleteClickListener(this, i));
    }
}
