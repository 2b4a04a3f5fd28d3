package cn.telnelix.ui.lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.devices.MqttDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: an MQTT switch opened from the device list turns the device on and shows what the device reports. */
@RunWith(RobolectricTestRunner.class)
public class MqttSwithControActivityTest extends MqttStandIns {
    private MqttDevice device;
    private MqttDevice panel;
    private MHardware hardware;
    private MHardware t4s;

    @Override
    protected void startDevices() throws Exception {
        device = new MqttDevice("cgmq-switch-2g", "SW1").start(brokerUri);
        hardware = addDevice("SW1", "cgmq-switch-2g", "mqtt", null, 2);
        panel = new MqttDevice("cgmq-t4s-1g", "T4S1").start(brokerUri);
        t4s = addDevice("T4S1", "cgmq-t4s-1g", "mqtt", null, 3);
    }

    @After
    public void stopDevice() throws Exception {
        device.stop();
        panel.stop();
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

    /** a T4s panel opens from its tile with its keys' grid (before its cards are set, the key that adds one) */
    @Test
    public void aT4sPanelOpensWithItsKeys() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(t4s, RuntimeEnvironment.getApplication(), false);
        MqttSwithControActivity screen = startedScreen(MqttSwithControActivity.class);
        RecyclerView keys = screen.findViewById(R.id.recyclerView);
        TextView add = keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_childname);
        assertEquals("添加按键", add.getText().toString());
        Finger.tap(keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image_bg));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_way3).isShown()); // the panel's ways to put a key on
    }
}
