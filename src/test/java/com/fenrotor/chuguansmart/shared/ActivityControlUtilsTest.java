/*
 * Registers ActivityControlUtils with the application, builds two activities and checks three
 * things. startActivity launches from the newest one. finishToActivity(First.class, false)
 * finishes what was built after First but leaves First open. finishAllActivities finishes the
 * rest.
 */
package com.fenrotor.chuguansmart.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens start from the top of the stack and close down to a given screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityControlUtilsTest {
    public static class First extends Activity {
    }

    public static class Second extends Activity {
    }

    @Test
    public void startsFromTopAndFinishesDownToScreen() {
        ActivityControlUtils.register(ApplicationProvider.getApplicationContext());
        Activity first = Robolectric.buildActivity(First.class).setup().get();
        Activity second = Robolectric.buildActivity(Second.class).setup().get();
        // Second was built last, so it is both in the stack and its newest entry.
        assertTrue(ActivityControlUtils.isActivityExistsInStack(Second.class));

        ActivityControlUtils.startActivity(First.class);
        // The start is recorded on Second's shadow because Second is the top of the stack.
        assertEquals(First.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        // With false, First itself stays open; only Second, built after it, ends up finishing.
        ActivityControlUtils.finishToActivity(First.class, false);
        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());

        ActivityControlUtils.finishAllActivities();
        assertTrue(first.isFinishing());
    }
}
