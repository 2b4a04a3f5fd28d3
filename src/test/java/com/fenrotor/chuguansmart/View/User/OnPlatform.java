package com.fenrotor.chuguansmart.View.User;

import com.fenrotor.chuguansmart.Finger;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** The platform's stand-in for the account tests: the app pointed at it, and waiting for its replies. */
public final class OnPlatform {
    private OnPlatform() {
    }

    public static PlatformServer start() throws Exception {
        PlatformServer platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        return platform;
    }

    /** the state a login leaves (DeviceUtils.SaveLoginname), for screens that need a logged-in user */
    public static void loggedIn(String account) {
        SPUtils.put("TYPE_ACCOUNT", account);
        SPUtils.put("TYPE_IS_LOGIN", "true");
        DemoApp.getInstance().holder = account;
    }

    /** the confirm button of the dialog last shown (DialogUtils) */
    public static void confirm() {
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
    }

    /** runs the main looper until the condition holds (the replies arrive on it) */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        boolean held;
        while (!(held = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(held);
    }

    /** waits for the screen to start another one and gives its Intent */
    public static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
