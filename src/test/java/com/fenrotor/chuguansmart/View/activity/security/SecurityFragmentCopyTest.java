/*
 * Drives the security screens end to end against an in-process PlatformServer. Each test builds a
 * real activity or fragment under Robolectric, works it with Finger taps, drags and wheel turns,
 * then checks both the views and the JSON rows in platform.store. One server serves the whole
 * class. logIn empties its store before each test, seeds one user, that user's first home and one
 * sensor alarm, and points AppUri at the server's port. Replies arrive on other threads, so checks
 * go through waitFor, which alternates real sleeps with main-looper idling until the condition
 * holds or the rounds run out.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the home is armed and disarmed from the security page, on the platform and on screen. */
@RunWith(RobolectricTestRunner.class)
public class SecurityFragmentCopyTest {
    /**
     * Shared by every test in the class: it is started once in startPlatform and stopped in
     * stopPlatform, so its store carries state between tests unless logIn clears it.
     */
    private static PlatformServer platform;
    /**
     * Id of the first home that addUser gives the test user; each logIn sets it again.
     */
    private String homeId;
    /**
     * The sensor alarm seeded into platform.store.alarms. Tests read its alarmState straight from
     * this object after the app acts, so they expect the store to change this same instance.
     */
    private JSONObject sensor;

    /** the page's host: FirstFragment's place in MainActivity */
    public static class Host extends BaseActivity {
        @Override
        protected void initView(Bundle savedInstanceState) {
            // The frame takes id R.id.aPCShuck because openPage adds the page into that container
            // id. A FragmentTransaction whose container id has no view in the layout throws
            // instead of attaching the page.
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.aPCShuck);
            setContentView(frame);
        }

        @Override
        protected int getFragmentId() {
            // Returns 0 rather than the frame's id; openPage adds the page itself.
            return 0;
        }

        /**
         * Left empty, like config and setListener, so the host adds no behaviour of its own around
         * the page.
         */
        @Override
        protected void handleIntent(Intent intent) {
        }

        @Override
        protected void config() {
        }

