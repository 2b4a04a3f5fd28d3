package cn.telnelix.ui.lamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.devices.MqttDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: an MQTT switch opened from the device list turns the device on and shows what the device reports. */
@RunWith(RobolectricTestRunner.class)
public class MqttSwithControActivityTest extends MqttStandIns {
    private MqttDevice device;
    private MHardware hardware;

    @Override
    protected void startDevices() throws Exception {
        device = new MqttDevice("cgmq-switch-2g", "SW1").start(brokerUri);
        hardware = addDevice("SW1", "cgmq-switch-2g", "mqtt", null, 2);
    }

    @After
    public void stopDevice() throws Exception {
        device.stop();
    }

    @Test
    public void keyTurnsTheDeviceOnAndTheScreenShowsItsReport() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        MqttSwithControActivity screen = startedScreen(MqttSwithControActivity.class);
        ImageView key1 = screen.findViewById(R.id.switchKey1);
        ImageView lamp1 = screen.findViewById(R.id.iv_swich1);

        key1.performClick();
        waitFor(() -> Integer.valueOf(1).equals(device.attributes.get("powerstate_1")));
        waitFor(() -> shadowOf(key1.getDrawable()).getCreatedFromResId() == R.mipmap.pic_open_swich);
        assertEquals(R.mipmap.pic_liang, shadowOf(lamp1.getDrawable()).getCreatedFromResId());
    }
}
