package cn.telnelix.ui.musipad;

import android.widget.CompoundButton;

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

/** Job 17: a voice panel's setting, set from its settings screen, reaches the panel and shows as the panel reports it. */
@RunWith(RobolectricTestRunner.class)
public class MusicPadSettingTest extends MqttStandIns {
    private MqttDevice pad;
    private MHardware hardware;

    @Override
    protected void startDevices() throws Exception {
        pad = new MqttDevice("cgmq-pads-1g", "PAD1").start(brokerUri);
        hardware = addDevice("PAD1", "cgmq-pads-1g", "mqtt", null, 1);
    }

    @After
    public void stopPad() throws Exception {
        pad.stop();
    }

    @Test
    public void hourlyAnnouncementReachesThePanel() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
        panel.findViewById(R.id.ll_setting).performClick();
        MusicPadSetting setting = startedScreen(MusicPadSetting.class);
        CompoundButton hourly = setting.findViewById(R.id.switchHour);

        setting.findViewById(R.id.ivHour).performClick();
        waitFor(() -> Integer.valueOf(1).equals(pad.attributes.get("on_hour_speak_en")));
        waitFor(hourly::isChecked);
    }
}
