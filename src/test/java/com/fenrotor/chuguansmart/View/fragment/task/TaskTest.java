package com.fenrotor.chuguansmart.View.fragment.task;

import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.laidOut;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.own;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.started;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.Task_for_time;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: an automation with a time condition and a group control action (Add_taskTwo -> Add_taskComit, 198 CreateMultitasking). */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private PlatformServer platform;
    private String homeId;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        Home home = new Home();
        home.HomeId = homeId;
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        ActivityControlUtils.register(DemoApp.getInstance());
        SPUtils.put("TYPE_IS_LOGIN", "true");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    private static void pick(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog kinds = ShadowDialog.getLatestDialog();
        laidOut((RecyclerView) kinds.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAutomationIsCreated() throws Exception {
        Add_taskTwo add = Robolectric.buildActivity(Add_taskTwo.class).setup().get();
        own(add.getWindow().getDecorView(), R.id.iv_picsecenadd).performClick();
        pick(2); // 定时
        Task_for_time time = Robolectric.buildActivity(Task_for_time.class, started(add, Task_for_time.class)).setup().get();
        time.findViewById(R.id.bTitle_right).performClick();
        own(add.getWindow().getDecorView(), R.id.iv_add_chose).performClick();
        pick(4); // 群控
        ShadowDialog.getLatestDialog().findViewById(R.id.ll1).performClick();
        own(add.getWindow().getDecorView(), R.id.bTitle_right).performClick();

        Add_taskComit commit = Robolectric.buildActivity(Add_taskComit.class, started(add, Add_taskComit.class)).setup().get();
        ((EditText) commit.findViewById(R.id.tv_username)).setText("早上开灯");
        commit.findViewById(R.id.bTitle_right).performClick();
        until(() -> !platform.store.tasks.isEmpty());
        JSONObject task = platform.store.tasks.get(0);
        assertEquals("早上开灯", task.getString("TMTaskName"));
        assertEquals(homeId, task.getString("HomeId"));
        assertEquals("6", task.getJSONArray("TMInfo").getJSONObject(0).getString("TCHardType"));
        assertEquals(homeId + "/switch/1", task.getJSONArray("TCInfo").getJSONObject(0).getString("CommandCode"));
    }
}
