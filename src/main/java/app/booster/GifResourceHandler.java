/*
 * Bundles many small callback implementations into one class whose behaviour is picked by the
 * variant number given at construction. As a DecoView event listener it logs at either the start
 * or the end of an event, and as a loader factory it builds a different data loader per variant.
 * As an encoder and transcoder it takes the raw GIF bytes held by a GifImageDrawable's
 * StandardDecoder and writes them to a file or wraps them in a byte-array resource. Static helpers
 * parse and look up Facebook SDK access tokens and lazily build the shared AccessTokenManager.
 */
package app.booster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.facebook.internal.JsonHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bitmap.BitmapCache;
import broadcast.BroadcastHub;
import buffer.ArrayRegion;
import bytes.BufferUtils;
import encoder.FileEncoder;
import encoder.LoadOptions;
import engine.HeldResource;
import events.DecoSeriesConfig;
import events.PermissionCallback;
import gif.GifImageDrawable;
import gifdecoder.StandardDecoder;
import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.ImageUrl;
import loader.LoaderRegistry;
import loader.UrlStreamLoader;
import loader.WrappedLoader;
import pool.ItemFactory;
import pool.PoolPolicy;
import resource.BitmapDecodeHook;
import resource.ByteArrayResource;
import resource.DecodeListener;
import transcoder.DataTranscoder;

public final class GifResourceHandler implements PermissionCallback, DataLoaderFactory, BitmapDecodeHook, DecodeListener, FileEncoder, DataTranscoder, com.bumptech.glide.manager.ActivityFrameWaiter, com.bumptech.glide.manager.Lifecycle, com.bumptech.glide.manager.NoTeardownOwner, ItemFactory, PoolPolicy {

