/*
 * Drives the timer screens against a local platform server and checks both what the UI shows and
 * what the server's store holds. aTimerIsAddedToASwitch adds two timers to a switch way through
 * HardwareTiming and AddHardwareTiming and opens the first for editing. It then checks that a room
 * fragment in a host activity lists both timers. The other two tests seed the store directly, then
 * check the timer overview and the per-way list with swipe-to-delete. setUp logs in a user on the
 * platform's first home; the waiting helper until and the started lookup come from SceneTest.
 */
package com.fenrotor.chuguansmart.View.activity.hardwertimeing;

import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.started;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.View.HomeFragment.DeviceFragmentChild;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.View.activity.Dingshi;
import com.fenrotor.chuguansmart.View.activity.DingshiHardList;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.TimesShujuBean;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import wight.siwch.MySwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a timer is added to a Wi-Fi switch (HardwareTiming -> AddHardwareTiming, 111 bind), listed, and opened to be changed. */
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
        // A local record for one way of a host switch: its id is the host id plus the suffix _1,
        // and its bind host id is the host id alone.
        MHardware lamp = MHardware.getNullInstance();
        lamp.setHardwareId("00A1B2C3D4E5_1");
        lamp.setHardwareBindHostId("00A1B2C3D4E5");
        lamp.setHardwareName("智能子开关");
        lamp.setHardwareType("智能开关");
        lamp.setHardwareNickname("吊灯");
        lamp.setHardwareRoom("客厅");
        lamp.insert();
        // The same way is stored on the platform under the current home, matching the local
        // record.
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "00A1B2C3D4E5_1").fluentPut("hardwareHomeId", DemoApp.getInstance().home.HomeId)
                .fluentPut("hardwareBindHostId", "00A1B2C3D4E5").fluentPut("hardwareName", "智能子开关").fluentPut("hardwareType", "智能开关"));
        // The way reaches HardwareTiming as the data extra, while the server store holds no
        // timings yet.
        HardwareTiming list = Robolectric.buildActivity(HardwareTiming.class, new Intent().putExtra("data", lamp)).setup().get();
        // Row 0 of the action dialog is stored on the server as command code switch1-1.
        addTimer(list, 0); // 打开
        // The store is filled by the server's handling of the request, so the test polls until it
        // holds an entry before reading index 0.
        until(() -> !platform.store.timings.isEmpty());
        JSONObject timing = platform.store.timings.get(0);
        assertEquals("00A1B2C3D4E5_1", timing.getString("hardwareId"));
        assertEquals("switch1-1", timing.getString("timingTimeCommandCode"));

        RecyclerView timers = list.findViewById(R.id.fHTiming_rV_content);
        until(() -> timers.getAdapter().getItemCount() == 1);
        until(() -> ((MySwitch) timers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switchlock)).isChecked()); // a timer is on once added
        // with a timer listed, the add sign is the way to a second one
        addTimer(list, 1); // 关闭
        // Both timers are listed now; row 1 of the dialog is stored as switch1-0.
        until(() -> timers.getAdapter().getItemCount() == 2);
        assertEquals("switch1-0", platform.store.timings.get(1).getString("timingTimeCommandCode"));
        // Robolectric records the started intent instead of launching it, so the edit screen is
        // built from the intent the list fired.
        Finger.tap(timers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main));
        ModyfiHardwareTiming change = Robolectric.buildActivity(ModyfiHardwareTiming.class, started(list, ModyfiHardwareTiming.class)).setup().get();
        assertEquals("定时", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("保存", ((TextView) change.findViewById(R.id.tv_complete)).getText().toString());

        // the way's room lists the timer (111 GetTimingByHomeId)
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        // The room fragment is placed into the host's first content child with commitNow, so its
        // views exist before the time tab is tapped.
        host.getSupportFragmentManager().beginTransaction().add(((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0).getId(),
                DeviceFragmentChild.newInstance(new RoomPic("客厅"), 1)).commitNow();
        Finger.tap(host.findViewById(R.id.tvDeviceTime));
        RecyclerView room = host.findViewById(R.id.otherDeviceSetting);
        // Both timers of the way added above are listed in the room.
        until(() -> room.getAdapter().getItemCount() == 2);
        // Row 0 is created and bound through the adapter, which gives a bound view whether or not
        // the list has laid out a child for it.
        RecyclerView.ViewHolder row = room.getAdapter().createViewHolder(room, room.getAdapter().getItemViewType(0));
        room.getAdapter().bindViewHolder(row, 0);
        // The row reads the way's nickname, a colon, then the describe text the server stored for
        // the first timer.
        assertEquals("吊灯:" + timing.getString("timingTimeCommandDescribe"), ((TextView) row.itemView.findViewById(R.id.tv_number)).getText().toString());
    }

    /** taps the list's add sign (it shows a picture), and on the add page, whose 完成 lies in the window's top part, picks the action and saves */
    private static void addTimer(HardwareTiming list, int action) {
        ImageView plus = list.findViewById(R.id.iv_add);
        assertNotNull(plus.getDrawable());
        Finger.tap(plus);
        // The add screen is built from the intent HardwareTiming fired, so its extras are the ones
        // the list passed.
        AddHardwareTiming add = Robolectric.buildActivity(AddHardwareTiming.class, started(list, AddHardwareTiming.class)).setup().get();
        assertEquals("定时", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        TextView complete = add.findViewById(R.id.tv_complete);
        assertEquals("完成", complete.getText().toString());
        // at[1] is the top of 完成 in window coordinates; its bottom must lie above a quarter of the
        // root height, for example under 480 on a 1920-pixel root.
        int[] at = new int[2];
        complete.getLocationInWindow(at);
        assertTrue(at[1] + complete.getHeight() < complete.getRootView().getHeight() / 4);
        // cus_state opens the action dialog; idling the main looper lets it show before
        // ShadowDialog looks it up.
        Finger.tap(add.findViewById(R.id.cus_state));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.re_view);
        // action is the adapter position of the chosen row, 0 or 1 in this test.
        Finger.tap(actions.findViewHolderForAdapterPosition(action).itemView);
        // Saving sends the timing to the platform without waiting; callers poll the store or the
        // list afterwards.
        Finger.tap(complete);
    }

    /** the timer overview (me -> 数据管理 -> 定时, 111 GetHardwareInfoAndTimingNum) lists a way with its two timers and opens them */
    @Test
    public void theTimerOverviewListsAWaysTimers() throws Exception {
        // The overview groups timers by way, so a host switch and its way _1 are stored, with two
        // timers on the way.
        String homeId = DemoApp.getInstance().home.HomeId;
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "00A1B2C3D4E5").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "switch").fluentPut("hardwareType", "智能开关").fluentPut("hardwareNickname", "客厅开关"));
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "00A1B2C3D4E5_1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareBindHostId", "00A1B2C3D4E5").fluentPut("hardwareName", "智能子开关").fluentPut("hardwareNickname", "吊灯"));
        for (String id : new String[]{"1", "2"}) { // the first timer on, the second off
            // timingIsOpen is 1 for id 1 and 0 for id 2, which the switches in Dingshi must show
            // later.
            platform.store.timings.add(new JSONObject().fluentPut("timingId", id).fluentPut("hardwareId", "00A1B2C3D4E5_1").fluentPut("timingIsOpen", id.equals("1") ? "1" : "0"));
        }
        DingshiHardList overview = Robolectric.buildActivity(DingshiHardList.class).setup().get();
        RecyclerView rows = overview.findViewById(R.id.recyclerView);
        // There is one row, because both timers belong to the same way.
        until(() -> rows.getAdapter().getItemCount() == 1);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("吊灯", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // tv_number shows how many timers the way has, here 2.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        Finger.tap(row);
        // Dingshi is built from the overview's fired intent; its data extra must be a
        // TimesShujuBean carrying the way's id.
        Dingshi timers = Robolectric.buildActivity(Dingshi.class, started(overview, Dingshi.class)).setup().get();
        assertEquals("00A1B2C3D4E5_1", ((TimesShujuBean) timers.getIntent().getSerializableExtra("data")).getHardwareId());
        RecyclerView list = timers.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(((MySwitch) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switchlock)).isChecked());
        assertFalse(((MySwitch) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.switchlock)).isChecked());
    }

    /** a way's timer goes at its row's 删除 (a swipe to the left shows it) once confirmed */
    @Test
    public void aTimerIsDeletedFromItsWaysList() throws Exception {
        // Two timers on one way, both on; no hardware is stored, because Dingshi is handed the way
        // directly.
        for (String id : new String[]{"1", "2"}) {
            platform.store.timings.add(new JSONObject().fluentPut("timingId", id).fluentPut("hardwareId", "00A1B2C3D4E5_1").fluentPut("timingIsOpen", "1"));
        }
        TimesShujuBean way = new TimesShujuBean();
        way.setHardwareId("00A1B2C3D4E5_1");
        Dingshi timers = Robolectric.buildActivity(Dingshi.class, new Intent().putExtra("data", way)).setup().get();
        RecyclerView list = timers.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 2);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Drags left from the start-time view by half the row's width, 540 pixels on a 1080-pixel
        // row, to expose the delete button.
        Finger.slide(row.findViewById(R.id.iHTiming_startTime), -row.getWidth() / 2, 0, 5);
        Finger.tap(row.findViewById(R.id.tv_delete));
        // Nothing is removed before the confirmation is accepted.
        OnPlatform.confirm();
        until(() -> list.getAdapter().getItemCount() == 1);
        // Row 1 was deleted, so only timing 1 is left in the store.
        assertEquals("1", platform.store.timings.get(0).getString("timingId"));
        assertEquals(1, platform.store.timings.size());
    }
}
