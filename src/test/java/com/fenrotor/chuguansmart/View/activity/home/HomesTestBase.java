package com.fenrotor.chuguansmart.View.activity.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screens against the platform stand-in, with "tester" logged in on its first home. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomesTestBase {
    protected PlatformServer platform;
    /** the logged-in account's first home, as the platform keeps it */
    protected JSONObject home;

    @Before
    public void startPlatform() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000001", null, "Tester");
        platform.store.addUser("friend", "secret2", "13800000002", null, "Friend");
        home = platform.store.homes.get(platform.store.homesOf("tester").get(0).getString("HomeId"));
        login("tester");
    }

    @After
    public void stopPlatform() {
        platform.stop();
    }

    /** the state a login leaves: the account, the login flag and the current home */
    protected void login(String account) {
        DemoApp app = DemoApp.getInstance();
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", account);
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        app.holder = account;
        DeviceUtils.SaveHome(app, homeOf(account, 0));
    }

    /** the account's i-th home as getAllHomeByUser gives it */
    protected Home homeOf(String account, int i) {
        return JSON.parseObject(JSON.toJSONString(platform.store.homesOf(account).get(i)), Home.class);
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** runs the main looper until the platform's replies have made the condition true */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /** the screen the app started last */
    protected Intent started() {
        return shadowOf(DemoApp.getInstance()).getNextStartedActivity();
    }

    /** taps the confirm button of the dialog on top */
    protected void confirm() {
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.button1);
        Finger.tap(ok);
    }
}
