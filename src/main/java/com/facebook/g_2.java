package com.facebook;

/**
 * The home screen's in-app update state: a the update type (0 flexible), b the request code,
 * c the activity, d the AppUpdateManager, e the install listener.
 */
public final class g_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;
}
