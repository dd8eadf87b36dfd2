/*
 * Animator listener that finishes a junk-clean animation on a Sacnning_Junk screen whose state is
 * carried in a BackgroundTask. On start it shows the cleared amount in the cleared_text colour. On
 * end it waits 500 ms and then posts a JunkTaskRunnable with code 4.
 */
package app.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.quamenix.apkdownload.apkconvert.R;

import com.quamenix.apkdownload.apkconvert.Sacnning_Junk;

import app.manage.JunkTaskRunnable;
import tasks.BackgroundTask;

public final class JunkAnimationListener implements Animator.AnimatorListener {
    public final BackgroundTask state;

    public JunkAnimationListener(BackgroundTask state) {
        this.state = state;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        new Handler().postDelayed(new JunkTaskRunnable(this, 4), 500L);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {
        // state.target must be a Sacnning_Junk and state.extras a Bundle holding the string
        // "junk". If the key is missing, getString returns null and the text reads "Cleared null
        // MB".
        BackgroundTask state = this.state;
        ((Sacnning_Junk) state.target).statusText.setText("Cleared " + ((Bundle) state.extras).getString("junk") + " MB");
        Sacnning_Junk activity = (Sacnning_Junk) state.target;
        activity.statusText.setTextColor(ContextCompat.getColor(activity, R.color.cleared_text));
    }
}
