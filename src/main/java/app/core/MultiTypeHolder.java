/*
 * Adapts one object to ten callback interfaces, with the kind set at construction choosing a
 * branch in the methods that switch on it, and target holding whatever object that branch casts
 * to. The accumulator methods read target as a map of event states and hold the instance lock
 * while doing so. Other methods forward lifecycle calls to an AudienceNetworkActivity, copy
 * streams through a pooled buffer, build loaders or task factories, apply window insets, or swap
 * fragments on navigation. Every method casts target without checking kind, so a holder handed to
 * a callback that does not match the target it was built with fails with a ClassCastException.
 */
package app.core;

import accessibility.ViewCommand;
import attribution.AttributionLookup;
import app.booster.BoosterFragment2;
import bundles.ArgumentBundle;
import bytepool.BufferCache;
import cache.CacheSource;
import kotlin.jvm.internal.Intrinsics;
import config.ConfigChangeListener;
import digest.DigestHolder;
import digest.FactoryPool;
import app.ui.dispatch.ActionHandler;
import app.ui.dispatch.InsetsPadding;
import encode.EncodeOptions;
import encode.StreamEncoder;
import engine.DecodeTaskFactory;
import engine.EngineTaskFactory;
import engine.ReleaseListener;
import engine.TaskListener;
import exec.TaskExecutor;
import gesture.ViewDismisser;
import insets.WindowInsetsListener;
import loader.ComponentProvider;
import loader.FactoryProvider;
import loader.Loader;
import loader.LoaderRegistry;
import loader.TypedLoader;
import loaders.FallbackLoader;
import menu.MenuCallback;
import menu.MenuModel;
import com.google.android.material.navigation.NavigationBarView;
import navigation.NavigationBar;
import pairs.ValuePair;
import pools.ObjectPool;
import safety.CrashGuard;
import sheet.EdgeToEdgeCallback;
import sheet.SheetDialog;
import swipe.DismissListener;
import app.ui.AppListFragment;
import view.ActivityHost;
import view.SystemInsets;
import view.ViewHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quamenix.apkdownload.apkconvert.HomeActivity;
import com.quamenix.apkdownload.apkconvert.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shared holder whose behaviour is selected by {@code kind}; {@code target} is the object it works on.
 */
public final class MultiTypeHolder implements ViewDismisser, FactoryProvider, ComponentProvider, StreamEncoder, AudienceNetworkActivityApi, ActivityHost, ViewCommand, ConfigChangeListener, WindowInsetsListener, MenuCallback {
    /**
     * Selects the branch in createFactory, createComponent and onApplyWindowInsets. Constructors
     * set it too: 11 for the no-arg form, 28 for the swipe form, 24 for the toggle group and 29
     * for the Field forms.
     */
    public int kind;
    /**
     * Cast differently per method: a HashMap of event states for the accumulator methods, a
     * BufferCache in writeStreamToFile, an AudienceNetworkActivity for the lifecycle forwards, a
     * ValuePair or ArgumentBundle for createComponent kinds 3 and 4, and an AppBarLayout,
     * CollapsingToolbarLayout or SheetDialog for inset kinds 19, 20 and the rest.
     */
    public Object target;
    /** The swipe direction, the dismiss listener and the last insets of the views this holder serves. */
    public int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
    public DismissListener dismissListener;
    /**
     * Null when the watched layout does not fit system windows. It is compared with
     * Objects.equals, so unchanged insets, null to null included, skip the relayout.
     */
    public SystemInsets lastInsets;

    public MultiTypeHolder()
    {
        // Target is a FactoryPool built around this holder, so the pool and the holder refer to
        // each other.
        kind = 11;
        target = new FactoryPool(this);
    }

