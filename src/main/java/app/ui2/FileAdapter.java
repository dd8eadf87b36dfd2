/*
 * Backs a RecyclerView with one of three row kinds, and kind is fixed at construction. Kind 0
 * shows installed apps (AppInfo) with an icon, a usage time and an APK size. Kind 1 shows
 * DocumentItem rows with a selection checkbox. Any other value shows APK File rows with open and
 * delete buttons and the archive's own icon. onCreateViewHolder inflates and wires the holder for
 * kind, and onBindViewHolder casts both the holder and items.get(position) to the matching types,
 * so items must hold only the element type for that kind. Clicks are handed to
 * SettingsClickListener, CheckBoxClickListener, ApkOpenListener and ApkDeleteListener, each given
 * this adapter.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quamenix.apkdownload.apkconvert.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import usage.AppInfo;
import model.DocumentItem;
import base.BaseActivity;
import apk.ApkDeleteListener;
import apk.ApkOpenListener;
import apk.ApkViewHolder;
import kotlin.jvm.internal.Intrinsics;
import appcore.AppContext;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

// Define an adapter for your RecyclerView
public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Element type depends on kind: AppInfo for 0, DocumentItem for 1, File otherwise. A
     * mismatched element fails with ClassCastException at bind time.
     */
    public final List items;

    /**
     * Used for Glide and package lookups. The APK branch casts it to Activity, and
     * CheckBoxClickListener checks it against LoadFilesActivity.
     */
    public final Context context;

    public final int kind;

    /**
     * Always builds the APK-file variant (kind 2), so items should contain File objects.
     */
    public FileAdapter(Activity context, ArrayList items) {
        kind = 2;
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The CheckBox listener is attached once per holder here rather than in onBindViewHolder,
        // because it resolves the row position when clicked.
        switch (kind) {
            case 0: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_file, parent, false);
                AppViewHolder viewHolder = new AppViewHolder(itemView);
                viewHolder.icon = itemView.findViewById(R.id.icon);
                viewHolder.lunchText = itemView.findViewById(R.id.appName);
                viewHolder.usageTime = itemView.findViewById(R.id.usageTime);
                return viewHolder;
            }
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_file, parent, false);
                FileViewHolder holder = new FileViewHolder(itemView);
                holder.nameView = itemView.findViewById(R.id.txt_file_name);
                holder.sizeView = itemView.findViewById(R.id.txt_file_size);
                holder.checkBox = itemView.findViewById(R.id.checkBox2);
                holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, holder));
                return holder;
            }
            default: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_files_apk, parent, false);
                ApkViewHolder viewHolder = new ApkViewHolder(itemView);
                viewHolder.nameView = itemView.findViewById(R.id.nameView);
                viewHolder.openButton = itemView.findViewById(R.id.apk_open);
                viewHolder.deleteButton = itemView.findViewById(R.id.delete_btn);
                viewHolder.iconView = itemView.findViewById(R.id.appIcon);
                return viewHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (kind) {
            case 0:
                AppViewHolder viewHolder = (AppViewHolder) holder;

                // Load the installed app's icon, falling back to the default icon
                PackageManager iconPackageManager = AppContext.context.getApplicationContext().getPackageManager();
                Drawable icon;
                try {
                    // Resolved through the application context held by AppContext, not through the
                    // adapter's context.
                    icon = iconPackageManager.getApplicationIcon(((AppInfo) items.get(position)).packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    icon = AppContext.context.getApplicationContext().getResources().getDrawable(R.drawable.bomb);
                }
                RequestManager requestManager = Glide.with(context);
                RequestBuilder<Drawable> request = requestManager.load(icon);
                // 300 ms cross fade
                DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.withCrossFade(300);
                // Glide receives an already-resolved Drawable, skips the disk cache for it, and
                // cross-fades it into the icon view.
                request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).transition(transitionOptions).into(viewHolder.icon);

                String hint;
                // usageTime is in milliseconds and integer division drops the fraction. For
                // example, 3725000 ms gives 3725 s, which is at least 3600, so hour = 1, minute =
                // 125 / 60 = 2 and seconds = 5, shown as "1h 2m 5s". 125000 ms gives "2m 5s".
                long lunch = ((AppInfo) items.get(position)).usageTime / 1000;

                if (lunch < 60) {
                    hint = "" + lunch + "s";//second<60
                } else {
                    if (lunch < 3600) {
                        long minute = lunch / 60;
                        lunch %= 60;
                        hint = minute + "m " + lunch + "s";//minute<60
                    } else {
                        long hour = lunch / 3600;
                        long minute = (lunch % 3600) / 60;
                        lunch = (lunch % 3600) % 60;
                        hint = hour + "h " + minute + "m " + lunch + "s";
                    }
                }

                viewHolder.lunchText.setText(hint);

                ApplicationInfo ai = null;
                try {
                    // An app uninstalled since the list was built throws NameNotFoundException
                    // here and leaves ai null.
                    ai = context.getPackageManager().getApplicationInfo(((AppInfo) items.get(position)).packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // An app removed before its row binds shows a size of 0.
                String path = ai == null ? "" : ai.publicSourceDir;
                File file = new File(path);
                int size = (int) file.length();

                float FILE_SIZE = (float) size;

                // The text opens with the AppInfo lunch value, then the size is appended by the
                // unit chain below.
                String hity = " lunch :" + ((AppInfo) items.get(position)).lunch + "\n size :";

                DecimalFormat df = new DecimalFormat("0.00");

                float sizeKb = 1024.0f;
                float sizeMb = sizeKb * sizeKb;
                float sizeGb = sizeMb * sizeKb;
                float sizeTerra = sizeGb * sizeKb;

                // Units are binary multiples of 1024. For example, 512000 bytes is below 1048576,
                // so it shows "500.00 Kb", and 5242880 bytes shows "5.00 Mb". A length of 0 shows
                // "0.00 Kb".
                if (FILE_SIZE < sizeMb)
                    hity = hity + df.format(FILE_SIZE / sizeKb) + " Kb";
                else if (FILE_SIZE < sizeGb)
                    hity = hity + df.format(FILE_SIZE / sizeMb) + " Mb";
                else if (FILE_SIZE < sizeTerra)
                    hity = hity + df.format(FILE_SIZE / sizeGb) + " Gb";

                viewHolder.usageTime.setText(hity);


                // The position is captured at bind time, so the listener refers to the row as it
                // was when last bound.
                View.OnClickListener listener = new SettingsClickListener(this, position);

                viewHolder.itemView.setOnClickListener(listener);
                break;

            case 1:
                FileViewHolder viewHolder_ = (FileViewHolder) holder;

                // Dosya adını ayarlama
                String name_ = ((DocumentItem) items.get(position)).name;
                viewHolder_.nameView.setText(name_);
                // A TextView marquee only scrolls when the view is selected and single-line, so
                // all three calls are needed for long names to scroll.
                viewHolder_.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                viewHolder_.nameView.setSelected(true);
                viewHolder_.nameView.setSingleLine(true);

                // Dosya boyutunu ayarlama
                String size_ = ((DocumentItem) items.get(position)).size;
                viewHolder_.sizeView.setText(size_);

                boolean isChecked_ = ((DocumentItem) items.get(position)).checked;
                // Recycled holders keep their last CheckBox state, so it is reset from the model
                // on every bind.
                viewHolder_.checkBox.setChecked(isChecked_);
                break;

            default:
                ApkViewHolder viewHolder__ = (ApkViewHolder) holder;

                File apkFile = (File) items.get(position);

                viewHolder__.nameView.setText(apkFile.getName());


                // APK dosyasını açmak için tıklama olayı
                viewHolder__.openButton.setOnClickListener(new ApkOpenListener(this, apkFile));

                // APK dosyasını silmek için tıklama olayı
                viewHolder__.deleteButton.setOnClickListener(new ApkDeleteListener(this, apkFile, position));

                // getPackageArchiveInfo parses the APK file without installing it and returns null
                // when the file cannot be parsed. That null case falls through to the bomb icon.
                PackageManager packageManager = ((Activity) context).getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                Drawable icon_;

                if (packageInfo != null) {
                    ApplicationInfo appInfo = packageInfo.applicationInfo;
                    // APK dosyasının gerçek yolu
                    appInfo.sourceDir = apkFile.getAbsolutePath();
                    appInfo.publicSourceDir = apkFile.getAbsolutePath();
                    // loadIcon reads the icon from the archive at sourceDir/publicSourceDir, which
                    // is why both paths are pointed at the file just above.
                    icon_ = appInfo.loadIcon(packageManager);
                } else {
                    icon_ = null;
                }

                if (icon_ != null) {
                    viewHolder__.iconView.setImageDrawable(icon_);
                } else {
                    // İkon yüklenemezse varsayılan bir ikon ayarlama
                    viewHolder__.iconView.setImageResource(R.drawable.bomb);
                }
                break;
        }

    }


    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), whatever the kind.
        return switch (kind) {
            case 0 -> ((ArrayList) items).size();

            case 1, 2 -> items.size();

            default -> ((ArrayList) items).size();
        };

    }



    /**
     * Only kind 1 enforces non-null fileList and context through Kotlin's Intrinsics, which throws
     * with the parameter name on null. The other kinds store whatever is passed.
     */
    public FileAdapter(ArrayList fileList, BaseActivity context, int KIND) {
        kind = KIND;
        if (KIND == 1) {
            Intrinsics.checkNotNullParameter(fileList, "fileList");
            Intrinsics.checkNotNullParameter(context, "context");
            items = fileList;
            this.context = context;
        } else {
            new ArrayList();
            this.context = context;
            items = fileList;
        }
    }
}
