/*
 * Runs the camera-adding flows end to end under Robolectric against an in-process PlatformServer
 * that each test starts fresh, with the app's service path pointed at it and an admin user's first
 * home set as the current home. Each step builds the next screen from the intent the previous one
 * started, taps through it with Finger, and uses until() to poll for results that arrive
 * asynchronously. Results are read either from the server's camera store or from the view model's
 * device LiveData. LABEL drives two paths: it is passed as a scan result directly, or it is drawn
 * as a QR frame for the live scanner.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ApModeProvisioningTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.HomeFragment.HomeWifiMaster;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.videogo.ui.devicelist.AutoWifiResetActivity;
import com.videogo.ui.devicelist.SeriesNumSearchActivity;
import com.videogo.ui.realplay.EZRealPlayActivitySound;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs 10 and 19: a camera's scanned label (serial, verify code, model) goes through the serial screen to the
 * platform (150 free?, 142 bind) and into the home's device list (141); a camera bound already is told; a camera of
 * the home shows its state on the device tab, its tile's lines whole, and opens its live view.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAddTest {
    /**
     * Lines are split by CRLF. The tests expect the second line to fill the serial field and the
     * third to be stored as ValidateCode, so reordering the lines changes what they assert.
     */
    private static final String LABEL = "ys7.com\r\nE12345678\r\nABCDEF\r\nCS-C6CN";
    private PlatformServer platform;
    private String homeId;

    @Before
    public void setUp() throws Exception {
        // httpPort() reports the port the server bound, and the next line writes it into the
        // static SERVICE_PATH, so every app request made after this reaches this server.
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        // get(0) assumes addUser gave the user at least one home; the tests treat that home as the
        // one cameras must be bound to.
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        DemoApp app = DemoApp.getInstance();
        // the scanner asks for these as it opens; granted, its only started screen is the serial one
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Login is kept in two places, the shared preferences and the app's in-memory holder and
        // home, and both are set before any screen is built.
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        app.holder = "tester";
        app.home = new Home();
        app.home.HomeId = homeId;
        app.home.IsAdmin = "true";
    }

    @After
    public void tearDown() {
        // Stopping the server here lets the next test start its own without sharing the store.
        platform.stop();
    }

    /**
     * Skips live decoding: the scanner starts with LABEL already given as its resultString extra,
     * and setup() runs it through create, start and resume.
     */
    private MipcaActivityCaptureAddHard scanned() {
        return Robolectric.buildActivity(MipcaActivityCaptureAddHard.class,
                new Intent().putExtra("resultString", LABEL)).setup().get();
    }

    @Test
    public void aScannedCameraIsBoundToTheHomeAndListed() throws Exception {
        MipcaActivityCaptureAddHard scan = scanned();
        // The scanner hands the label on asynchronously, so the test waits for a started intent
        // before taking it.
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        // The serial screen is built from the scanner's intent, so whatever that intent carries is
        // what fills seriesNumberEt.
        SeriesNumSearchActivity serial = Robolectric.buildActivity(SeriesNumSearchActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        assertEquals("E12345678", ((TextView) serial.findViewById(R.id.seriesNumberEt)).getText().toString());
        ((TextView) serial.findViewById(R.id.ev_name)).setText("门口摄像头");
        ((TextView) serial.findViewById(R.id.ev_roomname)).setText("客厅");
        // No wait follows this tap, so the add screen's intent must already be recorded when the
        // tap returns.
        Finger.tap(serial.findViewById(R.id.addBtn));

        AutoWifiResetActivity add = Robolectric.buildActivity(AutoWifiResetActivity.class,
                shadowOf(serial).getNextStartedActivity()).setup().get();
        Finger.tap(add.findViewById(R.id.btnNextadd));
        // The bind request runs off the test thread, so the test polls the store rather than
        // asserting right away.
        until(() -> !platform.store.cameras.isEmpty());
        JSONObject camera = platform.store.cameras.get(0);
        assertEquals("ABCDEF", camera.getString("ValidateCode"));
        assertEquals(homeId, camera.getString("hardwareHomeId"));

        // the home page's load (604 -> 141 -> 120 -> 800) lists it
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
        // The LiveData stays null until the load chain finishes, so a non-null value marks the end
        // of the load.
        until(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue() != null);
        List<MHardware> listed = DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue();
        assertEquals("E12345678", listed.get(0).getHardwareId());
        assertEquals("门口摄像头", listed.get(0).getHardwareNickname());
        assertEquals("客厅", listed.get(0).getHardwareRoom());
    }

    /** a camera added by its serial with no name, after a named one, is stored under the default name, not the last one's */
    @Test
    public void aCameraAddedWithNoNameAfterANamedOneGetsTheDefaultName() throws Exception {
        // Each call waits for its own camera to be stored, so the unnamed camera ends up at index
        // 1.
        addBySerial("E12345678", "门口摄像头");
        addBySerial("E87654321", "");
        until(() -> platform.store.cameras.size() == 2);
        assertEquals("摄像头", platform.store.cameras.get(1).getString("DevName"));
    }

    /**
     * Opens the serial screen with no scan intent, types serial, the fixed verify code and the
     * name, then taps through to the add step. It returns only after the store has grown.
     */
    private void addBySerial(String serial, String name) throws Exception {
        SeriesNumSearchActivity page = Robolectric.buildActivity(SeriesNumSearchActivity.class).setup().get();
        ((TextView) page.findViewById(R.id.seriesNumberEt)).setText(serial);
        ((TextView) page.findViewById(R.id.verifycodeEt)).setText("ABCDEF");
        ((TextView) page.findViewById(R.id.ev_name)).setText(name);
        Finger.tap(page.findViewById(R.id.addBtn));
        AutoWifiResetActivity add = Robolectric.buildActivity(AutoWifiResetActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // The size is taken before the tap so the wait below can tell this addition apart from
        // cameras stored earlier.
        int stored = platform.store.cameras.size();
        Finger.tap(add.findViewById(R.id.btnNextadd));
        until(() -> platform.store.cameras.size() > stored);
    }

    @Test
    public void aTapOnTheRoomRowPicksOneOfTheHomesRoomsAndTheCameraIsStoredThere() throws Exception {
        // the home's rooms as the home page's load (248) keeps them
        for (String name : new String[]{"卧室", "书房"}) {
            // Rooms go into the local room table under this home's id, which is where the picker
            // reads them from.
            RoomPic room = new RoomPic(name);
            room.setHomeId(homeId);
            RoomPicBaseUtils.getInstance().insertModel(room);
        }
        MipcaActivityCaptureAddHard scan = scanned();
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        SeriesNumSearchActivity serial = Robolectric.buildActivity(SeriesNumSearchActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        Finger.tap(serial.findViewById(R.id.ev_roomname));
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.rc_have);
        // The dialog's list binds after layout, so the test waits until both rooms have rows.
        until(() -> rooms.getChildCount() == 2);
        // Row 1 is the second room inserted; the assertion on the next line confirms the picker
        // keeps that order.
        Finger.tap(rooms.getChildAt(1).findViewById(R.id.tv_name));
        assertEquals("书房", ((TextView) serial.findViewById(R.id.ev_roomname)).getText().toString());
        Finger.tap(serial.findViewById(R.id.addBtn));

        AutoWifiResetActivity add = Robolectric.buildActivity(AutoWifiResetActivity.class,
                shadowOf(serial).getNextStartedActivity()).setup().get();
        Finger.tap(add.findViewById(R.id.btnNextadd));
        until(() -> !platform.store.cameras.isEmpty());
        // The chosen room name is stored under the HomeName key.
        assertEquals("书房", platform.store.cameras.get(0).getString("HomeName"));
    }

    /** the live scan passes over a code that is no device's and goes on: the camera's label, shown next, opens the serial screen */
    @Test
    public void theLiveScanGoesOnPastACodeOfNoDevice() throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // the back camera
        MipcaActivityCaptureAddHard scan = Robolectric.buildActivity(MipcaActivityCaptureAddHard.class).setup().get();
        // These reflective reads depend on the private field names mlKit and mCamera; renaming
        // either breaks this test.
        Object mlKit = ReflectionHelpers.getField(scan, "mlKit");
        Camera camera = ReflectionHelpers.getField(mlKit, "mCamera");
        show(camera, "https://example.com/menu");
        // Waits for the first frame's handling to finish, so the label frame is not delivered
        // while the scanner is still busy.
        until(() -> !(boolean) ReflectionHelpers.getField(mlKit, "mBusy"));
        show(camera, LABEL);
        until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertEquals(SeriesNumSearchActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    /** the camera's next frame: this text as a QR code (NV21, its colour planes grey) */
    private static void show(Camera camera, String text) throws Exception {
        // The code is drawn at exactly the preview size, so each matrix cell maps to one luma
        // byte.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 holds a full-size luma plane and then interleaved chroma at a quarter of the pixel
        // count. For 640×480 that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // A value of 128 is neutral chroma; the loop below overwrites the luma bytes.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become luma 0 and light ones become 255, giving the decoder full
                // contrast.
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // The frame goes to whatever preview callback the scanner registered, as if the camera had
        // captured it.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    @Test
    public void aCameraBoundAlreadyIsToldOnTheScanner() throws Exception {
        // Seeds a camera with the scanned serial that is bound to another home, so the platform
        // reports it as taken.
        platform.store.cameras.add(new JSONObject(true).fluentPut("DeviceSerial", "E12345678").fluentPut("hardwareHomeId", "other"));
        // the scanner that handed the label on shows what the platform says
        Robolectric.buildActivity(MipcaActivityCapture.class).setup().get();
        scanned();
        until(() -> {
            Dialog told = ShadowDialog.getLatestDialog();
            // Until the dialog or its message view exists, the check returns false, so the poll
            // keeps going instead of throwing.
            TextView message = told == null ? null : told.findViewById(R.id.message);
            return message != null && "该摄像头已被添加".contentEquals(message.getText());
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aCameraOfTheHomeShowsOnlineAndOpensItsLiveView() throws Exception {
        // The camera is seeded directly in the store, bypassing the add flow, and is bound to this
        // home.
        platform.store.cameras.add(new JSONObject(true).fluentPut("DeviceSerial", "E12345678").fluentPut("ValidateCode", "ABCDEF")
                .fluentPut("DevName", "门口摄像头").fluentPut("HomeName", "客厅").fluentPut("hardwareHomeId", homeId).fluentPut("MoveState", "0"));
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
        until(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue() != null);

        // the device tab's hosts page lists it with the state the SDK gives; a tap opens the live view
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        // The fragment is placed in the first child of the content view, using that child's id as
        // the container.
        host.getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0).getId(), new HomeWifiMaster()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerViewDevice);
        // The tile binds before the SDK state arrives, so the test waits for both the row and the
        // online text.
        until(() -> list.getChildCount() == 1 && host.getString(R.string.online)
                .contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.iHOverview_state)).getText()));
        // the tile's last line (WiFi) shows whole: its bottom lies within the tile
        TextView hint = list.getChildAt(0).findViewById(R.id.iHardware_wifi_tempHintStart);
        // Compares window coordinates. The hint's first line ends at its top plus top padding plus
        // that line's bottom, and this must not pass the tile's bottom. For example, a tile at y
        // 100 with height 200 allows a line bottom of up to 300.
        int[] tile = new int[2], line = new int[2];
        list.getChildAt(0).getLocationInWindow(tile);
        hint.getLocationInWindow(line);
        assertEquals("WiFi", hint.getText().toString());
        assertTrue(line[1] + hint.getTotalPaddingTop() + hint.getLayout().getLineBottom(0) <= tile[1] + list.getChildAt(0).getHeight());
        Finger.tap(list.getChildAt(0));
        // The tap starts a lookup first, so the live view starts later and the test polls for it.
        until(() -> shadowOf(host).peekNextStartedActivity() != null);
        EZRealPlayActivitySound live = Robolectric.buildActivity(EZRealPlayActivitySound.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("门口摄像头", ((TextView) live.findViewById(R.id.tv_name)).getText().toString());
    }

    /** the hosts page closed while a tapped camera's lookup still runs opens no live view, and does not crash */
    @Test
    public void theHostsPageClosedDuringACamerasLookupOpensNothing() throws Exception {
        platform.store.cameras.add(new JSONObject(true).fluentPut("DeviceSerial", "E12345678").fluentPut("ValidateCode", "ABCDEF")
                .fluentPut("DevName", "门口摄像头").fluentPut("HomeName", "客厅").fluentPut("hardwareHomeId", homeId).fluentPut("MoveState", "0"));
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
        until(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue() != null);
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        // The fragment reference is kept so it can be removed in the middle of the lookup.
        HomeWifiMaster page = new HomeWifiMaster();
        host.getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0).getId(), page).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerViewDevice);
        until(() -> list.getChildCount() == 1);
        List<Runnable> lookups = new ArrayList<>();
        // AsyncTask work is collected here instead of run, which holds the lookup until after the
        // page is gone.
        ShadowPausedAsyncTask.overrideExecutor(lookups::add);
        Finger.tap(list.getChildAt(0));
        until(() -> !lookups.isEmpty());
        // The page is removed while the lookup is still pending.
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // The held lookups now run on a detached page, and idling the main looper delivers their
        // results. The test fails if this throws or starts an activity.
        lookups.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).peekNextStartedActivity());
    }
}
