package cn.telnelix.ui.lamp.cgmq_curtain;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Finger;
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

    /** the shown text view that reads this word */
    private static View word(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = word(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void speedAndClosedPositionChosenInTheDialogsReachTheCurtain() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(curtain, RuntimeEnvironment.getApplication(), false);
        Finger.tap(startedScreen(MqttCurtainActivity.class).findViewById(R.id.ivsetting));
        MqttCurtainSetting setting = startedScreen(MqttCurtainSetting.class);
        CustomList speed = setting.findViewById(R.id.cus_speed);

        Finger.tap(speed);
        // the fast speed, chosen by its word
        Finger.tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), setting.getString(R.string.text_tv8)));
        waitFor(() -> Integer.valueOf(3).equals(device.attributes.get("speedLevel")));
        waitFor(() -> setting.getString(R.string.text_tv8).equals(speed.getS_secondaryTxt()));

        Finger.tap(setting.findViewById(R.id.cus_close_renge));
        Dialog range = ShadowDialog.getLatestDialog();
        Finger.tap(range.findViewById(R.id.tv_liaojie));
        waitFor(() -> Integer.valueOf(0).equals(device.attributes.get("limitSet")));
        waitFor(() -> !range.isShowing());
    }
}
