package cn.telnelix.ui.lamp.cgmq_curtain;

import android.app.Dialog;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.devices.MqttDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: the curtain's settings send the speed and the travel range chosen in their dialogs to the curtain. */
@RunWith(RobolectricTestRunner.class)
public class MqttCurtainSettingTest extends MqttStandIns {
    private MqttDevice device;
    private MHardware curtain;

    @Override
    protected void startDevices() throws Exception {
        device = new MqttDevice("cgmq-curtain-1g", "CU1").start(brokerUri);
        curtain = addDevice("CU1", "cgmq-curtain-1g", "mqtt", null, 1);
    }

    @After
    public void stopDevice() throws Exception {
        device.stop();
    }

    @Test
    public void speedAndClosedPositionChosenInTheDialogsReachTheCurtain() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(curtain, RuntimeEnvironment.getApplication(), false);
        startedScreen(MqttCurtainActivity.class).findViewById(R.id.ivsetting).performClick();
        MqttCurtainSetting setting = startedScreen(MqttCurtainSetting.class);
        CustomList speed = setting.findViewById(R.id.cus_speed);

        speed.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_father3).performClick();
        waitFor(() -> Integer.valueOf(3).equals(device.attributes.get("speedLevel")));
        waitFor(() -> setting.getString(R.string.text_tv8).equals(speed.getS_secondaryTxt()));

        setting.findViewById(R.id.cus_close_renge).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        range.findViewById(R.id.tv_liaojie).performClick();
        waitFor(() -> Integer.valueOf(0).equals(device.attributes.get("limitSet")));
        waitFor(() -> !range.isShowing());
    }
}
