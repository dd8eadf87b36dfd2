/*
 * Converts JSON arrays to Java lists.
 */
package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** JSON helpers. */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /** The strings of a JSON array. */
    public static List<String> C(JSONArray array) throws JSONException {
        // The array's order is kept, an empty array gives an empty list, and any JSONException
        // from getString reaches the caller.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
