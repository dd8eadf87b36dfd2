package config;

import android.os.Environment;

/** Defaults of the settings (prefs "settings"). */
public final class Defaults {
    /** Where exported APKs go unless the "savepath" setting says otherwise. */
    public static final String savePath = Environment.getExternalStorageDirectory().getPath() + "/APKExport";

    private Defaults() {
    }
}
