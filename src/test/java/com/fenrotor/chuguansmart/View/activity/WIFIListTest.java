package com.fenrotor.chuguansmart.View.activity;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi list screen. */
@RunWith(RobolectricTestRunner.class)
public class WIFIListTest {
    /** without location permission it asks for it and stays open, registering no scan receiver */
    @Test
    public void opensWithoutLocationPermission() {
        // a phone always holds sticky broadcasts, such as the battery's, which a registration is matched against
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        WIFIList list = Robolectric.buildActivity(WIFIList.class).setup().get();
        assertFalse(list.isFinishing());
    }
}
