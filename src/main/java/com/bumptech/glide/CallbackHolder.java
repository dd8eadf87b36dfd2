package com.bumptech.glide;

/**
 * A holder with two uses. Rewarded ads: t the shared helper, u the cached ad, q a log tag,
 * r the context, s the pending ActionHandler, p loading. APK export: q the progress dialog,
 * r the PathCallback, s the activity, p whether to share afterwards.
 */
public final class CallbackHolder {
    /**
     * These fields are static, so every instance shares the same t and u.
     */
    public static CallbackHolder t;
    public static Object u;
    public boolean p;
    public Object q;
    public Object r;
    public Object s;
}
