/*
 * Opens LoadDataActivity on click, starting it from the fragment's host activity.
 */
package app.booster;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quamenix.apkdownload.apkconvert.Class_Other.LoadDataActivity;

public final class LoadDataClickListener implements View.OnClickListener {
    public final BoosterFragment2 fragment;

    public LoadDataClickListener(BoosterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getActivity();
        // No activity is started while the fragment is detached and getActivity() returns null.
        if (context != null) {
            Intent intent = new Intent(context, LoadDataActivity.class);
            context.startActivity(intent);
        }
    }
}
