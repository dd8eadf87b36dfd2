package com.bumptech.glide.manager;

import android.app.Activity;

/** Waits for an activity's first frame once it registers itself. */
public interface ActivityFrameWaiter {
    void a(Activity activity);
}
