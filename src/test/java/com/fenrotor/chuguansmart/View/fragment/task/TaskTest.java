/*
 * Drives the automation screens under Robolectric against a local PlatformServer and an MqttDevice
 * switch on the broker at brokerUri, then checks what the server stored. Robolectric does not
 * launch activities by itself, so each test builds every screen from the intent the previous
 * screen started (via SceneTest.started) and taps its views with Finger. pick and save are shared
 * steps: pick taps a row in the latest dialog's list, and save adds a group-control action, names
 * the task, submits it and returns the first stored task. setUp must run before any screen is
 * built, because it points AppUri at the server and puts the user and home on DemoApp. Answers
 * that arrive later are awaited with until.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.inWindow;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.own;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.started;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.mqtt.MQTTSendManager;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTask_Lock;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_hardwer;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.BtTaskDeviceCodeActivity;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.Task_for_time;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.devices.MqttDevice;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: an automation with a time condition and a group control action (Add_taskTwo -> Add_taskComit, 198 CreateMultitasking). */
@RunWith(RobolectricTestRunner.class)
public class TaskTest extends MqttStandIns {
    /**
     * A fresh server for each test, started in setUp and stopped in tearDown; its store is read to
     * check what the app sent, so it must start empty.
     */
    private PlatformServer platform;
    /**
     * Copied into DemoApp's home and expected back in the saved tasks and their command codes.
     */
    private String homeId;
    private MqttDevice mqttSwitch;

