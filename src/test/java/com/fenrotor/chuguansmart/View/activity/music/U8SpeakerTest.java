package com.fenrotor.chuguansmart.View.activity.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.devices.YijiaCloud;
import com.fenrotor.platform.PlatformServer;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a "U8" speaker: the vendor cloud lists the account's speakers, a row's button reaches the speaker, saving adds it to the home. */
@RunWith(RobolectricTestRunner.class)
public class U8SpeakerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlatformServer platform;
    private YijiaCloud cloud;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = JSON.parseObject(platform.store.homesOf("tester").get(0).toJSONString(), Home.class);
        SPUtils.operationValue(app, "SET", "TYPE_PASSWORD", "secret1");
        cloud = new YijiaCloud().start(0);
        cloud.bind("tester", "secret1", "5CCF7F001122", "token-1");
        AppUri.Vendor.HOST = "127.0.0.1:" + cloud.port();
    }

    @After
    public void tearDown() {
        cloud.stop();
        platform.stop();
        AppUri.Vendor.HOST = "";
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T t = found.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void theVendorsSpeakerIsListedPlayedAndAddedToTheHome() throws Exception {
        ScrollItemBean speakers = new ScrollItemBean();
        speakers.hardwertype = "智能音箱";
        speakers.hardwareName = "audio";
        DeviceUtils.StarAddHarByHardType(app, speakers, false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        U8Userlist list = Robolectric.buildActivity(U8Userlist.class, opened).setup().visible().get();
        ListView rows = list.findViewById(R.id.rc_miscklist);
        View row = await(() -> rows.getChildAt(0));

        // the row's play button goes to that speaker through the vendor
        row.findViewById(R.id.iv_bofang).performClick();
        JSONObject played = await(() -> cloud.commands.isEmpty() ? null : cloud.commands.get(0));
        assertEquals("token-1", played.getJSONArray("apptokenList").getString(0));
        assertEquals("2", played.getJSONObject("description").getString("cmdtype2"));

        // chosen and saved, it is added to the home as a "yijiayinU8" speaker
        row.findViewById(R.id.ll_father).performClick();
        list.findViewById(R.id.fDIY_save).performClick();
        AddU8 add = Robolectric.buildActivity(AddU8.class, shadowOf(app).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.fDIY_save).performClick();
        JSONObject saved = await(() -> platform.store.hardware.stream().findFirst().orElse(null));
        assertEquals("yijiayinU8", saved.getString("hardwareModel"));
        assertEquals("[\"5CCF7F001122\",\"token-1\"]", saved.getString("hardwareRemark"));
    }
}
