/*
 * Keeps a text view acting as focused at all times: the constructor turns focusability on,
 * isFocused always answers true, and focus-change callbacks are swallowed.
 */
package com.quamenix.apkdownload.apkconvert.APK_Multi.UiApp;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import widget.CompatTextView;

public class XAPK_AutoMarqueeTextView extends CompatTextView {

    public XAPK_AutoMarqueeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFocusable(true);
    }

    // Ignore focus changes so the marquee keeps running.
    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    /**
     * Answers true regardless of where focus really is.
     */
    @Override
    public final boolean isFocused() {
        return true;
    }
}
