package cn.telnelix.ui.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.contrarywind.view.WheelView;
import com.fenrotor.devices.MqttGateway;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: a Bluetooth light behind an MQTT gateway shows the brightness it reports, is switched on from its page and takes a new brightness from the bar. */
@RunWith(RobolectricTestRunner.class)
public class ControlKindActivityTest extends MqttStandIns {
    private MqttGateway gateway;
    private MHardware light;
    private MHardware socket;
    private MHardware wired;
    private MHardware colour;

    @Override
    protected void startDevices() throws Exception {
        gateway = new MqttGateway("cgbt", "GW1");
        gateway.addChild("BT1").put("brightness", 30);
        gateway.children.get("BT1").put("powerstate_1", 0);
        gateway.start(brokerUri);
        addDevice("GW1", "cgbt", "mqtt", null, 1);
        light = addDevice("BT1", "cgbt-light_wy-1g", "BT", "GW1", 1);
        gateway.addChild("BS1").put("powerstate_1", 0);
        socket = addDevice("BS1", "cgbt-socket-1g", "BT", "GW1", 1);
        gateway.addChild("BW1").put("powerstate_1", 0);
        wired = addDevice("BW1", "cgbt-switch-2g", "BT", "GW1", 2);
        gateway.addChild("BC1").put("powerstate_1", 1);
        colour = addDevice("BC1", "cgbt-light_hsv-1g", "BT", "GW1", 1);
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

    /** 延时: hours, minutes and seconds side by side; the time turned on them and the switch's tap reach the lamp */
    @Test
    public void aDelayTurnedOnTheWheelsReachesTheLamp() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(light, RuntimeEnvironment.getApplication(), false);
        ControlKindActivity screen = startedScreen(ControlKindActivity.class);
        Finger.tap(screen.findViewById(R.id.ivyanshi));
        Dialog delay = ShadowDialog.getLatestDialog();
        WheelView hours = delay.findViewById(R.id.wheel_view_left);
        WheelView minutes = delay.findViewById(R.id.wheel_view_center);
        int[] h = new int[2], m = new int[2];
        hours.getLocationInWindow(h);
        minutes.getLocationInWindow(m);
        assertTrue(h[1] == m[1] && h[0] < m[0]);
        Finger.turn(minutes, -minutes.getHeight() / 7 * 2); // two rows up
        int turned = minutes.getCurrentItem();
        assertTrue(turned > 0 && hours.getCurrentItem() == 0);
        Finger.tap(delay.findViewById(R.id.dTSDefault_ok));
        waitFor(() -> Integer.valueOf(turned * 60).equals(gateway.children.get("BT1").get("delayCloseTime")));

        ImageView toggle = delay.findViewById(R.id.iv_swich); // the delay is on: its tap switches it off
        assertNotNull(toggle.getDrawable());
        Finger.tap(toggle);
        waitFor(() -> Boolean.FALSE.equals(gateway.children.get("BT1").get("delayOffFunction")));
        waitFor(() -> !((Switch) delay.findViewById(R.id.switch1)).isChecked()); // the row shows what the lamp answered
    }

    /** 断电记忆: the state a finger picks reaches the lamp, and the popup then marks it beside its words */
    @Test
    public void aPowerOnStatePickedIsMarkedBesideItsWords() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(light, RuntimeEnvironment.getApplication(), false);
        ControlKindActivity screen = startedScreen(ControlKindActivity.class);
        Finger.tap(screen.findViewById(R.id.ivshangdian));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Finger.tap(popup.findViewById(R.id.tv_3));
        waitFor(() -> Integer.valueOf(2).equals(gateway.children.get("BT1").get("powerOffMemory")));

        Finger.tap(screen.findViewById(R.id.ivshangdian));
        ImageView mark = popup.findViewById(R.id.iv3);
        View words = popup.findViewById(R.id.tv_3);
        waitFor(mark::isShown);
        assertFalse(popup.findViewById(R.id.iv1).isShown());
        int[] at = new int[2], row = new int[2];
        mark.getLocationInWindow(at);
        words.getLocationInWindow(row);
        assertNotNull(mark.getDrawable());
        assertTrue(at[1] >= row[1] && at[1] + mark.getHeight() <= row[1] + words.getHeight());
    }

    /** a Bluetooth socket's tile opens its page here (BlueSocketFragment): a socket left on shows on, and its switch turns it off, then on, through the gateway */
    @Test
    public void aSocketOpensFromItsTileAndItsSwitchReachesTheGateway() throws Exception {
        gateway.children.get("BS1").put("powerstate_1", 1);
        MqttHardwareUtils.starHarwerNewMqtt(socket, RuntimeEnvironment.getApplication(), false);
        ControlKindActivity screen = startedScreen(ControlKindActivity.class);
        View onOff = screen.findViewById(R.id.constrain_switch);
        Checkable shown = onOff.findViewById(R.id.iHOverview_wifi_switch1);
        waitFor(shown::isChecked);
        Finger.tap(onOff.findViewById(R.id.iv_button)); // the key over the switch the page shows
        waitFor(() -> Integer.valueOf(0).equals(gateway.children.get("BS1").get("powerstate_1")) && !shown.isChecked());
        Finger.tap(onOff.findViewById(R.id.iv_button));
        waitFor(() -> Integer.valueOf(1).equals(gateway.children.get("BS1").get("powerstate_1")) && shown.isChecked());
    }

    /** a wired Bluetooth switch's page shows its back arrow, and a finger on it closes the page */
    @Test
    public void aWiredSwitchPageClosesByItsBackArrow() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(wired, RuntimeEnvironment.getApplication(), false);
        MqBtSwitchMasterActivity screen = startedScreen(MqBtSwitchMasterActivity.class);
        Finger.tap(screen.findViewById(R.id.finishView));
        assertTrue(screen.isFinishing());
    }

    /** a colour lamp's page scrolls down to its 色温 key, which turns the colour wheel into the white-light dial */
    @Test
    public void aColourLampTurnsToItsWhiteLightDialBelowTheWheel() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(colour, RuntimeEnvironment.getApplication(), false);
        ControlKindActivity screen = startedScreen(ControlKindActivity.class);
        waitFor(() -> screen.findViewById(R.id.closeList).getVisibility() == View.GONE);
        Finger.tap(screen.findViewById(R.id.tvSeWen));
        assertTrue(screen.findViewById(R.id.lampDimming).isShown());
        assertFalse(screen.findViewById(R.id.hcolorpieker).isShown());
    }
}