    /**
     * Accepts only base64 image data URLs. The text must begin with data:image and contain a
     * comma, and the part before the first comma must end with ;base64; each miss throws
     * IllegalArgumentException with its own message. For data:image/png;base64,<payload> the
     * header is data:image/png;base64 and only the payload is decoded with Base64.DEFAULT, which
     * itself throws IllegalArgumentException on bad input.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Only the first comma splits header from payload; any later comma stays in the payload.
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String header = url.substring(0, commaIndex);
        if (!header.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = url.substring(commaIndex + 1);
        byte[] data = android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT);

        return new ByteArrayInputStream(data);
    }

    /**
     * Acts only when the swipe behavior in target agrees the view may be dismissed; it then slides
     * the view one full width sideways, hides it with alpha 0, notifies the listener and returns
     * true. Direction 0 in RTL, or direction 1 in LTR, moves left: a 300-pixel LTR view with
     * direction 1 is offset by -300, otherwise by +300.
     */
    @Override
    public final boolean dismissView(View child) {
        if (((SwipeDismissBehavior) target).canSwipeDismissView(child)) {
            boolean isRtl = false;
            WeakHashMap weakHashMap = ViewHelper.viewMap;
            if (child.getLayoutDirection() == 1) {
                isRtl = true;
            }
            int direction = swipeDirection;
            boolean shouldMoveLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            int offsetX = shouldMoveLeft ? -child.getWidth() : child.getWidth();

            child.offsetLeftAndRight(offsetX);
            child.setAlpha(0.0f);

            DismissListener listener = dismissListener;
            if (listener != null) {
                listener.onDismiss(child);
            }
            return true;
        }
        return false;
    }

    /**
     * Adds the system insets on top of the padding already in paddingType and writes the sums back
     * into that object before applying them, so passing the same object twice adds the insets
     * twice. Left and right map to start and end by layout direction: with insets left 10 and
     * right 20 in RTL, start grows by 20 and end by 10. Top padding is kept as is, and the insets
     * are returned unconsumed.
     */
    @Override
    public final SystemInsets applyWindowInsets(View v, SystemInsets insets, InsetsPadding paddingType) {
        int newBottom = paddingType.bottom;
        paddingType.bottom = insets.bottom() + newBottom;
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        boolean isRtl = v.getLayoutDirection() == 1;
        int systemLeft = insets.left();
        int systemRight = insets.right();
        paddingType.start += isRtl ? systemRight : systemLeft;
        paddingType.end += isRtl ? systemLeft : systemRight;
        v.setPaddingRelative(paddingType.start, paddingType.top, paddingType.end, paddingType.bottom);
        return insets;
    }

    /**
     * If the crash guard is already tripped for events, or reading its entries fails, nothing is
     * sent.
     */
    public final synchronized void sendEvents(com.facebook.appevents.AppEventCollection events) {
        Object entries = null;
        if (!CrashGuard.isCrashing(events)) {
            try {
                entries = (Set) events.p.entrySet();
                // The Kotlin check throws if entrySet gave null; that throwable goes to the crash
                // guard, entries stays null and nothing is sent.
                Intrinsics.checkNotNullExpressionValue(entries, "events.entries");
            } catch (Throwable th) {
                CrashGuard.handle(events, th);
            }
        }
        if (entries == null) return;
        // Each key has its state looked up or created. A key whose state cannot be created drops
        // its events; every other event is added to its state in list order.
        Iterator<Map.Entry> iterator = ((Set<Map.Entry>) entries).iterator();
        while (iterator.hasNext()) {
            Map.Entry item = iterator.next();
            com.facebook.appevents.SessionEventsState accumulator = getOrCreateAccumulator(((com.facebook.appevents.AccessTokenAppIdPair) item.getKey()));
            if (accumulator != null) {
                Iterator<Object> listIterator = ((List) item.getValue()).iterator();
                while (listIterator.hasNext()) {
                    com.facebook.appevents.AppEvent event = (com.facebook.appevents.AppEvent) listIterator.next();
                    accumulator.a(event);
                }
            }
        }
    }

