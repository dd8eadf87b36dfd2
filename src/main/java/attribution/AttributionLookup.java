package attribution;

import android.content.Context;

/** The advertising attribution of this device; none without the SDK's services. */
public final class AttributionLookup {
    private AttributionLookup() {
    }

    public static com.facebook.internal.AttributionIdentifiers lookup(Context context) {
        // Always null, so callers must handle a missing attribution.
        return null;
    }
}
