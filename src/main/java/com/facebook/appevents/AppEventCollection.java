package com.facebook.appevents;

import java.util.HashMap;

/** Events by token and app (p). */
public final class AppEventCollection {
    /**
     * This is a plain, unsynchronized map, so callers sharing it across threads must lock it
     * themselves.
     */
    public final HashMap p = new HashMap();
}
