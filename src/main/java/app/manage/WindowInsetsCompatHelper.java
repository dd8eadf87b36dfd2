/*
 * Static wrappers around API 30 window-inset calls: building a WindowInsetsAnimation, setting
 * insets on a WindowInsets.Builder, and switching the light-status-bar appearance flag.
 */
package app.manage;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsCompatHelper {

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets value) {
        builder.setInsets(typeMask, value);
    }

    public static void clearLightAppearance(WindowInsetsController windowInsetsController) {
        // A mask of 0 means setSystemBarsAppearance changes no flag.
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }


    public static void setDarkAppearance(WindowInsetsController windowInsetsController) {
        // Turns APPEARANCE_LIGHT_STATUS_BARS on, which draws dark status bar icons.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }


    public static void setLightAppearance(WindowInsetsController windowInsetsController) {
        // Clears that flag through the mask, so status bar icons are drawn light.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
