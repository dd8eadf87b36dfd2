/*
 * Opens the AppUage activity on click, launching it from the host activity of the fragment it was
 * given.
 */
package app.booster;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.AppUage;

public final class AppUsageClickListener implements View.OnClickListener {
    public final BoosterFragment2 fragment;

    public AppUsageClickListener(BoosterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getActivity();
        // getActivity() returns null while the fragment is detached, and the click then does
        // nothing.
        if (context != null) {
            Intent intent = new Intent(context, AppUage.class);
            context.startActivity(intent);
        }
    }
}
