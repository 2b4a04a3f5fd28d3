package com.fenrotor.chuguansmart.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kongzue.wifilinker.util.WifiAutoConnectManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.util.ReflectionHelpers;

/** The Wi-Fi list screen. */
@RunWith(RobolectricTestRunner.class)
public class WIFIListTest {
    /** the scans the screen started, run when the test says */
    private final List<Runnable> scans = new ArrayList<>();

    /** without location permission it asks for it and stays open, registering no scan receiver */
    @Test
    public void opensWithoutLocationPermission() {
        // a phone always holds sticky broadcasts, such as the battery's, which a registration is matched against
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        WIFIList list = Robolectric.buildActivity(WIFIList.class).setup().get();
        assertFalse(list.isFinishing());
    }

    /** a pull on the shown networks empties the list at once and the new scan fills it again */
    @Test
    public void aPullOnTheShownNetworksScansAgain() throws Exception {
        WIFIList list = scanned(network("家里", "[WPA2-PSK-CCMP][ESS]"), network("办公室", "[ESS]"));
        ListView rows = list.findViewById(R.id.wifilit);
        assertEquals(2, rows.getChildCount());
        Finger.slide(rows.getChildAt(0), 0, 600, 6);
        SwipeRefreshLayout pull = list.findViewById(R.id.swipelayout);
        assertTrue(pull.isRefreshing());
        // the spinner's move to its place ends (Robolectric draws no frames to run it): the screen scans again
        ReflectionHelpers.<Animation.AnimationListener>getField(pull, "mRefreshListener").onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, scans.size());
        assertEquals(0, rows.getChildCount());
        scan();
        assertEquals(2, rows.getChildCount());
        assertEquals("办公室", ((TextView) rows.getChildAt(1).findViewById(R.id.wifi_item_name)).getText().toString());
    }

    /** a hidden network and the module's own (FENROTORSmart_M1) are not offered: each row shows and returns its own */
    @Test
    public void onlyNamedNetworksOtherThanTheModulesAreOffered() throws Exception {
        WIFIList list = scanned(network("家里", "[WPA2-PSK-CCMP][ESS]"), network("", "[ESS]"),
                network("FENROTORSmart_M1", "[ESS]"), network("办公室", "[ESS]"));
        ListView rows = list.findViewById(R.id.wifilit);
        assertEquals(2, rows.getChildCount());
        assertEquals("办公室", ((TextView) rows.getChildAt(1).findViewById(R.id.wifi_item_name)).getText().toString());
        Finger.tap(rows.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        assertEquals(77, shadowOf(list).getResultCode());
        assertEquals("办公室", shadowOf(list).getResultIntent().getStringExtra("wifibean"));
    }

    private static ScanResult network(String ssid, String capabilities) {
        return ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", capabilities, -50, 2412);
    }

    /** the screen opened with location permission, its first scan finding these networks */
    private WIFIList scanned(ScanResult... networks) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(networks));
        WifiAutoConnectManager.newInstance(wifi); // as the screen that opens this one does
        ShadowPausedAsyncTask.overrideExecutor(scans::add);
        WIFIList list = Robolectric.buildActivity(WIFIList.class).setup().visible().get();
        scan();
        return list;
    }

    /** runs the scans started so far on a worker thread, then hands their results to the screen */
    private void scan() throws InterruptedException {
        List<Runnable> started = new ArrayList<>(scans);
        scans.clear();
        Thread worker = new Thread(() -> started.forEach(Runnable::run));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
