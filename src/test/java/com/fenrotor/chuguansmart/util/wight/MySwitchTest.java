package com.fenrotor.chuguansmart.util.wight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hand-drawn switch: its knob's move set off by setCheck. */
@RunWith(RobolectricTestRunner.class)
public class MySwitchTest {

    /** a small switch (40 x 20 px, its knob's travel 16 px) set off: the knob reaches the far end and the new state is reported */
    @Test
    public void aSmallSwitchsKnobReachesTheEndAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MySwitch knob = new MySwitch(activity, Robolectric.buildAttributeSet().build());
        knob.draw(new Canvas(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        Boolean[] reported = {null};
        knob.setSwithOnClickListener(new MySwitch.SwitchOnClickListener() {
            @Override
            public void onClick(boolean isCheck) {
                reported[0] = isCheck;
            }

            @Override
            public void onChecklick() {
            }
        });
        knob.setCheck(false);
        for (int step = 0; step < 100 && reported[0] == null; step++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(Boolean.TRUE.equals(reported[0]) && knob.isCheck());
    }
}
