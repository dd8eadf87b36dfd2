package utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quamenix.apkdownload.apkconvert.Splash_Activity;

import java.lang.reflect.Field;

import config.AdUnitIds;
import refs.ActivityRef;

/** After the Remote Config fetch, copies each value whose key is an AdUnitIds field name, then leaves the splash. */
public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final ActivityRef activityRef;

    public FetchCompleteListener(FirebaseRemoteConfig remoteConfig, ActivityRef activityRef) {
        this.remoteConfig = remoteConfig;
        this.activityRef = activityRef;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Only public fields are read. They are set with a null target, so each must be static.
        for (Field field : AdUnitIds.class.getFields()) {
            String value = remoteConfig.getString(field.getName()).trim();
            // A blank value keeps the field's default.
            if (value.isEmpty()) {
                continue;
            }
            try {
                // int fields are parsed. Every other field gets the string as it is.
                if (field.getType() == int.class) {
                    field.setInt(null, Integer.parseInt(value));
                } else {
                    field.set(null, value);
                }
            } catch (IllegalAccessException | NumberFormatException e) {
                // a value of the wrong kind keeps the default
            }
        }
        // Reached whatever the task's result, so the splash moves on even when the fetch failed.
        Splash_Activity.openNextScreen((Splash_Activity) activityRef.activity);
    }
}
