/*
 * Starts HomeListContro as a user who seems logged in on this phone while the server holds that
 * account's session for another device, and expects the screen to hand over to LoginActivity with
 * the login flag cleared.
 */
package com.fenrotor.chuguansmart.View.User;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.View.activity.home.HomeListContro;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A reply with resultCode 10001 (the account logged in on another phone) sends the app to login. */
@RunWith(RobolectricTestRunner.class)
public class LoginElsewhereTest {
    private PlatformServer platform;

    @After
    public void stop() {
        platform.stop();
    }

    @Test
    public void loginElsewhereKicksTheScreenToLogin() throws Exception {
        // The server starts inside the test, not in a @Before method; the @After method stops it.
        platform = OnPlatform.start();
        platform.store.addUser("kick01", "123456", "13800000001", null, "kick");
        // Any value other than this phone's device id makes the server treat the session as held
        // elsewhere.
        platform.store.sessions.put("kick01", "another-phone");
        // Writes the preferences and the holder directly, so the screen sends its requests as
        // kick01 without a real login.
        OnPlatform.loggedIn("kick01");

        HomeListContro screen = Robolectric.buildActivity(HomeListContro.class).setup().get();
        // Waits up to 10 seconds for the screen to launch the next activity.
        Intent next = OnPlatform.started(screen);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("false", SPUtils.read("TYPE_IS_LOGIN"));
    }
}
