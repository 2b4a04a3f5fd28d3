package cn.telnelix.ui.lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.devices.MqttDevice;
import com.fenrotor.platform.PlatformServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: an MQTT switch opened from the device list turns the device on and shows what the device reports. */
@RunWith(RobolectricTestRunner.class)
public class MqttSwithControActivityTest extends MqttStandIns {
    private MqttDevice device;
    private MqttDevice panel;
    private MHardware hardware;
    private MHardware t4s;
    private PlatformServer platform;
    private String lastStarted;

    @Override
    protected void startDevices() throws Exception {
        device = new MqttDevice("cgmq-switch-2g", "SW1").start(brokerUri);
        hardware = addDevice("SW1", "cgmq-switch-2g", "mqtt", null, 2);
        panel = new MqttDevice("cgmq-t4s-1g", "T4S1").start(brokerUri);
        t4s = addDevice("T4S1", "cgmq-t4s-1g", "mqtt", null, 3);
        platform = PlatformServer.start(0, -1);
        platform.store.devices.add(new JSONObject(true).fluentPut("hardwareId", "T4S1").fluentPut("hardwareHomeId", "home1")
                .fluentPut("DeviceModelFullName", "cgmq-t4s-1g"));
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
    }

    @After
    public void stopDevice() throws Exception {
        device.stop();
        panel.stop();
        platform.stop();
    }

    @Test
    public void keyTurnsTheDeviceOnAndTheScreenShowsItsReport() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        MqttSwithControActivity screen = startedScreen(MqttSwithControActivity.class);
        ImageView key1 = screen.findViewById(R.id.switchKey1);
        ImageView lamp1 = screen.findViewById(R.id.iv_swich1);

        Finger.tap(key1);
        waitFor(() -> Integer.valueOf(1).equals(device.attributes.get("powerstate_1")));
        waitFor(() -> shadowOf(key1.getDrawable()).getCreatedFromResId() == R.mipmap.pic_open_swich);
        assertEquals(R.mipmap.pic_liang, shadowOf(lamp1.getDrawable()).getCreatedFromResId());
    }

    /** 断电记忆: the way's row opens its three power-on states by their words; the one tapped is set on the device */
    @Test
    public void aWaysPowerOnStateIsChosenByItsWord() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        MqttSwithControActivity screen = startedScreen(MqttSwithControActivity.class);
        Finger.tap(screen.findViewById(R.id.ivshangdian));
        RecyclerView ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_tuijian);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cMenu_menuTxt));
        shadowOf(Looper.getMainLooper()).idle();
        TextView memory = ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_3);
        assertEquals("断电记忆", memory.getText().toString());
        Finger.tap(memory);
        waitFor(() -> Integer.valueOf(2).equals(device.attributes.get("powerOffMemory_1")));
    }

    /**
     * a T4s panel opens from its tile with the key that adds a card; a way put on it goes to the platform, the page
     * lists its card when it comes back, and the card switches that way on the panel
     */
    @Test
    public void aT4sPanelOpensWithItsKeys() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(t4s, RuntimeEnvironment.getApplication(), false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MqttSwithControActivity> page = Robolectric.buildActivity(MqttSwithControActivity.class, opened).setup().visible();
        RecyclerView keys = page.get().findViewById(R.id.recyclerView);
        waitFor(() -> "添加按键".equals(key(keys, 0)));
        Finger.tap(keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image_bg));
        Dialog ways = ShadowDialog.getLatestDialog();
        assertTrue(ways.findViewById(R.id.tv_way3).isShown()); // the panel's ways to put a key on
        Finger.tap(ways.findViewById(R.id.tv_way1));

        waitFor(() -> platform.store.screenButtons.size() == 1); // then the page that names the way's device opens
        waitFor(() -> startedLast(AddMqttChildActivity.class));
        page.pause().resume();
        waitFor(() -> "第一路".equals(key(keys, 0)) && "添加按键".equals(key(keys, 1)));
        Finger.tap(keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image_bg));
        waitFor(() -> Integer.valueOf(1).equals(panel.attributes.get("powerstate_1")));
    }

    /** the words of the panel's key at that place, null while it is not laid out */
    private static String key(RecyclerView keys, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the keys' layout pass
        RecyclerView.ViewHolder holder = keys.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_childname)).getText().toString();
    }

    /** whether the screen started last is this one */
    private boolean startedLast(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) lastStarted = next.getComponent().getClassName();
        return screen.getName().equals(lastStarted);
    }
}
