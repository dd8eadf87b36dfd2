package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Results by request: a request code to key, d launched keys, e key to callback, f results that
 * arrived before their callback, g parsed pending results.
 */
public class ResultRegistryState {
    public final Map<Integer, String> a = new HashMap<>();
    /**
     * A list, so each remove drops one occurrence, and a key added twice is delivered twice.
     */
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, CallbackEntry> e = new HashMap<>();
    /**
     * Holds only the latest result per key, because put replaces the earlier one.
     */
    public final Map<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();
}
