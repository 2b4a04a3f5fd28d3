package com.fenrotor.chuguansmart.View.activity.hardwertimeing;

import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.laidOut;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.started;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a timer is added to a Wi-Fi switch (HardwareTiming -> AddHardwareTiming, 111 bind) and listed. */
@RunWith(RobolectricTestRunner.class)
public class TimingTest {
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        ActivityControlUtils.register(DemoApp.getInstance());
        SPUtils.put("TYPE_IS_LOGIN", "true");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    @Test
    public void aTimerIsAddedToASwitch() throws Exception {
        MHardware lamp = MHardware.getNullInstance();
        lamp.setHardwareId("00A1B2C3D4E5_1");
        lamp.setHardwareBindHostId("00A1B2C3D4E5");
        lamp.setHardwareName("智能子开关");
        lamp.setHardwareType("智能开关");
        lamp.setHardwareNickname("吊灯");
        lamp.setHardwareRoom("客厅");
        HardwareTiming list = Robolectric.buildActivity(HardwareTiming.class, new Intent().putExtra("data", lamp)).setup().get();
        list.findViewById(R.id.iv_add).performClick();

        AddHardwareTiming add = Robolectric.buildActivity(AddHardwareTiming.class, started(list, AddHardwareTiming.class)).setup().get();
        add.findViewById(R.id.cus_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.re_view);
        laidOut(actions).findViewHolderForAdapterPosition(0).itemView.performClick(); // 打开
        add.findViewById(R.id.tv_complete).performClick();
        until(() -> !platform.store.timings.isEmpty());
        JSONObject timing = platform.store.timings.get(0);
        assertEquals("00A1B2C3D4E5_1", timing.getString("hardwareId"));
        assertEquals("switch1-1", timing.getString("timingTimeCommandCode"));

        RecyclerView timers = list.findViewById(R.id.fHTiming_rV_content);
        until(() -> timers.getAdapter().getItemCount() == 1);
    }
}