    /**
     * Selects the behaviour of onEventStart, onEventEnd and build. The no-argument constructor
     * sets 5, and the two-argument constructor narrows the value to a fixed set.
     */
    public int variant;
    public GifResourceHandler() {
        // 5 falls into the default case of build, which gives a WrappedLoader over ImageUrl
        // streams with flag 1.
        this(5);
    }
    @Override
    public void a(Activity activity) {
    }
    @Override
    public void addListener(com.bumptech.glide.manager.LifecycleListener listener) {
        // The listener is started as soon as it is added, and no listener is stored, so nothing
        // here can notify it again.
        listener.onStart();
    }
    @Override
    public void onEventStart(DecoSeriesConfig decoSeriesConfig) {
        switch (variant) {
            case 0:
                // BoosterFragment2 passes variant 0 for its filler event, so that event logs its
                // series index when it starts.
                Log.e("TESTTAG", "2 " + decoSeriesConfig.seriesIndex);
                return;
            default:
                new Random();
        }
    }
    @Override
    public DataLoader build(LoaderRegistry registry) {
        // Variant 0 reads Uri data as a ParcelFileDescriptor and 1 reads it as an InputStream.
        // Variant 2 streams ImageUrl data through UrlStreamLoader, and any other value, such as 5,
        // uses a WrappedLoader over ImageUrl streams with flag 1.
        switch (variant) {
            case 0:
                return new WrappedLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 1:
                return new WrappedLoader(registry.build(Uri.class, InputStream.class), 0);
            case 2:
                return new UrlStreamLoader(registry.build(ImageUrl.class, InputStream.class));
            default:
                return new WrappedLoader(registry.build(ImageUrl.class, InputStream.class), 1);
        }
    }
    @Override
    public Object create() { return new ArrayList<>(); }
    @Override
    public void onEventEnd(DecoSeriesConfig decoSeriesConfig) {
        switch (variant) {
            case 0:
                break;
            default:
                // Variant 1, used for the fragment's back-series event, logs here when that event
                // ends.
                Log.e("TESTTAG", "3 " + decoSeriesConfig.seriesIndex);
        }
    }
    @Override
    public void removeListener(com.bumptech.glide.manager.LifecycleListener listener) {
    }
    @Override
    public void teardown() {
    }
    @Override
    public void onBitmapDecoded(Bitmap bitmap, BitmapCache bitmapCache) {
    }
    @Override
    public int getEncodeStrategy(LoadOptions options) { return 1; }
    @Override
    public boolean encode(Object obj, File file, LoadOptions options) {
        // obj must be a HeldResource wrapping a GifImageDrawable whose frame loader uses a
        // StandardDecoder; any other type fails with ClassCastException.
        GifImageDrawable drawable = (GifImageDrawable) ((HeldResource) obj).get();
        try {
            // A read-only view of the decoder's raw bytes is written, so the position and limit of
            // the decoder's own buffer are left unchanged.
            BufferUtils.writeToFile(((StandardDecoder) drawable.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // 5 is Log.WARN, so the warning appears only when that tag is enabled at warn level;
            // in either case the failure is reported by returning false.
            if (Log.isLoggable("GifEncoder", 5))
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            return false;
        }
    }
    @Override
    public HeldResource transcode(HeldResource resource, LoadOptions options) {
        GifImageDrawable drawable = (GifImageDrawable) resource.get();
        // Raw GIF bytes from the decoder, seen through a separate read-only buffer.
        ByteBuffer asReadOnlyBuffer = ((StandardDecoder) drawable.state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        AtomicReference bufferRef = BufferUtils.bufferRef;
        ArrayRegion region;
        // The backing array is considered for reuse only when the buffer is writable and
        // array-backed; a read-only buffer leaves region null.
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byte[] array2 = asReadOnlyBuffer.array();
            int arrayOffset = asReadOnlyBuffer.arrayOffset();
            region = new ArrayRegion(array2, arrayOffset, asReadOnlyBuffer.limit());
        } else {
            region = null;
        }
        // The array is handed over without copying only when the region starts at 0 and spans the
        // whole array. Otherwise limit bytes are copied from position 0, so a 1000-byte limit over
        // a 1200-byte array yields a new 1000-byte array.
        if (region == null || region.offset != 0 || region.limit != ((byte[]) region.data).length) {
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bArr = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bArr);
            return new ByteArrayResource(bArr);
        }
        return new ByteArrayResource(asReadOnlyBuffer.array());
    }

    public static com.facebook.AccessToken parseAccessToken(JSONObject jSONObject) throws JSONException {
        // Only serialization versions up to 1 are accepted; a higher version throws a
        // FacebookException before any other field is read.
        if (jSONObject.getInt("version") > 1) {
            throw new com.facebook.FacebookException("Unknown AccessToken serialization format.");
        }
        String string = jSONObject.getString("token");
        Date date = new Date(jSONObject.getLong("expires_at"));
        JSONArray jSONArray = jSONObject.getJSONArray("permissions");
        JSONArray jSONArray2 = jSONObject.getJSONArray("declined_permissions");
        // expired_permissions is optional and becomes an empty list when absent. The token, dates,
        // source, application_id, user_id and the other two permission arrays are required and
        // throw JSONException when missing.
        JSONArray optJSONArray = jSONObject.optJSONArray("expired_permissions");
        Date date2 = new Date(jSONObject.getLong("last_refresh"));
        String string2 = jSONObject.getString("source");
        // The stored source name must match an AccessTokenSource constant exactly, or valueOf
        // throws IllegalArgumentException.
        com.facebook.AccessTokenSource valueOf = com.facebook.AccessTokenSource.valueOf(string2);
        // When missing, data_access_expiration_time defaults to 0, the epoch, and graph_domain
        // defaults to null.
        return new com.facebook.AccessToken(string, jSONObject.getString("application_id"), jSONObject.getString("user_id"), JsonHelpers.C(jSONArray), JsonHelpers.C(jSONArray2), optJSONArray == null ? new ArrayList<>() : JsonHelpers.C(optJSONArray), valueOf, date, date2, new Date(jSONObject.optLong("data_access_expiration_time", 0L)), jSONObject.optString("graph_domain", null));
    }
    public static com.facebook.AccessToken getCurrentAccessToken() {
        return com.facebook.AccessTokenManager.f.getInstance2().c;
    }
    public static String optStringOrNull(String str, JSONObject jSONObject) throws JSONException {
        // A missing key gives null instead of throwing JSONException.
        if (jSONObject.has(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }
    public static boolean isAccessTokenValid() {
        com.facebook.AccessToken token = com.facebook.AccessTokenManager.f.getInstance2().c;
        // A null token counts as invalid; otherwise the token is valid while the present time is
        // not after token.p.
        return (token == null || new Date().after(token.p)) ? false : true;
    }
    public com.facebook.AccessTokenManager getInstance2() {
        com.facebook.AccessTokenManager manager = com.facebook.AccessTokenManager.g;
        // The static field g is read without locking and read again inside the synchronized block,
        // and only when both reads find null is a manager built and stored back in g.
        if (manager == null) {
            synchronized (this) {
                manager = com.facebook.AccessTokenManager.g;
                if (manager == null) {
                    BroadcastHub broadcastHub = BroadcastHub.getInstance(com.facebook.FacebookSdk.a());
                    manager = new com.facebook.AccessTokenManager(broadcastHub, new com.facebook.AccessTokenCache());
                    com.facebook.AccessTokenManager.g = manager;
                }
            }
        }
        return manager;
    }
    public GifResourceHandler(int i, int i2) {
        this.variant = i;
        // Values 22 and 24 to 29 are kept as given, and every other value becomes 21; for example,
        // 23 and 5 both become 21.
        switch (i) {
            case 29:
                this.variant = 29;
                break;
            case 28:
                this.variant = 28;
                break;
            case 27:
                this.variant = 27;
                break;
            case 26:
                this.variant = 26;
                break;
            case 25:
                this.variant = 25;
                break;
            case 24:
                this.variant = 24;
                break;
            case 22:
                this.variant = 22;
                break;
            default:
                this.variant = 21;
                break;
        }
    }
    public GifResourceHandler(int i) {
        this.variant = i;
    }
}
