/*
 * Drives device pages under Robolectric against a local PlatformServer whose store each test seeds
 * and then reads back to see what the app sent. setUp starts the server, points the app's base URL
 * at it, makes a user and takes their first home as the app's current one. It then seeds an RF
 * switch both on the platform and in the local database, along with a scene and a task that name
 * that switch's id. Each test builds the activity it needs, acts on it with taps, and waits on
 * views or store contents; tearDown stops the server so no store outlives its test.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.await;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.View.HomeFragment.AllMakeHardwerSort;
import com.fenrotor.chuguansmart.View.HomeFragment.DeviceFragmentChild;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.FirmwareUpgrade;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ChoseAddRoomPic;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.WBindingModuleActivity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import et.song.wizards.onemaster.ControlSoket;
import et.song.wizards.onemaster.ControlSwich;
import et.song.wizards.wifis.lock.LockUserList;
import et.song.wizards.wifis.lock.LockUserNumber;
import com.fenrotor.platform.PlatformServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 3, 6, 14 and 20: a device's scene and automation (801) show on its settings page and in its room's task
 * rows; deleting it (264) takes it from the home; a lock's family member and the number it knows them by (235, 234);
 * a Wi-Fi socket bound (601) comes with the device it drives, which its details share; the firmware list
 * (113_NewHome) lists the home's devices, a newer firmware with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DevicePagesTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown; tests assert on its store
     * to learn which requests the app made.
     */
    private PlatformServer platform;
    /**
     * Local copy of the RF switch seeded on the platform, with the same id 600194AA0001, so pages
     * opened with it match the seeded scene, task and timing.
     */
    private MHardware device;

    @Before
    public void setUp() throws Exception {
        // The port actually bound is read back through httpPort() on the next line, so the app's
        // base URL is built from the running server rather than a fixed port.
        platform = PlatformServer.start(0, -1);
        // Must be set before any activity is built, since every page below sends its requests to
        // this base URL.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        // The first home the store keeps for the user; its HomeId keys every record seeded below.
        JSONObject home = platform.store.homesOf("tester").get(0);
        String homeId = home.getString("HomeId");
        // The holder and home are set directly on the app object in place of a login.
        DemoApp.getInstance().holder = "tester";
        // Copied through JSON into the app's Home bean, so later code reads HomeId from the same
        // value the store uses.
        DemoApp.getInstance().home = JSON.parseObject(home.toJSONString(), Home.class);
        // an RF switch on a host (the room lists sub-devices, not hosts)
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "600194AA0001").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareBindHostId", "M1HOST").fluentPut("hardwareNickname", "客厅开关").fluentPut("hardwareRoom", "客厅"));
        // Its fields mirror the platform's child record, so local and platform views of the switch
        // agree.
        device = new MHardware();
        device.setHardwareId("600194AA0001");
        device.setHardwareName("rf_switch");
        device.setHardwareType("开关");
        device.setHardwareBindHostId("M1HOST");
        device.setHardwareNickname("客厅开关");
        device.setHardwareRoom("客厅");
        // Stored in the app's local database, where pages that load devices by id or room find it.
        device.insert();
        // The command code is stored as a JSON string of an array, not a nested array, and names
        // only the switch's id.
        platform.store.scenes.add(new JSONObject(true).fluentPut("sceneId", "7").fluentPut("homeId", homeId).fluentPut("hardwareHomeId", homeId)
                .fluentPut("sceneName", "回家").fluentPut("sceneCommandCode", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", "600194AA0001")).toJSONString()));
        // Empty TMInfo and one TCInfo entry: the room row test expects "当：   就：打开", with nothing
        // after 当 and the single CommandDescribe after 就.
        platform.store.tasks.add(new JSONObject(true).fluentPut("TMTaskId", "8").fluentPut("HomeId", homeId).fluentPut("TMTaskName", "早上开灯")
                .fluentPut("TMTaskSort", "1").fluentPut("TMInfo", new JSONArray()).fluentPut("TCInfo", new JSONArray()
                        .fluentAdd(new JSONObject().fluentPut("HardwareId", "600194AA0001").fluentPut("CommandDescribe", "打开"))));
    }

    @After
    public void tearDown() {
        // Without this the server from one test would keep running while the next starts its own.
        platform.stop();
    }

    @Test
    public void theSettingsPageListsTheDevicesSceneAndTask() throws Exception {
        // Only the hardware id is passed; the page has to find the scene and task from it.
        Activity set = Robolectric.buildActivity(DeviceSetActivity.class, new Intent().putExtra("hardwareId", "600194AA0001")).setup().visible().get();
        // Both names must show: 回家 comes from the seeded scene, 早上开灯 from the seeded task.
        await(() -> findText(set.getWindow().getDecorView(), "回家"));
        await(() -> findText(set.getWindow().getDecorView(), "早上开灯"));
    }

    @Test
    public void theRoomPageShowsTheTasksOfItsDevices() throws Exception {
        // A bare host activity; the room fragment goes into the first child of its content view.
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        // Room 客厅 is the seeded switch's room, so its task belongs to this page.
        host.getSupportFragmentManager().beginTransaction().add(((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0).getId(), DeviceFragmentChild.newInstance(new RoomPic("客厅"), 1)).commitNow();
        Finger.tap(host.findViewById(R.id.tvAi));
        RecyclerView rows = host.findViewById(R.id.otherDeviceSetting);
        // Exactly one row is expected, since only task 8 names a device of this room.
        await(() -> rows.getAdapter().getItemCount() == 1);
        // the row as the page's list binds it (the list sits below the devices, off this screen)
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        // Bound by hand because the list is below the screen and would not lay out that row
        // itself.
        rows.getAdapter().bindViewHolder(row, 0);
        assertEquals("早上开灯", ((TextView) row.itemView.findViewById(R.id.tv_describe)).getText().toString());
        assertEquals("当：   就：打开", ((TextView) row.itemView.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aDeletedDeviceLeavesTheHomeAndTheScreenCloses() throws Exception {
        // A timing on the switch, so the delete is checked to clear it along with the device.
        platform.store.timings.add(new JSONObject().fluentPut("timingId", "9").fluentPut("hardwareId", "600194AA0001"));
        Activity details = Robolectric.buildActivity(Detailsdevice.class, new Intent().putExtra("data", device)).setup().visible().get();
        Finger.tap(details.findViewById(R.id.tv_delete));
        // button1 of the confirmation dialog carries out the delete.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        await(details::isFinishing);
        // Both stores held one entry each for this switch, so both must end empty.
        await(() -> platform.store.children.isEmpty() && platform.store.timings.isEmpty());
    }

    /** a Wi-Fi switch's way renamed (吊灯) and moved (主卧) from its details page (109): the platform keeps both, and after a reload the room's list shows its tile */
    @Test
    public void aWayRenamedAndMovedFromItsDetailsShowsSoAfterAReload() throws Exception {
        // The same object is added to the store below, and the later waits read it, so they see
        // the changes the platform makes to that stored record.
        JSONObject record = new JSONObject(true).fluentPut("hardwareId", "SW0001_1").fluentPut("hardwareHomeId", DemoApp.getInstance().home.HomeId)
                .fluentPut("hardwareBindHostId", "SW0001").fluentPut("hardwareName", "智能子开关").fluentPut("hardwareType", "灯")
                .fluentPut("hardwareWay", "1").fluentPut("hardwareNickname", "灯").fluentPut("hardwareRoom", "客厅");
        platform.store.children.add(record);
        // The local copy is parsed from the same JSON, so the details page starts from the
        // platform's values.
        MHardware way = JSON.parseObject(record.toJSONString(), MHardware.class);
        way.insert();
        Activity details = Robolectric.buildActivity(Detailsdevice.class, new Intent().putExtra("data", way)).setup().visible().get();
        // 名称 -> 自定义 asks for a name on a dark panel: the typed name reads on it, an empty one is refused
        for (String typed : new String[]{"", "玄关筒灯"}) {
            // Reopened on each pass, because the dialog closes after each confirm.
            Finger.tap(details.findViewById(R.id.cus_name));
            RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
            // Adapter position 0 of the suggestion list is the custom entry.
            TextView custom = await(() -> SceneTest.inWindow(names).findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.cMenu_menuTxt);
            assertEquals("自定义", custom.getText().toString());
            Finger.tap(custom);
            Dialog prompt = ShadowDialog.getLatestDialog();
            EditText field = prompt.findViewById(R.id.ev_masege);
            assertEquals("灯", field.getText().toString()); // the way's name, to edit
            field.setText(typed);
            // The panel's colour is the default colour of its GradientDrawable background.
            int panel = ((GradientDrawable) prompt.findViewById(R.id.parentPanel).getBackground()).getColor().getDefaultColor();
            // Thresholds are 4.5:1 for the typed text and 3:1 for the hint, measured against the
            // panel colour.
            assertTrue("the name is hard to read on its panel", ColorUtils.calculateContrast(field.getCurrentTextColor(), panel) >= 4.5);
            assertTrue("the hint is hard to read on its panel", ColorUtils.calculateContrast(field.getCurrentHintTextColor(), panel) >= 3);
            Finger.tap(prompt.findViewById(R.id.button1));
            // The empty pass comes first and must be refused with this toast; only the second
            // pass, 玄关筒灯, may reach the platform.
            if (typed.isEmpty()) assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        }
        // Reading the shared record shows the 109 update has landed.
        await(() -> "玄关筒灯".equals(record.getString("hardwareNickname")));
        // Each pick pairs a record key with the value the test expects from position 2 of that
        // field's suggestion list.
        String[][] picks = {{"hardwareNickname", "吊灯"}, {"hardwareRoom", "主卧"}};
        int[] fields = {R.id.cus_name, R.id.cus_roomname};
        for (int i = 0; i < 2; i++) {
            Finger.tap(details.findViewById(fields[i]));
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
            // Position 2 of the name list and of the room list, tapped in turn; the loop then
            // waits for the record's matching key.
            Finger.tap(await(() -> SceneTest.inWindow(rows).findViewHolderForAdapterPosition(2)).itemView.findViewById(R.id.cMenu_menuTxt));
            String[] pick = picks[i];
            await(() -> pick[1].equals(record.getString(pick[0])));
        }
        // the home's devices reloaded from the platform (604 -> 141 -> 120 -> 800), then 主卧's page
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
        // Waits until the reload has put a device list into the app's live data.
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        // The page for 主卧, the room the way was moved into, should now draw its tile under the new
        // name 吊灯.
        host.getSupportFragmentManager().beginTransaction().add(((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0).getId(), DeviceFragmentChild.newInstance(new RoomPic("主卧"), 1)).commitNow();
        await(() -> findText(host.getWindow().getDecorView(), "吊灯"));
    }

    /** a host's report that comes while the room page reloads its devices (254's answer) reaches its way's row */
    @Test
    public void aReportDuringARoomReloadReachesItsRow() throws Exception {
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        DeviceFragmentChild room = DeviceFragmentChild.newInstance(new RoomPic("客厅"), 1);
        // Placed in the host's PAGE container and committed at once so the fragment is live before
        // the wait.
        host.getSupportFragmentManager().beginTransaction().add(SceneTest.Host.PAGE, room).commitNow();
        // One row, the seeded switch, the only way in 客厅.
        await(() -> room.mAdapter_module.getData().size() == 1);
        // Starts the reload; the report below is delivered while it is under way.
        room.setChangeRoom();
        MHardware master = new MHardware();
        // M1HOST is the seeded switch's host, so a report from it concerns that switch's row.
        master.setHardwareId("M1HOST");
        master.setHardwareName("master");
        DHWifiData state = DHWifiData.getNullInstance();
        // Way 1 switched on in the report's state.
        state.setmS_switch1("1");
        MessageEvent report = new MessageEvent("modifydevicestatabyfirst");
        report.setsHardware(master);
        report.setDhWifiData(state);
        // Delivered straight to the fragment's handler, on the test thread, which Robolectric
        // treats as the main thread.
        room.onEventMainThread(report);
        // Row 0 must carry the reported "1", so the reload did not drop the report.
        assertEquals("1", room.mAdapter_module.getData().get(0).getSwitch());
    }

    @Test
    public void theBackArrowAtTheTopOfAPageClosesIt() throws Exception {
        MHardware lock = new MHardware();
        lock.setHardwareId("LOCK01");
        lock.setHardwareName("m-lock");
        // Two pages checked the same way: a device's details and a lock's member list.
        List<Supplier<Activity>> pages = List.of(
                () -> Robolectric.buildActivity(Detailsdevice.class, new Intent().putExtra("data", device)).setup().visible().get(),
                () -> Robolectric.buildActivity(LockUserList.class, new Intent().putExtra("data", lock)).setup().visible().get());
        for (Supplier<Activity> open : pages) {
            Activity page = open.get();
            ViewGroup back = page.findViewById(R.id.ll_topfinsh);
            String name = page.getClass().getSimpleName();
            // The back area must hold exactly one child, an ImageView with a picture.
            assertTrue(name + ": the back shows no picture", back.getChildCount() == 1 && ((ImageView) back.getChildAt(0)).getDrawable() != null);
            int[] at = new int[2];
            back.getLocationInWindow(at);
            // Its top edge must sit within 300 pixels of the window top, in a window made 3000dp
            // tall by the config.
            assertTrue(name + ": the back is not at the top: " + at[1], at[1] < 300);
            Finger.tap(back.getChildAt(0));
            await(page::isFinishing);
        }
    }

    @Test
    public void aLockGetsAFamilyMemberAndTheNumberItKnowsThemBy() throws Exception {
        MHardware lock = new MHardware();
        lock.setHardwareId("LOCK01");
        lock.setHardwareName("m-lock");
        lock.setHardwareType("二代智能门锁");
        Activity list = Robolectric.buildActivity(LockUserList.class, new Intent().putExtra("data", lock)).setup().visible().get();
        // On an empty list this button opens the name dialog for a new member.
        Finger.tap(list.findViewById(R.id.tv_addhardwer));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.ev_masege)).setText("爸爸");
        Finger.tap(name.findViewById(R.id.button1));
        // The row showing 爸爸, found only once the add has come back; its cus_time view opens the
        // member's numbers.
        Finger.tap(QuickDevicesTest.inRow(await(() -> findText(list.getWindow().getDecorView(), "爸爸")), R.id.cus_time));

        // Opened from the intent the previous tap started.
        Activity numbers = Robolectric.buildActivity(LockUserNumber.class, QuickDevicesTest.started()).setup().visible().get();
        Finger.tap(numbers.findViewById(R.id.tv_addhardwer));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        // Adapter position 6 is the seventh choice, which the page then lists as 007.
        Finger.tap(await(() -> choices.findViewHolderForAdapterPosition(6)).itemView.findViewById(R.id.cMenu_menuTxt));
        await(() -> findText(numbers.getWindow().getDecorView(), "007"));
        // The first stored number must point to the lock and to the member's Id stored for 爸爸.
        JSONObject number = platform.store.lockNumbers.get(0);
        assertEquals("LOCK01", number.getString("LockId"));
        assertEquals(platform.store.lockMembers.get(0).getString("Id"), number.getString("LockUserId"));
    }

    /** with a member listed, the empty state (暂无用户, its add button) is gone; the add sign in the top row adds one more (235) */
    @Test
    public void theAddSignAboveTheLocksMembersAddsOne() throws Exception {
        String homeId = DemoApp.getInstance().home.HomeId;
        // A member already stored under the current home, so the list opens non-empty.
        platform.store.lockMembers.add(new JSONObject(true).fluentPut("Id", "1").fluentPut("HomeId", homeId).fluentPut("UserName", "爸爸"));
        MHardware lock = new MHardware();
        lock.setHardwareId("LOCK01");
        lock.setHardwareName("m-lock");
        Activity list = Robolectric.buildActivity(LockUserList.class, new Intent().putExtra("data", lock)).setup().visible().get();
        await(() -> findText(list.getWindow().getDecorView(), "爸爸"));
        // With a member shown, the empty-state text and its add button must both be hidden.
        assertFalse(list.findViewById(R.id.tv_time).isShown());
        assertFalse(list.findViewById(R.id.tv_addhardwer).isShown());
        ImageView add = list.findViewById(R.id.iv_add);
        assertTrue("the add sign shows nothing", add.getDrawable() != null);
        Finger.tap(add);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.ev_masege)).setText("妈妈");
        Finger.tap(name.findViewById(R.id.button1));
        await(() -> findText(list.getWindow().getDecorView(), "妈妈"));
        // Index 1 is the member just added, after the seeded one; it must carry the current home.
        assertEquals(homeId, platform.store.lockMembers.get(1).getString("HomeId"));
    }

    @Test
    public void aBoundSocketIsSharedAsTheDeviceItDrives() throws Exception {
        // The fastjson catalogue entry is converted to an org.json object, which DeviceUtils
        // takes.
        ScrollItemBean item = DeviceUtils.getScrollItemBean(new org.json.JSONObject(platform.store.catalogueEntry("socket").toJSONString()));
        Activity bind = Robolectric.buildActivity(WBindingModuleActivity.class, new Intent().putExtra("ScrollItemBean", item)
                .putExtra("mS_name", "socket").putExtra("mS_id", "SK0001").putExtra("mS_model", "1g-1w10a").putExtra("mS_version", "1.0")).setup().visible().get();
        // a new room from the room list (客厅) opens its picture page, which reads down to its 保存
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiPassword));
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        // Position 1 of the room list; the room picture page is started for a result.
        Finger.tap(SceneTest.inWindow(rooms).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cMenu_menuTxt));
        // Read back from the shadow, since starting for a result does not build the next activity.
        Intent picture = shadowOf(bind).getNextStartedActivityForResult().intent;
        Activity pictures = Robolectric.buildActivity(ChoseAddRoomPic.class, picture).setup().visible().get();
        // readDown gives the page's text top to bottom, joined by " | ".
        assertEquals("为客厅选择一张房间图片 | 左右滑动，点一张图片选中它 | 保存", OnPlatform.readDown(pictures));
        Finger.tap(pictures.findViewById(R.id.fDIY_save));
        // The picture page's result is handed back to the binding page by hand.
        shadowOf(bind).receiveResult(picture, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        // The bound socket is looked up in the local database by its id, SK0001.
        MHardware socket = await(() -> DataBaseUtils.getInstance().loadModelByHardid("SK0001"));
        Activity details = Robolectric.buildActivity(DetailsMasterdevice.class, new Intent().putExtra("data", socket)).setup().visible().get();
        Finger.tap(details.findViewById(R.id.cus_shaer));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        // The shared device must be the child the socket drives: bound to host SK0001 and named
        // 智能子插座.
        MHardware shared = (MHardware) QuickDevicesTest.started().getSerializableExtra("data");
        assertEquals("SK0001", shared.getHardwareBindHostId());
        assertEquals("智能子插座", shared.getHardwareName());
    }

    /** a one-host switch's and socket's 说明 (ChoseSwitch, ChoseSoket) tell how to pair the device, over 我知道了, which closes them */
    @Test
    public void theOneHostSwitchAndSocketGuidesTellHowToPair() throws Exception {
        // Both pages are given the seeded RF switch as their device.
        for (Class<? extends Activity> page : List.of(ControlSwich.class, ControlSoket.class)) {
            Activity control = Robolectric.buildActivity(page, new Intent().putExtra("data", device)).setup().visible().get();
            Finger.tap(control.findViewById(R.id.tv_shuoming));
            Dialog guide = ShadowDialog.getLatestDialog();
            // The guide's whole text, top to bottom, must be the pairing steps followed by its
            // button.
            assertEquals("长按开关上的学习键，指示灯闪烁后，点击界面上的开或关按键完成配对 | 我知道了", OnPlatform.readDown(guide.getWindow().getDecorView()));
            Finger.tap(guide.findViewById(R.id.tv_liaojie));
            // Its button closes the dialog.
            assertFalse(guide.isShowing());
        }
    }

    /** 排序 -> 按类型排序 on the all-devices page: the platform's kinds (child_types) order a socket module before an IR TV */
    @Test
    public void aSortByTypeSendsTheDevicesInKindOrder() throws Exception {
        // Each row is {id, hardware name, type}; the type also serves as nickname.
        String[][] rows = {{"TV0001", "8192", "红外电视"}, {"SK0001", "socket", "智能插座"}};
        ArrayList<String> ids = new ArrayList<>();
        for (String[] row : rows) {
            MHardware d = new MHardware();
            d.setHardwareId(row[0]);
            d.setHardwareName(row[1]);
            d.setHardwareType(row[2]);
            d.setHardwareNickname(row[2]);
            // Inserted TV first and socket second, the reverse of the order the sort must send.
            d.insert();
            ids.add(row[0]);
        }
        // AppointPage "5" becomes the middle part of the store key checked below.
        Activity sort = Robolectric.buildActivity(AllMakeHardwerSort.class, new Intent().putExtra("StringID", ids).putExtra("AppointPage", "5")).setup().visible().get();
        RecyclerView list = sort.findViewById(R.id.fHOverview_rV_scene);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The sort options are offered in a dialog that is already showing; ll_father3 is the
        // by-type entry.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_father3));
        // The saved order is keyed by home id plus "/5/" and must put the socket before the TV.
        await(() -> List.of("SK0001", "TV0001").equals(platform.store.quick.get(DemoApp.getInstance().home.HomeId + "/5/")));
    }

    @Test
    public void theFirmwareListListsTheHomesDevices() throws Exception {
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "M1HOST").fluentPut("hardwareHomeId", DemoApp.getInstance().home.HomeId)
                .fluentPut("hardwareType", "智能主机").fluentPut("hardwareNickname", "主机").fluentPut("hardwareRoom", "客厅").fluentPut("hardwareVersion", "v1.0"));
        // v1.2 is newer than the host's v1.0 stored just below.
        platform.store.firmware.put("智能主机", "v1.2");
        // Notes are split on "##"; the dialog below shows them on lines joined by "\r\n".
        platform.store.firmwareNotes.put("智能主机", "修复问题##新增功能");
        // Marked online with its current version, which is needed for its row to offer an upgrade.
        platform.store.online.put("M1HOST", new JSONObject(true).fluentPut("hardwareVersion", "v1.0"));
        Activity list = Robolectric.buildActivity(FirmwareUpgrade.class).setup().visible().get();
        await(() -> findText(list.getWindow().getDecorView(), list.getString(R.string.newveson) + "v1.2"));
        // Rows read room, a space, then nickname; 客厅开关 is the switch seeded in setUp.
        await(() -> findText(list.getWindow().getDecorView(), "客厅 主机"));
        await(() -> findText(list.getWindow().getDecorView(), "客厅 客厅开关"));
        // the online host's row offers 升级, which asks with the notes published with v1.2
        android.view.View upgrade = await(() -> findText(list.getWindow().getDecorView(), "升级"));
        Finger.tap(upgrade);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // "修复问题##新增功能" shows as two lines, the separator becoming "\r\n".
        assertEquals("修复问题\r\n新增功能", message.getText().toString());
    }

    /** a firmware of two digits after the dot (v1.10) is newer than the host's v1.9: its row offers 升级 */
    @Test
    public void aTwoDigitMinorFirmwareIsOfferedOverASingleDigitOne() throws Exception {
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "M1HOST").fluentPut("hardwareHomeId", DemoApp.getInstance().home.HomeId)
                .fluentPut("hardwareType", "智能主机").fluentPut("hardwareNickname", "主机").fluentPut("hardwareRoom", "客厅"));
        // Compared part by part, minor 10 is above minor 9, so v1.10 is newer than v1.9.
        platform.store.firmware.put("智能主机", "v1.10");
        platform.store.online.put("M1HOST", new JSONObject(true).fluentPut("hardwareVersion", "v1.9"));
        Activity list = Robolectric.buildActivity(FirmwareUpgrade.class).setup().visible().get();
        await(() -> findText(list.getWindow().getDecorView(), list.getString(R.string.newveson) + "v1.10"));
        // The upgrade button must be found on the list for this pair of versions.
        assertTrue(findText(list.getWindow().getDecorView(), "升级") != null);
    }
}
