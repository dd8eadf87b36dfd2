/*
 * Runs one of several small tasks chosen by kind. Each constructor fills the shared target,
 * payload and arg fields in its own order and sets kind. run casts target and payload to the types
 * that kind expects, so a mismatched pairing fails with ClassCastException. Kind 12 and the
 * default branch reuse this instance as a repeating ticker: they increment arg and repost
 * themselves on the handler until arg passes a limit.
 */
package app.ipc;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.ResultDispatcher;
import androidx.activity.result.ResultRegistryState;
import androidx.fragment.app.Fragment;
import androidx.work.impl.foreground.SystemForegroundService;

import com.facebook.appevents.EventValueListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import booster.CounterFragment;
import app.booster.StorageFragment;
import contract.ImmediateResult;
import intents.IntentDispatcher;
import app.packages.PackageLoader;
import permissions.PermissionsResultCallback;
import relay.ListenerHolder;
import tabs.TabsCallbackStub;
import toast.ToastHolder;

import shared.AppListSink;
import dialogs.AppProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RefreshRunnable implements Runnable {
    // selects which task run() performs
    public int kind;
    /**
     * Its meaning depends on kind: a result id, request code, state, notification id, toast
     * duration, progress count, or the counter that kind 12 and the default branch change.
     */
    public int arg;
    /**
     * Receiver for most kinds; for kind 6 it holds the Throwable passed in, and for kind 10 the
     * toast text.
     */
    public final Object target;
    /**
     * Data for the task, such as a Bundle, a list, a Handler or the toast Context.
     */
    public final Object payload;

    @Override public void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int n = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CallbackParcel) target).onResult(this.arg, (Bundle) payload);
                return;
            case 1:
                ResultRegistryState registry = (ResultDispatcher) target;
                int requestCode = this.arg;
                Object obj = ((ImmediateResult) payload).value;

                // The key stored under the request code picks a callback entry. A present callback
                // gets the value only if the key is removed from d; otherwise nothing happens.
                // With no entry or no callback, the key is removed from g and the value is kept in
                // f under that key.
                String key = (String) registry.a.get(requestCode);
                if (key != null) {
                    androidx.activity.result.CallbackEntry callbackHolder = (androidx.activity.result.CallbackEntry) registry.e.get(key);
                    if (callbackHolder != null) {
                        androidx.activity.result.ResultListener callback = callbackHolder.a;
                        if (callback != null) {
                            ArrayList arrayList = registry.d;
                            if (arrayList.remove(key)) {
                                callback.a(obj);
                            }
                            return;
                        }
                    }

                    registry.g.remove(key);
                    registry.f.put(key, obj);
                }
                return;

            case 2:
                ResultDispatcher activityRegistry = (ResultDispatcher) target;
                int senderRequestCode = this.arg;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // An IntentSender failure is reported as result code 0, with an intent that
                // carries the exception under the sender-request action.
                activityRegistry.a(senderRequestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            case 3:
                ((TabsCallbackStub) target).callback.onNavigationEvent(this.arg, (Bundle) payload);
                return;
            case 4:
                String[] strings = (String[]) payload;
                // Nothing is requested here. Each permission is checked against the package
                // manager, and the current states go to the activity's callback; for example, two
                // permissions give two entries, each PERMISSION_GRANTED or PERMISSION_DENIED.
                int[] grantResults = new int[strings.length];
                Activity activity = (Activity) target;
                PackageManager localPackageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = strings.length;
                for (int index = n; index < length; ++index) {
                    grantResults[index] = localPackageManager.checkPermission(strings[index], packageName);
                }
                ((PermissionsResultCallback) activity).onRequestPermissionsResult(this.arg, strings, grantResults);
                return;
            case 5:
                ListenerHolder holder = (ListenerHolder) payload;
                int eventValue = this.arg;
                EventValueListener listener = (EventValueListener) holder.listener;
                // With no listener set, the value is dropped.
                if (listener != null) {
                    listener.j(eventValue);
                }
                return;

            case 6:
                List list = (List) payload;
                int size = list.size();
                // Only arg 1 calls onInitialized on each callback; any other arg returns without
                // calling it.
                if (this.arg != 1) {
                    for (int index = 0; index < size; ++index) {
                        androidx.emoji2.text.EmojiCompat.InitCallback initCallback = (androidx.emoji2.text.EmojiCompat.InitCallback) list.get(index);
                        initCallback.getClass();
                    }
                    return;
                }
                for (int index = 0; index < size; ++index) {
                    androidx.emoji2.text.EmojiCompat.InitCallback initCallback = (androidx.emoji2.text.EmojiCompat.InitCallback) list.get(index);
                    initCallback.onInitialized();
                }
                return;
            case 7:
                IntentDispatcher dispatcher = (IntentDispatcher) payload;
                Intent intent = (Intent) target;

                // Hands the intent to the dispatcher, with arg as its code.
                dispatcher.dispatch(this.arg, intent);
                return;
            case 8:
                ((SystemForegroundService) target).t.notify(this.arg, (Notification) payload);
                return;
            case 9:
                ((BottomSheetBehavior) target).setState(this.arg);
                return;
            case 10:
                // ToastHolder keeps at most one toast. The previous toast is cancelled before the
                // new one is made from the payload context and the target text, with arg as the
                // duration.
                Toast toast = ToastHolder.current;
                if (toast != null) {
                    toast.cancel();
                    ToastHolder.current = null;
                }

                ToastHolder.current = Toast.makeText((Context) payload, (String) target, this.arg);
                ToastHolder.current.show();
                return;
            case 11:
                PackageLoader memetujuh = (PackageLoader) target;
                AppListSink antarmukapilih = memetujuh.listener;
                if (antarmukapilih != null) {
                    int progress = this.arg;
                    // The max is reset from the list size on every update; for example, progress 3
                    // of 12 shows 3/12 and 25%, from (int)(3/12*100).
                    int total = ((List) payload).size();
                    AppProgressDialog sepi = (AppProgressDialog) antarmukapilih.dialog;
                    ProgressBar progressBar = sepi.progressBar;
                    progressBar.setMax(total);
                    // A progress above the list size leaves the texts unchanged.
                    if (progress <= progressBar.getMax()) {
                        progressBar.setProgress(progress);
                        String countLabel = progress + "/" + progressBar.getMax();
                        sepi.countText.setText(countLabel);
                        String s = (int) (((float) progress / (float) total) * 100.0f) + "%";
                        sepi.percentText.setText(s);
                    }
                    // Reaching the total closes the dialog; an exception from cancel is only
                    // printed.
                    if (progress == total) {
                        try {
                            ((AppProgressDialog) antarmukapilih.dialog).cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;

            case 12:
                CounterFragment counterFragment = (CounterFragment) target;
                Handler handler = (Handler) payload;
                try {
                    int current = this.arg;
                    // Counts arg up by one every 20 ms while it stays at or below targetCount. For
                    // example, with a target of 50 and a start of 0, it reposts 51 times, ends
                    // with arg at 51 and then removes itself.
                    if (current <= counterFragment.targetCount) {
                        this.arg = current + 1;
                        handler.postDelayed(this, 20);
                    } else {
                        handler.removeCallbacks(this);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return;
            default:
                StorageFragment fragment = (StorageFragment) target;
                Handler handler2 = (Handler) payload;
                try {
                    int current = this.arg;
                    // Same ticker as kind 12, but bounded by getBatteryLevel, which is read again
                    // on each tick.
                    if (current <= fragment.getBatteryLevel()) {
                        this.arg = current + 1;
                        handler2.postDelayed(this, 20);
                    } else {
                        handler2.removeCallbacks(this);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Kind 6 from an existing list; the delegated constructor copies the list, and target stays
     * null.
     */
    public RefreshRunnable(int arg, ArrayList arrayList) {
        this(arrayList, arg, null);
        this.kind = 6;
    }

    /**
     * Wraps a single callback in a one-element list.
     */
    public RefreshRunnable(androidx.emoji2.text.EmojiCompat.InitCallback initCallback, int arg) {
        this((List) Arrays.asList(initCallback), arg, null);
        androidx.core.util.Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
        this.kind = 6;
    }

    /**
     * Copies list into a new ArrayList, so later changes to the caller's list do not reach run; a
     * null list fails checkNotNull.
     */
    public RefreshRunnable(List list, int arg, Throwable th) {
        this.kind = 6;

        ArrayList obj = new ArrayList();
        androidx.core.util.Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        obj.addAll(list);

        this.arg = arg;
        this.target = th;
        this.payload = obj;
    }

    /**
     * Ticker constructor for kind 12 or the default branch; arg starts at 0.
     */
    public RefreshRunnable(Fragment fragment, Handler handler, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.payload = handler;
    }

    /**
     * The three general constructors differ only in parameter order; the last int of the
     * five-argument form is ignored.
     */
    public RefreshRunnable(Object obj, int arg, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.arg = arg;
        this.payload = obj2;
    }

    public RefreshRunnable(Object payload, Object obj, int arg, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = obj;
        this.arg = arg;
    }

    public RefreshRunnable(Object obj, Object payload, int arg, int kind, int unused) {
        this.kind = kind;
        this.target = obj;
        this.payload = payload;
        this.arg = arg;
    }
}