    @Override
    protected void startDevices() throws Exception {
        // Starts the switch with device id MS0001 on brokerUri; tearDown stops it.
        mqttSwitch = new MqttDevice("cgmq-switch-2g", "MS0001").start(brokerUri);
    }

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        // SERVICE_PATH is static, so it must be set before any activity makes a request; it uses
        // whatever port the server reports, not a fixed one.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        // Expects addUser to have made at least one home for the user; get(0) fails if the list is
        // empty.
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        Home home = new Home();
        home.HomeId = homeId;
        // These lines make the app behave as logged in as tester in that home without going
        // through the login screen.
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        ActivityControlUtils.register(DemoApp.getInstance());
        SPUtils.put("TYPE_IS_LOGIN", "true");
    }

    @After
    public void tearDown() throws Exception {
        // Stops the device before the server it talks to.
        mqttSwitch.stop();
        platform.stop();
    }

    /**
     * Idles the main looper first so a dialog that was posted is shown before it is read, and
     * again afterwards so the work the tap posts runs before the caller goes on. The row must
     * already be laid out; findViewHolderForAdapterPosition returns null for a row that is not,
     * and the tap then fails.
     */
    private static void pick(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog kinds = ShadowDialog.getLatestDialog();
        Finger.tap(inWindow((RecyclerView) kinds.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a group control action (群控, lights on), then 保存 and the name: 198 CreateMultitasking */
    private JSONObject save(Add_taskTwo add, String name) throws Exception {
        // Opens the chooser dialog whose fifth row pick(4) taps.
        Finger.tap(own(add.getWindow().getDecorView(), R.id.iv_add_chose));
        pick(4); // 群控
        // ll1 is read from the dialog that the group control choice opens, not from the earlier
        // chooser.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll1));
        Finger.tap(own(add.getWindow().getDecorView(), R.id.bTitle_right));
        // Add_taskComit is built from the intent that the bTitle_right tap started, so it receives
        // the extras that Add_taskTwo put on it.
        Add_taskComit commit = Robolectric.buildActivity(Add_taskComit.class, started(add, Add_taskComit.class)).setup().get();
        EditText named = commit.findViewById(R.id.tv_username);
        Finger.tap(named);
        named.setText(name);
        Finger.tap(commit.findViewById(R.id.bTitle_right));
        // Each test starts a new server, so the first task to appear is the one this call saved,
        // and get(0) below returns it.
        until(() -> !platform.store.tasks.isEmpty());
        // the answer handled: its fresh_task_list posted (a list page made later would load twice) and the screens closed
        until(commit::isFinishing);
        return platform.store.tasks.get(0);
    }

    @Test
    public void anAutomationIsCreated() throws Exception {
        // The time condition is accepted with whatever Task_for_time shows at first; nothing on it
        // is changed before its bTitle_right tap.
        Add_taskTwo add = Robolectric.buildActivity(Add_taskTwo.class).setup().get();
        Finger.tap(own(add.getWindow().getDecorView(), R.id.iv_picsecenadd));
        pick(2); // 定时
        Task_for_time time = Robolectric.buildActivity(Task_for_time.class, started(add, Task_for_time.class)).setup().get();
        Finger.tap(time.findViewById(R.id.bTitle_right));
        JSONObject task = save(add, "早上开灯");
        assertEquals("早上开灯", task.getString("TMTaskName"));
        assertEquals(homeId, task.getString("HomeId"));
        assertEquals("6", task.getJSONArray("TMInfo").getJSONObject(0).getString("TCHardType"));
        // The expected command code joins the home id with /switch/1, so a home id of X must give
        // X/switch/1.
        assertEquals(homeId + "/switch/1", task.getJSONArray("TCInfo").getJSONObject(0).getString("CommandCode"));

        // the automation list (Timed_task, 198 GetMultiTaskList): the row opens the automation, a long press
        // shows the delete marks, and a delete reaches the platform (198 DeleteMultitasking)
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().get();
        // The fragment goes straight into the Host's PAGE container with commitNow, so its views
        // exist before getlist asks the server for the list.
        Timed_task page = new Timed_task();
        host.getSupportFragmentManager().beginTransaction().add(SceneTest.Host.PAGE, page).commitNow();
        page.getlist();
        RecyclerView list = host.findViewById(R.id.fHOverview_rV_scene);
        // One row, because save stored exactly one task on this fresh server.
        until(() -> list.getAdapter().getItemCount() == 1);
        Finger.tap(inWindow(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fatherview));
        // The tap on the row started Change_task, and its TaskId extra must equal the id the
        // server gave the task.
        assertEquals(task.getString("TMTaskId"), started(host, Change_task.class).getStringExtra("TaskId"));
        // The long press makes iv_delete usable on the row; its tap opens a confirm dialog whose
        // button1 sends the delete.
        Finger.longPress(inWindow(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fatherview));
        Finger.tap(inWindow(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        // The delete counts as done only when the server's store has no task left.
        until(() -> platform.store.tasks.isEmpty());
    }

    /** 添加动作 -> 场景 (ConditionScren): the home's scenes row under row, each inside the list; a tapped one is the action */
    @Test
    public void aSceneIsChosenAsTheActionFromTheHomesScenes() throws Exception {
        // Each scene gets id S plus its position and a one-based sceneIndex; for i = 1 that is S1
        // with index 2.
        String[] names = {"回家", "离家", "睡眠"};
        for (int i = 0; i < names.length; i++) {
            platform.store.scenes.add(new JSONObject(true).fluentPut("sceneId", "S" + i).fluentPut("homeId", homeId).fluentPut("hardwareHomeId", homeId)
                    .fluentPut("sceneName", names[i]).fluentPut("sceneIndex", "" + (i + 1)).fluentPut("sceneIconId", "1")
                    .fluentPut("sceneCommandCode", "[]").fluentPut("sceneIsAdmin", "true").fluentPut("sceneStartTime", "0"));
        }
        Add_taskTwo add = Robolectric.buildActivity(Add_taskTwo.class).setup().get();
        Finger.tap(own(add.getWindow().getDecorView(), R.id.ll_add_chose)); // 添加动作
        pick(1); // 场景
        ConditionScren scenes = Robolectric.buildActivity(ConditionScren.class, started(add, ConditionScren.class)).setup().get();
        RecyclerView list = scenes.findViewById(R.id.rc_secen);
        // Waits until all three scenes have come back from the server.
        until(() -> list.getAdapter().getItemCount() == 3);
        // above holds the bottom of the previous row. Each row must start at or below it and end
        // inside the list's height, so rows may not overlap and none may be cut off by the list's
        // bottom.
        int above = 0;
        for (int i = 0; i < names.length; i++) {
            RecyclerView.ViewHolder shown = inWindow(list).findViewHolderForAdapterPosition(i);
            assertTrue(names[i] + " has no row laid out in the list", shown != null);
            View row = shown.itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.cMenu_menuTxt)).getText().toString());
            assertTrue(names[i] + " lies at " + row.getTop() + "-" + row.getBottom() + " of " + list.getHeight(),
                    row.getTop() >= above && row.getBottom() <= list.getHeight());
            above = row.getBottom();
        }
        // Position 1 holds the second name. The test then waits until that name shows on
        // Add_taskTwo, as read by OnPlatform.readDown.
        Finger.tap(list.findViewHolderForAdapterPosition(1).itemView);
        until(() -> OnPlatform.readDown(add).contains("离家"));
    }

    /**
     * A way of an MQTT switch as the condition: DeviceChoseActionForTask -> AddTesak_hardwer -> BtTaskDeviceCodeActivity
     * (开), which the device confirms (its TaskCondition list), then 完成 brings it to Add_taskTwo.
     */
    /** the device chooser's room list (DialogRoomC, from ll_add) closes by its 关闭 row */
    @Test
    public void theRoomListClosesByItsCloseRow() throws Exception {
        // Built with no intent, since only the room dialog is under test.
        DeviceChoseActionForTask devices = Robolectric.buildActivity(DeviceChoseActionForTask.class).setup().get();
        Finger.tap(devices.findViewById(R.id.ll_add));
        Dialog rooms = ShadowDialog.getLatestDialog();
        Finger.tap(rooms.findViewById(R.id.llCloseDraw));
        assertEquals(false, rooms.isShowing());
    }

    @Test
    public void anAutomationWithADeviceConditionIsSaved() throws Exception {
        // The way MS0001_1 hangs under the switch MS0001, the same id that startDevices gives the
        // running device.
        addDevice("MS0001", "cgmq-switch-2g", "mqtt", null, 2);
        MHardware way = addDevice("MS0001_1", "cgmq-normal-child-switch", "mqtt", "MS0001", 1);
        // The nickname saved here is what the device rows are matched on further down; update
        // writes the changes back.
        way.setNewHardware(true);
        way.setHardwareWay("1");
        way.setHardwareNickname("左键");
        way.update();
        // The display attribute set here is the name that comes back in the saved TCCommandCode.
        DeAttributeBean attributes = DeAttributeDataUtils.getInstance().loadModel("MS0001_1");
        attributes.setChildDynamicDispalyAttributeName("powerstate_1");
        attributes.update();
        // as MainActivity does when the connection is up: the devices' topics (stored after it came up)
        MQTTSendManager.getInstance().setDeviceTopicOne();
        Add_taskTwo add = Robolectric.buildActivity(Add_taskTwo.class).setup().get();
        Finger.tap(own(add.getWindow().getDecorView(), R.id.iv_picsecenadd));
        pick(0); // 设备
        DeviceChoseActionForTask devices = Robolectric.buildActivity(DeviceChoseActionForTask.class, started(add, DeviceChoseActionForTask.class)).setup().get();
        RecyclerView list = inWindow((RecyclerView) devices.findViewById(R.id.fHGrade_rV_content));
        // Taps every row whose name equals the nickname. Every row must be laid out for its holder
        // to be non-null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if ("左键".contentEquals(((TextView) row.findViewById(R.id.iHRFIF_RF_name)).getText())) Finger.tap(row.findViewById(R.id.fatherview));
        }
        AddTesak_hardwer condition = Robolectric.buildActivity(AddTesak_hardwer.class, started(devices, AddTesak_hardwer.class)).setup().get();
        Finger.tap(condition.findViewById(R.id.conl_if));
        // The conl_if tap started BtTaskDeviceCodeActivity for a result; that request is kept so
        // its answer can be handed back.
        ShadowActivity.IntentForResult forResult = shadowOf(condition).getNextStartedActivityForResult();
        BtTaskDeviceCodeActivity code = Robolectric.buildActivity(BtTaskDeviceCodeActivity.class, forResult.intent).setup().get();
        Finger.tap(inWindow((RecyclerView) code.findViewById(R.id.re_view)).findViewHolderForAdapterPosition(0).itemView); // 开
        // The code screen finishes once the device has confirmed the chosen command.
        until(code::isFinishing);
        // Robolectric does not pass results between activities that were built separately, so the
        // result code and intent are handed to the condition screen here.
        shadowOf(condition).receiveResult(forResult.intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        Finger.tap(own(condition.getWindow().getDecorView(), R.id.bTitle_right)); // 完成

        JSONObject task = save(add, "左键开灯");
        JSONObject when = task.getJSONArray("TMInfo").getJSONObject(0);
        // The condition names the child way, not its parent, and its command code is the display
        // attribute joined by a colon to the value 1.
        assertEquals("MS0001_1", when.getString("TCDeviceId"));
        assertEquals("20", when.getString("TCHardType"));
        assertEquals("powerstate_1:1", when.getString("TCCommandCode"));
    }

    /**
     * A lock condition (AddTask_Lock): its chooser lists every user the lock knows (234 getListLockBindUser_NewHome),
     * 指纹开锁 ticked for all of them by a tap comes back as each user's type and name.
     */
    @Test
    public void aLockConditionTakesAnOpeningTypeForEveryUser() throws Exception {
        // Each user gets a new id from nextId and is stored both as a lock member of the home and
        // as a lock number row linked to LOCK01, so the chooser lists all three.
        for (String name : new String[]{"爸爸", "妈妈", "孩子"}) {
            String id = platform.store.nextId();
            platform.store.lockMembers.add(new JSONObject(true).fluentPut("Id", id).fluentPut("HomeId", homeId).fluentPut("UserName", name));
            platform.store.lockNumbers.add(new JSONObject(true).fluentPut("LockUserId", id).fluentPut("LockId", "LOCK01"));
        }
        // Both the hardware id and the bind host id are LOCK01, matching the LockId of the rows
        // added above.
        MHardware lock = new MHardware();
        lock.setHardwareId("LOCK01");
        lock.setHardwareBindHostId("LOCK01");
        lock.setHardwareName("m-lock");
        AddTask_Lock condition = Robolectric.buildActivity(AddTask_Lock.class, new android.content.Intent().putExtra("data", lock)).setup().get();
        Finger.tap(condition.findViewById(R.id.conl_if));
        Chose_Opentype_lockmeuser chooser = Robolectric.buildActivity(Chose_Opentype_lockmeuser.class, started(condition, Chose_Opentype_lockmeuser.class)).setup().get();
        RecyclerView users = chooser.findViewById(R.id.recyclerView);
        // Waits until the server's three users have loaded.
        until(() -> users.getAdapter().getItemCount() == 3);
        Finger.tap(chooser.findViewById(R.id.ll_finger));
        Finger.tap(own(chooser.getWindow().getDecorView(), R.id.bTitle_right)); // 完成
        // Each user's name is joined to the opening type by a hyphen, and the users are joined by
        // commas in the order they were stored.
        assertEquals("爸爸-指纹开锁,妈妈-指纹开锁,孩子-指纹开锁", ((TextView) condition.findViewById(R.id.iv_action)).getText().toString());
    }
}