    /**
     * Kind 10 yields a TypedLoader and any other kind a FallbackLoader. Both cast target to
     * MultiTypeHolder, which holds for kind 10 built by the int constructor, since its target is a
     * kind-9 holder wrapping this one.
     */
    @Override
    public final Loader createFactory(LoaderRegistry context) {
        switch (kind) {
            case 10:
                return new TypedLoader(((MultiTypeHolder) target), 1);
            default:
                return new FallbackLoader((MultiTypeHolder) target);
        }
    }

    /**
     * Forwards to the activity's dump through its static accessor. The lifecycle methods below do
     * the same, passing their arguments through unchanged.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) target, prefix, fd, writer, args);
    }

    /**
     * Kind 3 unpacks a two-value pair into a decode task factory, and kind 4 unpacks a seven-value
     * bundle into an engine task factory, casting each slot in order. Every other kind returns a
     * new SHA-256 digest wrapper on each call, turning the checked NoSuchAlgorithmException into
     * an unchecked RuntimeException.
     */
    @Override
    public final Object createComponent() {
        switch (kind) {
            case 3: {
                ValuePair componentHolder = (ValuePair) this.target;
                return new DecodeTaskFactory((CacheSource) componentHolder.first, (ObjectPool) componentHolder.second);
            }
            case 4: {
                ArgumentBundle componentHolder = (ArgumentBundle) this.target;
                return new EngineTaskFactory((TaskExecutor) componentHolder.first, (TaskExecutor) componentHolder.second, (TaskExecutor) componentHolder.third, (TaskExecutor) componentHolder.fourth, (TaskListener) componentHolder.fifth, (ReleaseListener) componentHolder.sixth, (ObjectPool) componentHolder.seventh);
            }
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException ex) {
                    throw new RuntimeException(ex);
                }
        }
    }

    @Override
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) target);
    }

    /**
     * Fetches the item-selected listener from the NavigationBar in target and, if one is set,
     * treats it as an ActionHandler whose target is the HomeActivity. The apps and booster items
     * hide the activity's nav icon and replace whatever is in fragment_container with a new
     * fragment; any other item id changes nothing. The result is false in every case.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuModel menuModel, MenuItem menuItem) {
        NavigationBar navigationBar = (NavigationBar) this.target;
        int i = NavigationBar.defaultMode;
        navigationBar.getClass();
        NavigationBarView.OnItemSelectedListener listener = ((NavigationBar) this.target).itemSelectedListener;
        if (listener != null) {
            ActionHandler handler = (ActionHandler) listener;
            handler.getClass();
            Fragment fragment = null;
            if (menuItem.getItemId() == R.id.nav_apps) {
                ((HomeActivity) handler.target).navIcon.setVisibility(View.GONE);
                fragment = new AppListFragment();
            } else if (menuItem.getItemId() == R.id.nav_booster) {
                ((HomeActivity) handler.target).navIcon.setVisibility(View.GONE);
                fragment = new BoosterFragment2();
            }
            if (fragment != null) {
                FragmentManager fragmentManager = ((HomeActivity) handler.target).getSupportFragmentManager();
                fragmentManager.getClass();
                // commit schedules the replacement instead of running it at once, so the new
                // fragment is not yet attached when this method returns.
                fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
                        .commit();
            }
        }
        return false;
    }

    @Override
    public final SystemInsets onApplyWindowInsets(View view, SystemInsets windowInsets) {
        int kind = this.kind;
        SystemInsets windowInsets2 = null;
        switch (kind) {
            // Kind 19: the app bar keeps the insets only when it fits system windows, otherwise it
            // treats them as null. On a change it draws only if it has a status bar foreground and
            // a top inset above 0; for example, top 24 with a foreground turns drawing on. It then
            // relayouts, and the insets pass on unconsumed.
            case 19:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap weakHashMap = ViewHelper.viewMap;
                if (appBarLayout.getFitsSystemWindows()) {
                    windowInsets2 = windowInsets;
                }
                if (!Objects.equals(lastInsets, windowInsets2)) {
                    lastInsets = windowInsets2;
                    appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && lastInsets != null && lastInsets.top > 0));
                    appBarLayout.requestLayout();
                }

                return windowInsets;

            // Kind 20 tracks the insets the same way but only requests a relayout, and it returns
            // the insets with their system part consumed.
            case 20:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                WeakHashMap insetsMap = ViewHelper.viewMap;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    windowInsets2 = windowInsets;
                }

                if (!Objects.equals(lastInsets, windowInsets2)) {
                    lastInsets = windowInsets2;
                    collapsingToolbarLayout.requestLayout();
                }

                return windowInsets.impl.consumeSystemInsets();

            // Any other kind: the sheet dialog's old edge-to-edge callback is taken out of the
            // behavior's callback list first. A new callback is then built from the sheet view and
            // these insets and bound to the dialog window, so the stale callback does not stay
            // registered beside the new one.
            default:
                SheetDialog bottomSheetDialog = (SheetDialog) this.target;
                EdgeToEdgeCallback coordinatorRootLayout = bottomSheetDialog.edgeToEdgeCallback;
                if (coordinatorRootLayout != null) {
                    bottomSheetDialog.behavior.W.remove(coordinatorRootLayout);
                }

                SheetDialog innerLayout = (SheetDialog) this.target;
                innerLayout.edgeToEdgeCallback = new EdgeToEdgeCallback(innerLayout.sheetView, windowInsets);
                SheetDialog innerLayout2 = (SheetDialog) this.target;
                innerLayout2.edgeToEdgeCallback.setWindow(innerLayout2.getWindow());
                SheetDialog bottomSheetBehavior = ((SheetDialog) this.target);
                EdgeToEdgeCallback layout = bottomSheetBehavior.edgeToEdgeCallback;
                ArrayList callbackList = bottomSheetBehavior.behavior.W;
                // The contains check keeps the same callback from being registered twice.
                if (!callbackList.contains(layout)) {
                    callbackList.add(layout);
                }

                return windowInsets;
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
    }

    /**
     * A plain lookup that never creates a state. A null pair is rejected by the Kotlin null check,
     * which throws a NullPointerException before the map is read.
     */
    public final synchronized com.facebook.appevents.SessionEventsState getAccumulator(com.facebook.appevents.AccessTokenAppIdPair accessTokenAppIdPair) {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (com.facebook.appevents.SessionEventsState) ((HashMap) target).get(accessTokenAppIdPair);
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the BufferCache in
     * target, returning true on success. An IOException is logged at debug level when that tag is
     * loggable and yields false; any other throwable is rethrown. Every path closes the file
     * stream if it was opened and returns the buffer to the cache.
     */
    @Override
    public final boolean writeStreamToFile(Object obj, File file, EncodeOptions options) {
        InputStream stream = (InputStream) obj;
        byte[] buffer = (byte[]) ((BufferCache) target).obtain(65536, byte[].class);
        OutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                int read;
                // read returns -1 only at end of stream. Each pass writes just the count read, so
                // a short last read of 100 bytes writes 100 bytes, not 65536.
                while ((read = stream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
                ((BufferCache) target).release(buffer);
                return true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                boolean result = false;
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                ((BufferCache) target).release(buffer);
                return result;
            }
        } catch (Throwable e) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferCache) target).release(buffer);
            throw e;
        }
    }

    /**
     * Sums the event lists of all states, locking each state while it is read. A state whose crash
     * guard is tripped, or whose read throws, adds 0; states holding 3 and 5 events give 8.
     */
    public final synchronized int getEventCount() {
        int totalCount = 0;

        for (com.facebook.appevents.SessionEventsState accumulator : ((HashMap<com.facebook.appevents.AccessTokenAppIdPair, com.facebook.appevents.SessionEventsState>) target).values()) {
            int eventCount = 0;
            synchronized (accumulator) {
                if (!CrashGuard.isCrashing(accumulator)) {
                    try {
                        eventCount = accumulator.c.size();
                    } catch (Throwable th) {
                        CrashGuard.handle(accumulator, th);
                    }
                }
            }
            totalCount += eventCount;
        }
        return totalCount;
    }

    /**
     * Returns the stored state for the pair, or builds one from the attribution identifiers of the
     * SDK context and the anonymous id. If the lookup gives null, null is returned and nothing is
     * stored, so a later call tries again. A found or built state is then put under the pair.
     */
    public final synchronized com.facebook.appevents.SessionEventsState getOrCreateAccumulator(com.facebook.appevents.AccessTokenAppIdPair accessTokenAppIdPair) {
        com.facebook.appevents.SessionEventsState accumulator = ((HashMap<com.facebook.appevents.AccessTokenAppIdPair, com.facebook.appevents.SessionEventsState>) target).get(accessTokenAppIdPair);
        if (accumulator == null) {
            Context context = com.facebook.SdkContext.a();
            com.facebook.internal.AttributionIdentifiers flushedFacebookAppEvent = AttributionLookup.lookup(context);
            if (flushedFacebookAppEvent != null) {
                accumulator = new com.facebook.appevents.SessionEventsState(flushedFacebookAppEvent, com.facebook.appevents.AnonymousId.b.A(context));
            }
        }
        if (accumulator == null) {
            return null;
        }
        ((HashMap<com.facebook.appevents.AccessTokenAppIdPair, com.facebook.appevents.SessionEventsState>) target).put(accessTokenAppIdPair, accumulator);
        return accumulator;
    }

    /**
     * Returns the map's live key view, not a copy, so later additions show up in it. The lock
     * covers only this call, not the caller's iteration.
     */
    public final synchronized Set getStateKeys() {
        Set keySet = ((HashMap) target).keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "stateMap.keys");
        return keySet;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) target, requestCode,
                resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) target);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) target, configuration);
    }

    /**
     * Each lifecycle hook from here on forwards to the matching static accessor on the
     * AudienceNetworkActivity in target.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) target,
                motionEvent);
    }

    /**
     * Fills target by kind. Kind 10 gets a kind-9 holder wrapping this one, and 13 gets a no-arg
     * holder (kind 11 with its factory pool). Kind 15 gets an empty HashMap for the event-state
     * methods, 16, 17 and 18 leave target null, and any other kind gets an empty HashSet.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 13) {
                switch (kind) {
                    case 15:
                        target = new HashMap<>();
                        return;
                    case 16:
                        return;
                    case 17:
                        return;
                    case 18:
                        target = null;
                        return;
                    default:
                        target = new HashSet();
                        break;
                }
                return;
            }
            target = new MultiTypeHolder();
            return;
        }
        target = new MultiTypeHolder(this, 9);
    }

    /**
     * Sets kind 28 and leaves target null. It configures the behavior so fading runs between 10%
     * and 60% of the swipe distance, each clamped into 0 to 1. It applies the swipeDirection
     * default, start to end, which is already set because field initializers run before this body.
     */
    public MultiTypeHolder(SwipeDismissBehavior behavior) {
        kind = 28;
        behavior.getClass();
        final float clampedAlphaStart = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.setStartAlphaSwipeDistance(clampedAlphaStart);
        final float clampedAlphaEnd = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.setEndAlphaSwipeDistance(clampedAlphaEnd);
        behavior.setSwipeDirection(swipeDirection);
    }

    /**
     * Kind 24 with the toggle group as target.
     */
    public MultiTypeHolder(MaterialButtonToggleGroup group) {
        this(group, 24);
    }

    public MultiTypeHolder(Object target, int type) {
        kind = type;
        this.target = target;
    }

    /**
     * Kind 29; setAccessible(true) lifts Java access checks for reflective use of the field
     * through this object.
     */
    public MultiTypeHolder(Field target) {
        kind = 29;
        this.target = target;
        target.setAccessible(true);
    }

    /**
     * Delegates to the single-argument form, so kind ends as 29 whatever value is passed.
     */
    public MultiTypeHolder(Field field, int kind) {
        this(field);
    }
}
