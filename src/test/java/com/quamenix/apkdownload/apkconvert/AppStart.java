/*
 * Walks the app's screens from the splash screen onward under Robolectric, one activity at a time.
 * Each step builds and fully starts the activity named by the last started intent, runs pending
 * main-thread work, and renders its window to a PNG. It then follows whatever activity that screen
 * itself started. The walk ends when a screen starts nothing or after ten screens.
 */
package com.quamenix.apkdownload.apkconvert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (not part of "mvn test"): starts the app as the launcher does, with
 * Robolectric as the host, follows the screens the app opens by itself, and saves a PNG of each
 * under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Switches the device to online through EntryFlowTest before the first screen starts.
        EntryFlowTest.setOnline(true);
        File folder = new File("target/screens");
        folder.mkdirs();
        // The same main action and component the launcher uses to open the splash screen.
        Intent next = new Intent(Intent.ACTION_MAIN).setClassName("com.quamenix.apkdownload.apkconvert", Splash_Activity.class.getName());
        for (int screen = 1; next != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Two-digit numbers keep the files in order, e.g. 01-Splash_Activity.png.
            File png = new File(folder, String.format("%02d-%s.png", screen, type.getSimpleName()));
            save(activity.getWindow().getDecorView(), png);
            System.out.println("Opened " + type.getSimpleName() + " -> " + png.getPath());
            // Null when the screen started nothing, which ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws IOException {
        // The view has no size until it is measured and laid out. 1080x1920 matches the bitmap, so
        // the whole window is drawn, and NATIVE graphics mode makes the canvas produce real
        // pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
