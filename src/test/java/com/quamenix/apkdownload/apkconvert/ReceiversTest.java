package com.quamenix.apkdownload.apkconvert;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void junkAlarmFlagsJunkForCleaning() {
        new Alaram_Junk().onReceive(context, new Intent());
        assertEquals("1", context.getSharedPreferences("cleaner_prefs", 0).getString("junk", null));
    }
}
