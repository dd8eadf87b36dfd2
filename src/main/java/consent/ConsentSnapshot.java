package consent;

import com.bumptech.glide.manager.r_2;

public final class ConsentSnapshot {
    public final boolean canRequestAds;
    public final String consentString;
    public final ConsentState consentState;

    /**
     * Copies three values from state; the casts throw ClassCastException if the stored types
     * differ.
     */
    public ConsentSnapshot(r_2 state) {
        this.canRequestAds = state.c;
        this.consentString = (String) state.d;
        this.consentState = (ConsentState) (Object) state.b;
    }
}
