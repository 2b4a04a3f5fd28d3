/*
 * Runs the camera alarm screen against one PlatformServer shared by the whole class. Each test
 * adds a user, takes that user's first home and adds a camera with alarms in it. It then sets the
 * login flag and DemoApp's holder and home, and opens EZMessageActivity3 for the camera's serial.
 * The screen loads alarms over HTTP into its RecyclerView, and the tests drive it with Finger taps
 * and slides. waitFor pumps the main looper until the list or the platform's stored alarm objects
 * change as expected. Each test uses its own user and serial because the store outlives a single
 * test.
 */
package com.videogo.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9/19: a camera's alarms from the platform; opening one marks it read there and shows its picture. */
@RunWith(RobolectricTestRunner.class)
public class EZMessageActivity3Test {
    private static PlatformServer platform;

    @BeforeClass
    public static void startPlatform() throws Exception {
        // One server for the whole class on a free HTTP port; tests add to its store and nothing
        // clears it between them.
        platform = PlatformServer.start(0, -1);
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop();
    }

    /**
     * Up to 200 rounds of a 25 ms sleep plus 25 ms of looper time, so both background replies and
     * delayed main-thread posts get to run; the final assert fails after about 5 s.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void openingAnAlarmMarksItReadOnThePlatformAndShowsItsPicture() throws Exception {
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        String homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        // new JSONObject(true) keeps key order; hardwareHomeId ties the camera to the user's first
        // home.
        platform.store.cameras.add(new JSONObject(true).fluentPut("DeviceSerial", "C1").fluentPut("DevName", "门口摄像头")
                .fluentPut("hardwareHomeId", homeId).fluentPut("Defence", "1"));
        // The returned alarm object is polled later for its IsRead flag.
        JSONObject alarm = platform.store.cameraAlarm("C1", "http://127.0.0.1:1/alarm.jpg");
        DemoApp app = DemoApp.getInstance();
        // Set before the activity is built, so the screen's requests go to this server.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        app.holder = "tester";
        app.home = new Home();
        app.home.HomeId = homeId;

        // The extra com.videogo.EXTRA_DEVICE_ID carries the serial of the camera whose alarms are
        // listed.
        EZMessageActivity3 activity = Robolectric.buildActivity(EZMessageActivity3.class,
                new Intent().putExtra("com.videogo.EXTRA_DEVICE_ID", "C1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.message_list);
        // a day header, then the alarm
        waitFor(() -> list.getChildCount() == 2);
        // Index 1, past the day header at index 0.
        View row = list.getChildAt(1);
        assertEquals("门口摄像头", ((TextView) row.findViewById(R.id.message_from)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_unread).getVisibility());

        // One tap both marks the alarm read on the platform and starts EZMessageImageActivity2;
        // that intent is then built by hand to check it shows the same camera name.
        Finger.tap(row);
        waitFor(() -> alarm.getBooleanValue("IsRead"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EZMessageImageActivity2.class.getName(), opened.getComponent().getClassName());
        EZMessageImageActivity2 picture = Robolectric.buildActivity(EZMessageImageActivity2.class, opened).setup().get();
        assertEquals("门口摄像头", ((TextView) picture.findViewById(R.id.message_from)).getText().toString());
    }

    /** in check mode an alarm picked by hand stays picked when the next page comes in, and 标为已读 marks it read */
    @Test
    public void anAlarmPickedByHandStaysPickedWhenTheNextPageLoads() throws Exception {
        platform.store.addUser("picker", "secret1", "13800000001", null, "Picker");
        String homeId = platform.store.homesOf("picker").get(0).getString("HomeId");
        platform.store.cameras.add(new JSONObject(true).fluentPut("DeviceSerial", "C2").fluentPut("DevName", "后门摄像头")
                .fluentPut("hardwareHomeId", homeId).fluentPut("Defence", "1"));
        // Eleven alarms: with pages of ten, the first load holds the header plus ten (11 entries)
        // and the second page adds the eleventh (12).
        for (int i = 0; i < 11; i++) {
            platform.store.cameraAlarm("C2", "http://127.0.0.1:1/alarm.jpg");
        }
        DemoApp app = DemoApp.getInstance();
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        app.holder = "picker";
        app.home = new Home();
        app.home.HomeId = homeId;

        EZMessageActivity3 activity = Robolectric.buildActivity(EZMessageActivity3.class,
                new Intent().putExtra("com.videogo.EXTRA_DEVICE_ID", "C2")).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.message_list);
        EZMessageAdapter adapter = (EZMessageAdapter) list.getAdapter();
        // a day header, then the first page of ten
        waitFor(() -> adapter.getData().size() == 11);
        // The title menu button puts the list in check mode, where a tap picks a row instead of
        // opening it.
        Finger.tap(activity.findViewById(R.id.bTitle_menu));
        Finger.tap(list.getChildAt(1));
        // The id of the row picked by hand, at data index 1 after the header.
        String picked = adapter.getData().get(1).getAlarmId();

        // the list pulled up at its end loads the second page
        list.scrollToPosition(adapter.getData().size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Starts on that row's message_type view and moves up by the list's full height in 10
        // steps.
        Finger.slide(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.message_type), 0, -list.getHeight(), 10);
        waitFor(() -> adapter.getData().size() == 12);
        Finger.tap(activity.findViewById(R.id.read_button));
        waitFor(() -> platform.store.cameraAlarms.stream().anyMatch(a -> "C2".equals(a.getString("DeviceSerial")) && a.getBooleanValue("IsRead")));
        // Exactly one C2 alarm is read and it is the picked one, so a pick moved to another row by
        // the page load would show a different id.
        assertEquals(List.of(picked), platform.store.cameraAlarms.stream().filter(a -> "C2".equals(a.getString("DeviceSerial")) && a.getBooleanValue("IsRead"))
                .map(a -> a.getString("AlarmId")).collect(Collectors.toList()));
    }
}
