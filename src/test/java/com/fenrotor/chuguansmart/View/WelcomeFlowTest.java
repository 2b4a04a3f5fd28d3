/*
 * Follows the app's start: WelcomeActivity reads an entry named "isfrist" in a named preference
 * file and launches either Welcome or ChoseLogin_Register, finishing itself. Welcome shows an
 * agreement dialog, then a permission notice, and after both writes the entry and opens login. No
 * server is used: every step happens on the main looper. Each Robolectric test starts with empty
 * preferences unless the test writes them first.
 */
package com.fenrotor.chuguansmart.View;

import com.fenrotor.chuguansmart.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.ChoseLogin_Register;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher, the first-run agreement, and the way to login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {

    /**
     * The application context, used to read and write the same preference file the screens use.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void freshInstallShowsAgreementThenLogin() {
        WelcomeActivity launcher = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No waiting is needed: the launcher starts its next screen during setup.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Built with the launcher's Intent, so Welcome gets what the launcher passed.
        Welcome welcome = Robolectric.buildActivity(Welcome.class, next).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        Finger.tap(agreement.findViewById(R.id.button1));     // accept the agreement
        // Runs the work posted by the dialog's click, which shows the next dialog.
        ShadowLooper.idleMainLooper();

        Dialog permissions = ShadowDialog.getLatestDialog();
        // The permission notice is a second, separate dialog.
        assertTrue(permissions != agreement && permissions.isShowing());
        Finger.tap(permissions.findViewById(R.id.bt_ikonew)); // the permission notice
        ShadowLooper.idleMainLooper();

        // Only once both dialogs are accepted is the value "111" stored; the refusal test expects
        // the empty default.
        assertEquals("111", app.getSharedPreferences("789456123_shengshiwang", Context.MODE_PRIVATE)
                .getString("isfrist", ""));
        Intent login = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(ChoseLogin_Register.class.getName(), login.getComponent().getClassName());
        // Only checks that the login chooser can be created from that Intent.
        Robolectric.buildActivity(ChoseLogin_Register.class, login).setup();
    }

    @Test
    public void refusingTheAgreementClosesWithoutMark() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // button2 of the agreement dialog refuses it.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button2));
        ShadowLooper.idleMainLooper();
        assertTrue(welcome.isFinishing());
        // After a refusal the entry stays unset, so the next launch shows the agreement again.
        assertEquals("", app.getSharedPreferences("789456123_shengshiwang", Context.MODE_PRIVATE)
                .getString("isfrist", ""));
    }

    @Test
    public void acceptedAgreementWithoutLoginGoesStraightToLogin() {
        // commit writes synchronously, so the launcher already sees the entry when it starts.
        app.getSharedPreferences("789456123_shengshiwang", Context.MODE_PRIVATE)
                .edit().putString("isfrist", "111").commit();
        WelcomeActivity launcher = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // With the entry set and no login stored, the launcher goes straight to the login chooser.
        assertEquals(ChoseLogin_Register.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
