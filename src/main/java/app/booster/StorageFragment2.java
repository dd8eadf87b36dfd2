/*
 * Shows device storage usage, with entry rows for audio, video, images and documents.
 * onViewCreated binds the views, builds a loading dialog and asks for storage access: all-files
 * access from API 30, runtime permissions below that. It then wires the four rows to listeners
 * that share one ad click counter and fills the usage ring and "used/total" text from a StatFs
 * snapshot. Finally it shows the dialog and runs BackgroundTask on a single-thread executor,
 * together with a main-looper Handler. formatSize and formatDecimal turn byte counts into labels.
 */
package app.booster;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quamenix.apkdownload.apkconvert.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.BackgroundTask;

public final class StorageFragment2 extends Fragment {

    /**
     * StatFs reads its figures when constructed, so the values used in onViewCreated come from the
     * moment this fragment object was created unless restat is called.
     */
    @NonNull
    public final StatFs storageStats = new StatFs(Environment.getExternalStorageDirectory().getPath());


    public TextView totalSizeText;
    public TextView documentText;
    public TextView imageText;
    public TextView videoText;
    public TextView audioText;

    /**
     * Picks a unit by range: bytes below 1024, then KB, MB, GB, TB, PB and EB at each further
     * factor of 1024. Only the KB step divides as a double, so 1536 gives "1.5 KB". Larger units
     * use long division and drop the fraction, so 1572864 (1.5 MiB) gives "1 MB". A negative size
     * falls into the byte branch, for example "-5 byte".
     */
    @NonNull
    public final String formatSize(long size) {
        String formattedSize = "anything...";
        // Exactly 1024 yields 0 and goes to the KB branch as "1 KB".
        int comparison = size > 1024L ? 1 : (size == 1024L ? 0 : -1);
        String number;
        String unit;
        if (comparison < 0) {
            number = formatDecimal(size);
            unit = " byte";
        } else if (comparison >= 0 && size < 1048576L) {
            number = formatDecimal(size / 1024.0);
            unit = " KB";
        } else if (size >= 1048576L && size < 1073741824L) {
            number = formatDecimal(size / 1048576L);
            unit = " MB";
        } else if (size >= 1073741824L && size < 1099511627776L) {
            number = formatDecimal(size / 1073741824L);
            unit = " GB";
        } else {
            if (size < 1099511627776L || size >= 1125899906842624L) {
                if (size >= 1125899906842624L && size < 1152921504606846976L) {
                    return formatDecimal(size / 1125899906842624L) + " PB";
                }
                return size >= 1152921504606846976L ? formatDecimal(size / 1152921504606846976L) + " EB" : formattedSize;
            }
            number = formatDecimal(size / 1099511627776L);
            unit = " TB";
        }
        return number + unit;
    }

    public long usedBytes;

    public long availableBytes;


    public long totalBytes;

    /**
     * Recurses into every subfolder and adds to documentsSize the length of each file whose name,
     * lowercased in the default locale, ends with one of the five listed suffixes. Names such as
     * .xlsx or .pptx don't match. scanDocuments itself never resets the total, so scanning twice
     * adds on top of the first result.
     */
    public final void scanDocuments(@NonNull File folder) {
        // Does nothing when the fragment is neither added nor attached to an activity.
        if (this.isAdded() || this.getActivity() != null) {
            // listFiles returns null for an unreadable path or a non-directory, which ends the
            // descent there. An empty folder yields a zero-length array and adds nothing.
            if (folder.listFiles() != null) {
                File[] files = folder.listFiles();
                if (files.length > 0) {
                    File[] allFiles = files;
                    for (File file : allFiles) {
                        String fileName;
                        if (!file.isDirectory()) {
                            String tempFileName = file.getName();
                            fileName = tempFileName.toLowerCase(Locale.getDefault());
                            Iterable<String> extensions = Arrays.asList(".pdf", ".doc", ".docx", ".xls", ".ppt");

                            for (String extension : extensions) {
                                if (fileName.endsWith(extension)) {
                                    this.documentsSize += file.length();
                                    break;
                                }
                            }
                        } else {
                            this.scanDocuments(file);
                        }
                    }
                }
            }

        }
    }


    public long documentsSize;

    @NonNull
    public final String formatDecimal(double number) {
        DecimalFormat formatter = new DecimalFormat("#.##");
        return formatter.format(number);
    }


    public CircularProgressIndicator progressIndicator;
    /**
     * Assigned in onViewCreated; getLoadingDialog returns null before then.
     */
    public ProgressDialog loadingDialog;

