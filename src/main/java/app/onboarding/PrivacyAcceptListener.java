/*
 * Handles acceptance on the language screen. It stores a false isPrivacyPolicy_First flag in the
 * "StampCamera" preferences through the shared PreferenceStore editor, then starts the home
 * screen.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Activities.Language_Activity;
import com.quamenix.apkdownload.apkconvert.HomeActivity;

import prefs.PreferenceStore;

public final class PrivacyAcceptListener implements View.OnClickListener {

    public final Language_Activity activity;

    public PrivacyAcceptListener(Language_Activity language_activity) {
        activity = language_activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = this.activity;
        (PreferenceStore.editor = context.getSharedPreferences("StampCamera", 0).edit()).putBoolean("isPrivacyPolicy_First", false);
        // commit writes synchronously and returns when done, so the flag is stored before
        // HomeActivity is started.
        PreferenceStore.editor.commit();
        context.startActivity(new Intent(context, HomeActivity.class));
    }
}
