package app.manage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.model.ImageItem;
import app.model.VideoItem;
import app.ui.dispatch.E_2;
import app.ui.dispatch.L_2;
import app.ui.dispatch.d0_2;

/**
 * One adapter serves both media kinds. Type 0 uses ImageItem rows and any other type uses
 * VideoItem rows, so the item list must match the type.
 */
public final class MediaListAdapter extends E_2 {
    public Context context;
    public ArrayList items;
    public final Object listener;
    // 0 shows images, any other value shows videos
    public final int type;

    public MediaListAdapter(ArrayList arrayList, L_2 handler, int i) {
        this.type = i;
        this.items = arrayList;
        this.listener = handler;
    }

    @Override
    public final int a() {
        // Both branches return the same count.
        switch(type) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void e(d0_2 baseViewHolder, int i) {
        switch(type) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
                ImageItem imageItem = (ImageItem) items.get(i);
                File file = new File(imageItem.path.toString());
                // A missing file is removed from the list while this row is being bound, but the
                // row is still drawn and no change is reported to the list, so later positions
                // shift.
                if (!file.exists()) {
                    items.remove(imageItem);
                }
                com.bumptech.glide.o_2 with = com.bumptech.glide.b_2.d(context);
                Uri fromFile = Uri.fromFile(new File(imageItem.path.toString()));
                with.getClass();
                com.bumptech.glide.m_2 builder = new com.bumptech.glide.m_2(with.p, with, Drawable.class, with.q);
                F1.a_2 requestBuilder = builder.A(fromFile);
                // resource URIs are keyed by theme, app version and night mode
                if (fromFile != null && "android.resource".equals(fromFile.getScheme())) {
                    Context context2 = builder.P;
                    F1.a_2 themedBuilder = (com.bumptech.glide.m_2) requestBuilder.p(context2.getTheme());
                    ConcurrentHashMap signatures = I1.b_2.a;
                    String packageName = context2.getPackageName();
                    ConcurrentHashMap versionSignatures = I1.b_2.a;
                    // Signatures are cached per package name, and putIfAbsent keeps the first one
                    // stored if two threads race.
                    q1.h_2 signature = (q1.h_2) versionSignatures.get(packageName);
                    if (signature == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + context2.getPackageName(), e);
                            packageInfo = null;
                        }
                        // When the package info cannot be read, a random key is used, so the
                        // cached entry does not match across runs.
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        I1.d_2 versionKey = new I1.d_2(version);
                        signature = (q1.h_2) versionSignatures.putIfAbsent(packageName, versionKey);
                        if (signature == null) {
                            signature = versionKey;
                        }
                    }
                    // 0x30 masks the night mode bits of uiMode.
                    int nightMode = context2.getResources().getConfiguration().uiMode & 0x30;
                    requestBuilder = (com.bumptech.glide.m_2) themedBuilder.n(new I1.a_2(nightMode, signature));
                }
                requestBuilder.getClass();
                z1.n_2 downsampleStrategy = z1.o_2.a;
                ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) requestBuilder.s(new z1.i_2()))
                        .d(s1.p_2.a)).o()).i()).z(imageViewHolder.thumbnail);
                // The check mark is set on every bind, because a recycled view may still show the
                // mark from another item.
                if (imageItem.selected) {
                    imageViewHolder.checkMark.setVisibility(View.VISIBLE);
                    return;
                } else {
                    imageViewHolder.checkMark.setVisibility(View.GONE);
                    return;
                }

            default:
                VideoViewHolder videoViewHolder = (VideoViewHolder) baseViewHolder;
                com.bumptech.glide.o_2 manager = com.bumptech.glide.b_2.d(context);
                String str = ((VideoItem) items.get(i)).path;
                manager.getClass();
                // A video row loads its thumbnail straight from the path string.
                new com.bumptech.glide.m_2(manager.p, manager, Drawable.class, manager.q).A(str).z(videoViewHolder.thumbnail);
                // As with images, the mark is always reset to this item's state.
                if (((VideoItem) items.get(i)).selected) {
                    videoViewHolder.checkMark.setVisibility(View.VISIBLE);
                    return;
                } else {
                    videoViewHolder.checkMark.setVisibility(View.GONE);
                    return;
                }
        }

    }

    @Override
    public final d0_2 f(RecyclerView recyclerView) {
        switch(this.type) {
            case 0:
                Context context = recyclerView.getContext();
                // The context is saved for the Glide calls made in the bind method.
                this.context = context;
                return new ImageViewHolder(this, LayoutInflater.from(context).inflate(R.layout.row_image, recyclerView, false));
            default:
                Context context2 = recyclerView.getContext();
                this.context = context2;
                // Video rows are inflated from row_document.
                return new VideoViewHolder(this, LayoutInflater.from(context2).inflate(R.layout.row_document, recyclerView, false));
        }
    }

}
