/* Stand-in for the Facebook Audience Network SDK (not served by any registry): only the members the app's library copies call. */
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** The SDK's ad activity: the access methods let its delegate reach the framework's own handling. */
public class AudienceNetworkActivity extends Activity {
    /**
     * Unlike the SDK's activity, which hands its lifecycle callbacks to an
     * AudienceNetworkActivityApi delegate, this stub overrides none of them, so Activity's own
     * handling runs directly and these methods only reach it from outside.
     */
    public static void access$001(AudienceNetworkActivity activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static void access$101(AudienceNetworkActivity activity) {
        activity.superOnStart();
    }

    void superOnStart() {
        super.onStart();
    }

    public static void access$201(AudienceNetworkActivity activity) {
        activity.superOnPause();
    }

    void superOnPause() {
        super.onPause();
    }

    public static void access$301(AudienceNetworkActivity activity) {
        activity.superOnResume();
    }

    void superOnResume() {
        super.onResume();
    }

    public static void access$401(AudienceNetworkActivity activity) {
        activity.superOnStop();
    }

    void superOnStop() {
        super.onStop();
    }

    public static void access$501(AudienceNetworkActivity activity, Bundle bundle) {
        activity.superOnSaveInstanceState(bundle);
    }

    void superOnSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    public static void access$601(AudienceNetworkActivity activity) {
        activity.superFinish();
    }

    void superFinish() {
        super.finish();
    }

    public static void access$701(AudienceNetworkActivity activity) {
        activity.superOnDestroy();
    }

    void superOnDestroy() {
        super.onDestroy();
    }

    public static void access$801(AudienceNetworkActivity activity) {
        activity.superOnBackPressed();
    }

    void superOnBackPressed() {
        super.onBackPressed();
    }

    public static void access$901(AudienceNetworkActivity activity, Configuration configuration) {
        activity.superOnConfigurationChanged(configuration);
    }

    void superOnConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public static boolean access$1001(AudienceNetworkActivity activity, MotionEvent event) {
        return activity.superOnTouchEvent(event);
    }

    boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public static void access$1101(AudienceNetworkActivity activity, int requestCode, int resultCode, Intent data) {
        activity.superOnActivityResult(requestCode, resultCode, data);
    }

    void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void access$1201(AudienceNetworkActivity activity, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        activity.superDump(prefix, fd, writer, args);
    }

    void superDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }
}