        @Override
        protected void setListener() {
        }
    }

    @BeforeClass
    public static void startPlatform() throws Exception {
        // Started once for the class; its port is read back later through httpPort() rather than
        // fixed here.
        platform = PlatformServer.start(0, -1);
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    @Before
    public void logIn() {
        // The server outlives each test, so every collection a test can fill is emptied before the
        // user is added again. Without this, an alarm, camera or plan saved by one test would show
        // up in the next test's savedAlarm lookup or grid counts.
        platform.store.users.clear();
        platform.store.alarms.clear();
        platform.store.alarmLocks.clear();
        platform.store.cameras.clear();
        platform.store.defencePlans.clear();
        // Added after the clear; the next line relies on addUser giving the user at least one
        // home, since it takes homesOf(...).get(0).
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        // Ordered JSON object holding the one alarm every test starts with. Its state "0" makes
        // the row's switch start off, and its hardware id hw-pir is the one pirAlarms opens.
        sensor = new JSONObject(true).fluentPut("alarmId", "71").fluentPut("alarmHomeId", homeId)
                .fluentPut("alarmHardwareId", "hw-pir").fluentPut("alarmLinkageName", "客厅人体感应")
                .fluentPut("alarmMessages", "有人闯入").fluentPut("alarmState", "0").fluentPut("alarmLinkageId", "");
        platform.store.alarms.add(sensor);
        DemoApp app = DemoApp.getInstance();
        // Every app request goes to the local server from here on; the port differs per run, so
        // the path is built from httpPort().
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        // Marks the app logged in as tester, with this home current and admin rights, so the pages
        // under test act for this user and home.
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        app.holder = "tester";
        app.home = new Home();
        app.home.HomeId = homeId;
        app.home.IsAdmin = "true";
    }

    /**
     * Polls the condition up to 200 rounds. Each round sleeps 25 ms of real time so background
     * HTTP threads can answer, then idles the main looper 25 ms so their posted callbacks run and
     * the Robolectric clock moves. At most about 5 s pass before the final assertTrue fails the
     * test; a condition already true returns at once.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Builds a Host through its full lifecycle, attaches a new SecurityFragmentCopy synchronously
     * into the frame, then calls refrsh. Callers still use waitFor for the rows, which appear only
     * after the platform answers.
     */
    public static SecurityFragmentCopy openPage() throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SecurityFragmentCopy page = new SecurityFragmentCopy();
        host.getSupportFragmentManager().beginTransaction().add(R.id.aPCShuck, page).commitNow();
        page.refrsh();
        return page;
    }

    private static Switch rowSwitch(SecurityFragmentCopy page) {
        // Only the first grid row is looked at. The method returns null until the grid has a
        // child, so every waitFor that uses it checks for null first.
        RecyclerView grid = page.getView().findViewById(R.id.fHOverview_security);
        return grid.getChildCount() == 0 ? null : grid.getChildAt(0).findViewById(R.id.iHOverview_wifi_switch1);
    }

    @Test
    public void armingTheHomeReachesThePlatformAndArmsTheSensorRow() throws Exception {
        // The seeded sensor has alarmState "0", so its row's switch must start off.
        SecurityFragmentCopy page = openPage();
        waitFor(() -> rowSwitch(page) != null);
        assertFalse(rowSwitch(page).isChecked());

        // The floating button opens a dialog, and fBLearn_set in that latest dialog is the tap
        // that arms the home.
        Finger.tap(page.getView().findViewById(R.id.drgflotbt));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.fBLearn_set));

        // Both sides must agree: the home's defence flag on the platform becomes "1" and the
        // reloaded row's switch turns on. After that, the sensor object holds "1" too.
        waitFor(() -> "1".equals(platform.store.defence.get(homeId)) && rowSwitch(page) != null && rowSwitch(page).isChecked());
        assertEquals("1", sensor.getString("alarmState"));
    }

    /** the arming button dragged down past the page's bottom in one move stays whole on the page */
    @Test
    public void theArmingButtonDraggedPastTheBottomStaysOnThePage() throws Exception {
        SecurityFragmentCopy page = openPage();
        // Idles once so the button and its parent have real sizes before the drag; with zero
        // heights the move and the bounds check would prove nothing.
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        View button = page.getView().findViewById(R.id.drgflotbt);
        View parent = (View) button.getParent();
        // Moves down by the parent's full height in one drag, so a button not held inside would
        // end with its bottom below the parent. The check demands its top stays above 0 and its
        // bottom at or above the parent's bottom edge.
        Finger.drag(button, 0, parent.getHeight());
        assertTrue(button.getY() > 0 && button.getY() + button.getHeight() <= parent.getHeight());
    }

    @Test
    public void disarmingTheLastArmedRowDisarmsTheHome() throws Exception {
        // Starts with the sensor armed and the home's defence at "1", so the row's switch opens
        // checked and it is the only armed row.
        sensor.put("alarmState", "2");
        platform.store.defence.put(homeId, "1");
        SecurityFragmentCopy page = openPage();
        waitFor(() -> rowSwitch(page) != null && rowSwitch(page).isChecked());

        RecyclerView grid = page.getView().findViewById(R.id.fHOverview_security);
        // Taps the row's switch container, not the Switch itself.
        Finger.tap(grid.getChildAt(0).findViewById(R.id.iHOverview_wifi_rlswitch));

        // Turning off the last armed row must also set the home's defence to "0"; the grid keeps
        // its one row, now unchecked.
        waitFor(() -> "0".equals(sensor.getString("alarmState")) && "0".equals(platform.store.defence.get(homeId))
                && grid.getChildCount() == 1 && !rowSwitch(page).isChecked());
    }

    /**
     * Opens SecurityListByDevice for hw-pir, the hardware id of the alarm seeded in logIn, so the
     * list has exactly that one alarm to show.
     */
    private static SecurityListByDevice pirAlarms() {
        MHardware pir = new MHardware();
        pir.setHardwareId("hw-pir");
        return Robolectric.buildActivity(SecurityListByDevice.class, new Intent().putExtra("data", pir)).setup().get();
    }

    /** a sensor's alarm list reloaded twice at once (two saves' events): its one alarm shows once */
    @Test
    public void aSensorsAlarmListReloadedTwiceAtOnceShowsItsAlarmOnce() throws Exception {
        SecurityListByDevice page = pirAlarms();
        // Two reload events posted back to back, before either reply arrives, start two loads of
        // the same list.
        EventBus.getDefault().post(new MessageEvent("first_security"));
        EventBus.getDefault().post(new MessageEvent("first_security"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // After the first rows show, 20 more rounds of about 25 ms let the second reply land. If
        // that reply appended instead of replacing, the count would read 2.
        for (int i = 0; i < 20; i++) { // the later replies come in
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** the home's last alarm deleted (164 posts send_secen): the sensor's list reloads to no row */
    @Test
    public void aSensorsAlarmListEmptiesWhenTheHomesLastAlarmIsDeleted() throws Exception {
        SecurityListByDevice page = pirAlarms();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Waits for the row to be laid out, not just counted, so the later getChildCount check
        // proves the view itself went away.
        waitFor(() -> list.getChildCount() == 1);
        // The store loses every alarm before the event, so the reload gets an empty answer; both
        // the adapter count and the laid-out children must drop to 0.
        platform.store.alarms.clear();
        EventBus.getDefault().post(new MessageEvent("send_secen"));
        waitFor(() -> list.getAdapter().getItemCount() == 0 && list.getChildCount() == 0);
    }

    /** a new lock alarm: 指纹开锁 picked by a tap in its type chooser beside the preset 6, saved with no repeat (183) */
    @Test
    public void aNewLockAlarmIsSavedWithThePickedType() throws Exception {
        MHardware lock = new MHardware();
        lock.setHardwareId("LOCK01");
        lock.setHardwareMasterId("HOST01");
        LockSecurityActvity page = Robolectric.buildActivity(LockSecurityActvity.class, new Intent().putExtra("data", lock)).setup().get();
        // The chooser is started for a result. The test builds it from the captured intent, then
        // hands its result code and intent back to the page through receiveResult, as the system
        // would.
        Finger.tap(page.findViewById(R.id.cus_type));
        ShadowActivity.IntentForResult forResult = shadowOf(page).getNextStartedActivityForResult();
        ChoseSecuryLock chooser = Robolectric.buildActivity(ChoseSecuryLock.class, forResult.intent).setup().get();
        Finger.tap(chooser.findViewById(R.id.ll_finger));
        Finger.tap(chooser.getWindow().getDecorView().findViewById(R.id.bTitle_right)); // 完成
        shadowOf(page).receiveResult(forResult.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The time switch opens on, so the start-time row shows. A tap turns it off and hides the
        // row, and the alarm is saved with no time window.
        assertTrue(page.findViewById(R.id.cus_star_time).isShown()); // the time rows follow the time switch, on as it opens
        Finger.tap(page.findViewById(R.id.switchlock));
        assertFalse(page.findViewById(R.id.cus_star_time).isShown());
        Finger.tap(page.findViewById(R.id.fDIY_save));
        waitFor(() -> !platform.store.alarmLocks.isEmpty());
        JSONObject alarm = platform.store.alarmLocks.get(0);
        // The saved type joins the preset "6" with the picked type. Repeat stays 每天, and the
        // linkage id is the lock's own hardware id.
        assertEquals("6,1", alarm.getString("alarmLockType"));
        assertEquals("每天", alarm.getString("alarmLockMsType"));
        assertEquals("LOCK01", alarm.getString("alarmLockLinkageId"));
    }

    /**
     * Hardware for SaveSecurity and AddSucessSecurity. Its remark link-pir2 is what the saved
     * alarm carries as alarmLinkageId, which is how savedAlarm finds it.
     */
    private static MHardware pir() {
        MHardware pir = new MHardware();
        pir.setHardwareId("hw-pir2");
        pir.setHardwareName("PIR2");
        pir.setHardwareType("人体感应");
        pir.setHardwareRemark("link-pir2");
        pir.setHardwareBindHostId("HOST01");
        return pir;
    }

    /** a time row's tap opens the wheels; the hours are turned by a finger and 确认 keeps them */
    private static void pickHour(CustomList row, int rows) {
        // Finger.turn moves the hour wheel by a seventh of its height per row, taken as one item.
        // With a 700 px wheel and rows 2 that is 100 * 2 = 200 px, passed as negative. The
        // division runs first, so any remainder of the height is dropped.
        Finger.tap(row);
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelView hours = wheels.findViewById(R.id.wheel_view_left);
        Finger.turn(hours, -hours.getHeight() / 7 * rows);
        Finger.tap(wheels.findViewById(R.id.dTSDefault_ok));
    }

    private JSONObject savedAlarm(String linkageId) throws InterruptedException {
        // Waits until some stored alarm has this linkage id, then returns the first such one; if
        // two match, the earlier one in the store wins.
        waitFor(() -> platform.store.alarms.stream().anyMatch(a -> linkageId.equals(a.getString("alarmLinkageId"))));
        return platform.store.alarms.stream().filter(a -> linkageId.equals(a.getString("alarmLinkageId"))).findFirst().get();
    }

    /** a sensor's alarm: 指定时间段, on as the page opens, shows 开始时间/结束时间 under it, and the hours picked there reach the platform */
    @Test
    public void aSensorAlarmSavedWithItsTimeSpanCarriesTheWindow() throws Exception {
        SaveSecurity page = Robolectric.buildActivity(SaveSecurity.class, new Intent().putExtra("data", pir())).setup().get();
        Switch span = page.findViewById(R.id.switchlock);
        assertEquals("指定时间段", span.getText().toString());
        CustomList start = page.findViewById(R.id.cus_star_time), end = page.findViewById(R.id.cus_end_time);
        // The time-span switch opens checked, with the start, end and repeat rows all shown.
        assertTrue(span.isChecked() && start.isShown() && end.isShown() && page.findViewById(R.id.cus_repet).isShown());
        // Different row counts for start and end make the two times differ, which the later checks
        // rely on.
        pickHour(start, 2);
        pickHour(end, 3);
        EditText note = page.findViewById(R.id.sub_tilte);
        assertEquals("通知内容", note.getHint().toString());
        note.setText("有人经过");
        Finger.tap(page.findViewById(R.id.fDIY_save));
        JSONObject alarm = savedAlarm("link-pir2");
        assertEquals(start.getS_secondaryTxt(), alarm.getString("alarmStartTime"));
        // The end row may show more text before the time, so only its ending is compared.
        assertTrue(end.getS_secondaryTxt().endsWith(alarm.getString("alarmEndTime")));
        // A start other than 00:00 shows that the wheel turn took effect, rather than the default
        // being saved.
        assertTrue(!"00:00".equals(alarm.getString("alarmStartTime")) && !alarm.getString("alarmStartTime").equals(alarm.getString("alarmEndTime")));
        assertEquals("有人经过", alarm.getString("alarmMessages"));
        assertEquals("hw-pir2", alarm.getString("alarmHardwareId"));
    }

    /** a new alarm's 指定时间段 opens on over 00:00 每天; turned off, it hides the time rows and the alarm holds all day */
    @Test
    public void aSensorAlarmSavedWithoutTimeSpanHoldsAllDay() throws Exception {
        SaveSecurity page = Robolectric.buildActivity(SaveSecurity.class, new Intent().putExtra("data", pir())).setup().get();
        TextView start = page.findViewById(R.id.cus_star_time).findViewById(R.id.cMenu_secondaryTxt);
        TextView repeat = page.findViewById(R.id.cus_repet).findViewById(R.id.cMenu_secondaryTxt);
        // The 00:00 and 每天 here are hints, not text: a new alarm has no times of its own until
        // they are picked.
        assertTrue(start.isShown() && "00:00".contentEquals(start.getHint()) && "每天".contentEquals(repeat.getHint()));
        Finger.tap(page.findViewById(R.id.switchlock));
        assertFalse(page.findViewById(R.id.cus_star_time).isShown() || page.findViewById(R.id.cus_end_time).isShown()
                || page.findViewById(R.id.cus_repet).isShown());
        ((EditText) page.findViewById(R.id.sub_tilte)).setText("有人经过");
        Finger.tap(page.findViewById(R.id.fDIY_save));
        JSONObject alarm = savedAlarm("link-pir2");
        // With the span off, start and end both save as 00:00 and repeat as 每天, covering the whole
        // day.
        assertEquals("00:00", alarm.getString("alarmStartTime"));
        assertEquals("00:00", alarm.getString("alarmEndTime"));
        assertEquals("每天", alarm.getString("alarmMsType"));
    }

    /** 清除 stands with 添加推送用户 and 删除: a sensor's new alarm (type 1) shows none, an opened alarm's (its window shown) clears its note and times */
    @Test
    public void clearShowsOnlyOnAnOpenedAlarmAndClearsItsNoteAndTimes() throws Exception {
        // Type 1 with hardware data is a new alarm, and the clear action must not show on it.
        SaveSecurity fresh = Robolectric.buildActivity(SaveSecurity.class,
                new Intent().putExtra("data", pir()).putExtra("type", 1)).setup().get();
        assertFalse(fresh.findViewById(R.id.tv_clear).isShown());
        AlarmBean bean = new AlarmBean();
        bean.setAlarmId("71");
        bean.setAlarmLinkageName("客厅人体感应");
        bean.setAlarmMessages("有人闯入");
        bean.setAlarmStartTime("22:40");
        bean.setAlarmEndTime("06:15");
        bean.setAlarmMsType("每天");
        // An alarm opened from its bean, with a saved 22:40 to 06:15 window and no hardware extra.
        SaveSecurity page = Robolectric.buildActivity(SaveSecurity.class, new Intent().putExtra("bean", bean)).setup().get();
        CustomList start = page.findViewById(R.id.cus_star_time), end = page.findViewById(R.id.cus_end_time);
        // the saved window shows as the alarm opens: 指定时间段 on over its times
        assertTrue(((Switch) page.findViewById(R.id.switchlock)).isChecked() && start.isShown() && end.isShown());
        assertEquals("22:40", start.getS_secondaryTxt());
        assertTrue(end.getS_secondaryTxt().endsWith("06:15"));
        // Clearing empties the note and puts both times back to 00:00; the end row is again
        // checked by its ending.
        Finger.tap(page.findViewById(R.id.tv_clear));
        assertEquals("", ((EditText) page.findViewById(R.id.sub_tilte)).getText().toString());
        assertEquals("00:00", start.getS_secondaryTxt());
        assertTrue(end.getS_secondaryTxt().endsWith("00:00"));
    }

    /** after a sensor is added (BindingMaster opens this page with type 1): its alarm is saved with the hours picked under 指定时间段 */
    @Test
    public void aJustAddedSensorsAlarmIsSavedWithItsTimeSpan() throws Exception {
        AddSucessSecurity page = Robolectric.buildActivity(AddSucessSecurity.class,
                new Intent().putExtra("data", pir()).putExtra("type", 1)).setup().get();
        // Both the title's image button and tv_later must show on this page when it is opened with
        // type 1.
        assertTrue(page.findViewById(R.id.bTitle_imgBtn).isShown() && page.findViewById(R.id.tv_later).isShown());
        Switch span = page.findViewById(R.id.switchlock);
        assertEquals("指定时间段", span.getText().toString());
        CustomList start = page.findViewById(R.id.cus_star_time);
        pickHour(start, 2);
        ((EditText) page.findViewById(R.id.sub_tilte)).setText("有人经过");
        Finger.tap(page.findViewById(R.id.fDIY_save));
        JSONObject alarm = savedAlarm("link-pir2");
        assertEquals(start.getS_secondaryTxt(), alarm.getString("alarmStartTime"));
        assertEquals("hw-pir2", alarm.getString("alarmHardwareId"));
        waitFor(page::isFinishing); // its reply handled here (first_security posted), not in the next test's page
    }

    /** a camera's 布防计划, opened from its row: 开始, 结束, 重复 and 保存 stand in that order; a new start time is saved (175) */
    @Test
    public void aCamerasPlanIsSavedFromItsRow() throws Exception {
        // One camera in this home with Defence "0", plus a stored plan for serial C1 from 00:00 to
        // 18:00 with period "1,2,3,4,5" and enable "1".
        platform.store.cameras.add(new JSONObject(true).fluentPut("DeviceSerial", "C1").fluentPut("DevName", "门口摄像头")
                .fluentPut("HomeName", "门口摄像头").fluentPut("hardwareHomeId", homeId).fluentPut("Defence", "0"));
        platform.store.defencePlans.put("C1", new JSONObject(true).fluentPut("startTime", "00:00")
                .fluentPut("stopTime", "18:00").fluentPut("period", "1,2,3,4,5").fluentPut("enable", "1"));
        SecurityFragmentCopy page = openPage();
        RecyclerView grid = page.getView().findViewById(R.id.fHOverview_security);
        // Two rows: the seeded sensor alarm comes first and this camera second.
        waitFor(() -> grid.getChildCount() == 2);
        Finger.tap(grid.getChildAt(1).findViewById(R.id.fatheviewview));
        // The row tap starts CameraSecurityActvity. Its intent is taken from the host activity,
        // and the plan page is built from it.
        Intent opened = shadowOf(page.getActivity()).getNextStartedActivity();
        CameraSecurityActvity plan = Robolectric.buildActivity(CameraSecurityActvity.class, opened).setup().get();
        CustomList start = plan.findViewById(R.id.cus_star_time), end = plan.findViewById(R.id.cus_end_time);
        // The stored stop time 18:00 shows only after the plan has loaded from the platform.
        waitFor(() -> "18:00".equals(end.getS_secondaryTxt()));
        View repeat = plan.findViewById(R.id.cus_repet), save = plan.findViewById(R.id.fDIY_save);
        assertFalse(plan.findViewById(R.id.switchlock).isShown()); // a view the page never uses takes no room
        // Order is checked by each view's top, so the layout must stack start, end, repeat and
        // save downwards.
        assertTrue(start.getTop() < end.getTop() && end.getTop() < repeat.getTop() && repeat.getTop() < save.getTop());

        pickHour(start, 2);
        String picked = start.getS_secondaryTxt();
        Finger.tap(save);
        // Only the start time changes: the stop time and period must come back as stored, and the
        // page must close after the save's answer.
        waitFor(() -> picked.equals(platform.store.defencePlans.get("C1").getString("startTime")) && plan.isFinishing());
        assertEquals("18:00", platform.store.defencePlans.get("C1").getString("stopTime"));
        assertEquals("1,2,3,4,5", platform.store.defencePlans.get("C1").getString("period"));
    }

    /** a door sensor's alarm: its time switches open on over their time rows; a picked start time is saved (163_B) */
    @Test
    public void aDoorSensorAlarmIsSavedWithItsTimeSpan() throws Exception {
        MHardware door = new MHardware();
        door.setHardwareId("MC01");
        door.setHardwareName("menci");
        door.setHardwareType("门磁");
        door.setHardwareRemark("MC0");
        door.setHardwareBindHostId("HOST01");
        SaveSecurityMenci page = Robolectric.buildActivity(SaveSecurityMenci.class, new Intent().putExtra("data", door)).setup().get();
        // Idles once so work posted during setup runs before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        // fl_other holds the second, closing form, which has its own cus_star_time row; both start
        // rows must show.
        View closing = page.findViewById(R.id.fl_other);
        ((EditText) page.findViewById(R.id.sub_tilte)).setText("门被打开");
        CustomList start = page.findViewById(R.id.cus_star_time);
        assertTrue(start.isShown() && closing.findViewById(R.id.cus_star_time).isShown()); // the time switches open on
        pickHour(start, 2);
        String picked = start.getS_secondaryTxt();
        Finger.tap(page.findViewById(R.id.fDIY_save));
        // The saved alarm is found by hardware id MC01, because its expected linkage id MC1
        // differs from the remark MC0.
        waitFor(() -> platform.store.alarms.stream().anyMatch(a -> "MC01".equals(a.getString("alarmHardwareId"))));
        JSONObject alarm = platform.store.alarms.stream().filter(a -> "MC01".equals(a.getString("alarmHardwareId"))).findFirst().get();
        assertEquals(picked, alarm.getString("alarmStartTime"));
        assertEquals("门被打开", alarm.getString("alarmMessages"));
        assertEquals("MC1", alarm.getString("alarmLinkageId"));
        assertEquals("每天", alarm.getString("alarmMsType"));
        waitFor(() -> page.findViewById(R.id.iv_deleione).isShown()); // a saved alarm can be deleted
    }

    /** a door sensor's alarm page that the system recreates (its state restored) shows its closing form again */
    @Test
    public void aRecreatedDoorSensorAlarmPageShowsItsClosingFormAgain() throws Exception {
        MHardware door = new MHardware();
        door.setHardwareId("MC01");
        door.setHardwareName("menci");
        door.setHardwareType("门磁");
        // The room 门口 is what the closing form's title must start with after recreation.
        door.setHardwareRoom("门口");
        ActivityController<SaveSecurityMenci> controller = Robolectric.buildActivity(SaveSecurityMenci.class,
                new Intent().putExtra("data", door)).setup();
        // recreate destroys and rebuilds the activity with its saved state, as on a configuration
        // change; the new instance comes from controller.get().
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EditText closing = controller.get().findViewById(R.id.fl_other).findViewById(R.id.title);
        assertTrue(closing.getText().toString().startsWith("门口"));
    }
}
