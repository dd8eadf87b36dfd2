/*
 * Copies ConsentParts fields into named ones: c becomes canRequestAds, d is cast to String and b
 * is cast to ConsentState.
 */
package consent;

import com.bumptech.glide.manager.ConsentParts;

public final class ConsentSnapshot {
    public final boolean canRequestAds;
    public final String consentString;
    public final ConsentState consentState;

    public ConsentSnapshot(ConsentParts state) {
        this.canRequestAds = state.c;
        this.consentString = (String) state.d;
        this.consentState = (ConsentState) (Object) state.b;
    }
}
