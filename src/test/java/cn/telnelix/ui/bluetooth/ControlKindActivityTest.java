package cn.telnelix.ui.bluetooth;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.devices.MqttGateway;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: a Bluetooth light behind an MQTT gateway shows the brightness it reports, is switched on from its page and takes a new brightness from the bar. */
@RunWith(RobolectricTestRunner.class)
public class ControlKindActivityTest extends MqttStandIns {
    private MqttGateway gateway;
    private MHardware light;

    @Override
    protected void startDevices() throws Exception {
        gateway = new MqttGateway("cgbt", "GW1");
        gateway.addChild("BT1").put("brightness", 30);
        gateway.children.get("BT1").put("powerstate_1", 0);
        gateway.start(brokerUri);
        addDevice("GW1", "cgbt", "mqtt", null, 1);
        light = addDevice("BT1", "cgbt-light_wy-1g", "BT", "GW1", 1);
    }

    @After
    public void stopGateway() throws Exception {
        gateway.stop();
    }

    @Test
    public void barShowsTheReportedBrightnessAndSetsANewOne() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(light, RuntimeEnvironment.getApplication(), false);
        ControlKindActivity screen = startedScreen(ControlKindActivity.class);
        SeekBar bar = screen.findViewById(R.id.seekbar);
        TextView label = screen.findViewById(R.id.tv_brightness);
        waitFor(() -> bar.getProgress() == 30);
        assertEquals("30%", label.getText().toString());

        // the lamp is off: a finger switches it on from its page, then taps the middle of the bar
        Finger.tap(screen.findViewById(R.id.bl_power));
        waitFor(() -> Integer.valueOf(1).equals(gateway.children.get("BT1").get("powerstate_1")));
        Finger.tap(bar);
        waitFor(() -> Integer.valueOf(50).equals(gateway.children.get("BT1").get("brightness")));
    }

    @Test
    public void aLampLeftOnOpensOnAndTheFirstTapSwitchesItOff() throws Exception {
        gateway.children.get("BT1").put("powerstate_1", 1); // as an earlier "on" left it
        MqttHardwareUtils.starHarwerNewMqtt(light, RuntimeEnvironment.getApplication(), false);
        ControlKindActivity screen = startedScreen(ControlKindActivity.class);
        waitFor(() -> screen.findViewById(R.id.closeView).getVisibility() == View.GONE);
        Finger.tap(screen.findViewById(R.id.bl_power));
        waitFor(() -> Integer.valueOf(0).equals(gateway.children.get("BT1").get("powerstate_1")));
    }
}