    @NonNull
    public final ProgressDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2296 matches the request code of both settings launches in onViewCreated. A refusal only
        // shows a toast and doesn't ask again.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(this.requireContext(), "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_booster_second_, container, false);

    }


    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);

        this.totalSizeText = (TextView) view.findViewById(R.id.txt_total_size);
        this.documentText = (TextView) view.findViewById(R.id.textDocument);
        this.imageText = (TextView) view.findViewById(R.id.textimage);
        this.videoText = (TextView) view.findViewById(R.id.textVideo);
        this.audioText = (TextView) view.findViewById(R.id.textAudio);


        this.loadingDialog = new ProgressDialog(this.requireContext());
        this.getLoadingDialog().setCancelable(false);
        this.getLoadingDialog().setMessage((CharSequence) "Loading...");
        this.getLoadingDialog().setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // The permission outcome isn't awaited: the setup below runs at once, whatever the user
        // later chooses.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {

                // The per-package settings screen is tried first. If starting it throws, the
                // general all-files-access screen opens instead with the same request code.
                try {
                    Intent settingsIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    settingsIntent.addCategory("android.intent.category.DEFAULT");
                    settingsIntent.setData(Uri.parse(String.format("package:%s", Arrays.copyOf(new Object[]{this.requireContext().getPackageName()}, 1))));
                    this.startActivityForResult(settingsIntent, 2296);
                } catch (Exception e) {
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    this.startActivityForResult(fallbackIntent, 2296);
                }


            }
        } else {
            // A result other than 0 (PERMISSION_GRANTED) for either read or write triggers the
            // request. The request goes through the hosting activity with code 101 and names only
            // write.
            if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                ActivityCompat.requestPermissions(this.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
            }


        }


        View foundView = view.findViewById(R.id.layout_audio);
        LinearLayout layout_audio = (LinearLayout) foundView;
        foundView = view.findViewById(R.id.layout_video);
        LinearLayout layout_video = (LinearLayout) foundView;
        foundView = view.findViewById(R.id.layout_image);
        LinearLayout layout_image = (LinearLayout) foundView;
        foundView = view.findViewById(R.id.layout_documents);
        LinearLayout layout_documents = (LinearLayout) foundView;

        layout_audio.setOnClickListener(new LoadSongClickListener(this));
        layout_video.setOnClickListener(new VideoClickListener(this));
        layout_image.setOnClickListener(new ImageClickListener(this));
        layout_documents.setOnClickListener(new LoadFilesClickListener(this));

        //SETTING UP STORAGE
        String totalSize = this.formatSize(this.storageStats.getBlockSizeLong() * this.storageStats.getBlockCountLong());
        long blockSize = this.storageStats.getBlockSizeLong();
        long blockCount = this.storageStats.getBlockCountLong();
        long storageBytes = blockSize * blockCount;
        long freeBlockSize = this.storageStats.getBlockSizeLong();
        long availableBlocks = this.storageStats.getAvailableBlocksLong();
        String usedSize = this.formatSize(storageBytes - freeBlockSize * availableBlocks);
        foundView = view.findViewById(R.id.progressBar);
        this.progressIndicator = (CircularProgressIndicator) foundView;

        blockSize = this.storageStats.getBlockSizeLong();
        blockCount = this.storageStats.getBlockCountLong();
        storageBytes = blockSize * blockCount;
        freeBlockSize = this.storageStats.getBlockSizeLong();
        availableBlocks = this.storageStats.getAvailableBlocksLong();
        long usedStorage = storageBytes - freeBlockSize * availableBlocks;
        blockSize = this.storageStats.getBlockSizeLong();
        blockCount = this.storageStats.getBlockCountLong();
        long capacity = blockSize * blockCount;


        // Float division times 100, truncated by the int cast: 48 of 64 gives 75, and 2.9 of 4
        // gives 72 rather than 73.
        this.progressIndicator.setProgress((int) ((float) usedStorage / (float) capacity * 100.0F));

        TextView usedText = (TextView) view.findViewById(R.id.txt_used);
        ProgressBar indicator = this.progressIndicator;
        // Reads the value back from the indicator, so the text matches the ring, for example
        // "75%\n Used".
        usedText.setText(indicator.getProgress() + "%" + "\n Used");


        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.getLoadingDialog().show();


        // The dialog is already showing when the task is submitted. Calling shutdown right after
        // lets the queued task finish and then lets the worker thread end.
        executor.execute(new BackgroundTask(15, this, mainHandler));
        executor.shutdown();


        TextView totalText = this.totalSizeText;
        totalText.setText(usedSize + "/" + totalSize);


    }


}
