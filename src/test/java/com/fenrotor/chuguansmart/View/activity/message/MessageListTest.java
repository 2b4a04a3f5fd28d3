/*
 * Robolectric tests drive the message list screens (MessageList, and IRMessageList for a single
 * alarm) against a local PlatformServer whose store holds users and alarm log lines. One server is
 * started for the whole class and stopped once at the end. Before each test, logIn empties the
 * store and logs the app into a fresh user's first home. Each test seeds log lines in the store
 * and builds the activity. It then taps views with Finger and polls with waitFor until the list or
 * the store reaches the expected state.
 */
package com.fenrotor.chuguansmart.View.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the message list shows the platform's alarm log, marks the unread lines and reads them. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    /**
     * Shared by every test in the class, so the store keeps its contents between tests unless
     * logIn clears them.
     */
    private static PlatformServer platform;
    private JSONObject user;

    @BeforeClass
    public static void startPlatform() throws Exception {
        // The HTTP port is not fixed here; logIn reads it back through httpPort().
        platform = PlatformServer.start(0, -1);
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    @Before
    public void logIn() {
        // Clearing users and logs before each test keeps lines from an earlier test out of this
        // test's row counts, since the server lives for the whole class.
        platform.store.users.clear();
        platform.store.logs.clear();
        // The returned user object is kept so a test can set and read its "badge" field directly
        // in the store.
        user = platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        // Takes the first home the store lists for the new user; get(0) throws if addUser created
        // none.
        home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        home.IsAdmin = "true";
        DemoApp app = DemoApp.getInstance();
        // Points the app's HTTP calls at the local server; this must happen before any activity is
        // built.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        app.holder = "tester";
        app.home = home;
    }

    /**
     * Polls up to 200 times. Each round sleeps 25 ms in real time so the server's threads can
     * answer, then advances the main looper by 25 ms so posted callbacks run. The loop stops early
     * once the condition holds, and the final assertTrue fails the test if it still does not.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theAlarmLogShowsWithItsUnreadLinesAndReadingClearsTheBadge() throws Exception {
        // Both lines belong to alarm "7" and are logged in order, so the second one is the newer.
        platform.store.log("tester", "7", "客厅人体感应", "有人闯入");
        platform.store.log("tester", "7", "客厅人体感应", "有人离开");
        // The badge is raised to 1 before the screen opens; the wait below needs it back at 0, so
        // opening the list must reset it on the server.
        user.put("badge", 1);

        MessageList activity = Robolectric.buildActivity(MessageList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_right);
        waitFor(() -> list.getChildCount() == 2 && user.getIntValue("badge") == 0);

        // newest first; only the one unread line carries the mark
        View newest = list.getChildAt(0);
        assertEquals("客厅人体感应", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("有人离开", ((TextView) newest.findViewById(R.id.tv_numbers)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tvNumber).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.tvNumber).getVisibility());

        // Tapping the newest row reads it; the wait looks up child 0 again because the row may be
        // rebound after the reload.
        Finger.tap(newest);
        waitFor(() -> list.getChildAt(0).findViewById(R.id.tvNumber).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aChosenLineIsDeletedAndTheListReloads() throws Exception {
        platform.store.log("tester", "7", "客厅人体感应", "有人闯入");
        platform.store.log("tester", "7", "客厅人体感应", "有人离开");

        MessageList activity = Robolectric.buildActivity(MessageList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_right);
        waitFor(() -> list.getChildCount() == 2);
        // Enters choose mode, in which each row's iv_chose box can be tapped, as the third test
        // checks.
        Finger.tap(activity.findViewById(R.id.delete_menu));
        // Chooses child 0, the newest line ("有人离开"), so the older line is the one expected to
        // remain.
        Finger.tap(list.getChildAt(0).findViewById(R.id.iv_chose));
        Finger.tap(activity.findViewById(R.id.delete_tv));
        // Confirms the delete through button1 of the dialog that the delete key just opened.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));

        // Waits for both the server's store and the reloaded list to drop to one entry.
        waitFor(() -> platform.store.logs.size() == 1 && list.getChildCount() == 1);
        assertEquals("有人闯入", ((TextView) list.getChildAt(0).findViewById(R.id.tv_numbers)).getText().toString());
    }

    /** the back key shows the back arrow and the edit key its picture, which a tap swaps as it lets a line be chosen */
    @Test
    public void theBackAndEditKeysShowAndTheEditKeyChoosesALine() throws Exception {
        platform.store.log("tester", "7", "客厅人体感应", "有人闯入");

        MessageList activity = Robolectric.buildActivity(MessageList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_right);
        waitFor(() -> list.getChildCount() == 1);
        ImageView back = activity.findViewById(R.id.bTitlebacks), edit = activity.findViewById(R.id.delete_menu);
        // getCreatedFromResId gives the mipmap resource the drawable was loaded from, so the icon
        // is compared by resource id.
        assertEquals(R.mipmap.pic_left, shadowOf(back.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.pic_delede_b, shadowOf(edit.getDrawable()).getCreatedFromResId());
        Finger.tap(edit);
        assertEquals(R.mipmap.pic_delede_o, shadowOf(edit.getDrawable()).getCreatedFromResId());
        Finger.tap(list.getChildAt(0).findViewById(R.id.iv_chose));
        // The box is looked up again after the tap so the check reads the view the list now shows.
        ImageView chose = list.getChildAt(0).findViewById(R.id.iv_chose);
        assertEquals(R.mipmap.pic_chose, shadowOf(chose.getDrawable()).getCreatedFromResId());
    }

    /** An alarm's own lines (IRMessageList): the title's delete menu, then 全选 and 删除, delete every line of it. */
    @Test
    public void allOfAnAlarmsLinesAreChosenAndDeleted() throws Exception {
        platform.store.log("tester", "7", "客厅人体感应", "有人闯入");
        platform.store.log("tester", "7", "客厅人体感应", "有人离开");
        AlarmBean alarm = new AlarmBean();
        // The id matches the alarm the two lines were logged under, so IRMessageList lists both of
        // them.
        alarm.setAlarmId("7");

        IRMessageList activity = Robolectric.buildActivity(IRMessageList.class,
                new Intent(RuntimeEnvironment.getApplication(), IRMessageList.class).putExtra("alarmBean", alarm)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_right);
        waitFor(() -> list.getChildCount() == 2);
        // The title's menu key opens delete mode; ll_choseall then chooses every line before
        // delete_tv asks for confirmation.
        Finger.tap(activity.findViewById(R.id.bTitle_menu));
        Finger.tap(activity.findViewById(R.id.ll_choseall));
        Finger.tap(activity.findViewById(R.id.delete_tv));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));

        // Only the server's store is checked: both lines of alarm "7" must be gone from it.
        waitFor(() -> platform.store.logs.isEmpty());
    }
}
