package cn.telnelix.ui.lamp.cgmq_curtain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.mqtthardwertimeing.AddMqttHardwareTiming;
import cn.telnelix.mqtthardwertimeing.ModyfiMqttHardwareTiming;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.utils.MqttHardwareUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.devices.MqttDevice;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 15: the curtain's settings send the speed and the travel range chosen in their dialogs to the curtain; its timers. */
@RunWith(RobolectricTestRunner.class)
public class MqttCurtainSettingTest extends MqttStandIns {
    private MqttDevice device;
    private MHardware curtain;
    private PlatformServer platform;

    @Override
    protected void startDevices() throws Exception {
        device = new MqttDevice("cgmq-curtain-1g", "CU1").start(brokerUri);
        curtain = addDevice("CU1", "cgmq-curtain-1g", "mqtt", "", 1); // no host: "", as the app reads the platform's list
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        SPUtils.put("TYPE_IS_LOGIN", "true"); // logged in, as the timer pages check
    }

    @After
    public void stopDevice() throws Exception {
        device.stop();
        platform.stop();
        ActivityControlUtils.finishAllActivities(); // the pages close with the app: the next test starts from none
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

    /**
     * the curtain page's 定时 lists its timers; a timer added there takes its action from the curtain's page opened for
     * a key (动作 → 打开), is saved on the platform with that action and listed; the page's own 打开 still opens the curtain
     */
    @Test
    public void aTimerThatOpensTheCurtainIsSavedAndListed() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(curtain, RuntimeEnvironment.getApplication(), false);
        MqttCurtainActivity page = startedScreen(MqttCurtainActivity.class);
        Finger.tap(page.findViewById(R.id.ivdingshi));
        MqttHardwareTiming timers = startedScreen(MqttHardwareTiming.class);
        Finger.tap(timers.findViewById(R.id.iv_add));
        AddMqttHardwareTiming add = startedScreen(AddMqttHardwareTiming.class);
        CustomList action = add.findViewById(R.id.cus_state);
        Finger.tap(action);
        MqttCurtainActivity keys = startedScreen(MqttCurtainActivity.class);
        assertTrue(keys.getIntent().getBooleanExtra("isGetKey", false));
        Finger.tap(keys.findViewById(R.id.ll_open));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // 确定: this key is the action
        assertEquals(add.getString(R.string.txt_operating_on), action.getS_secondaryTxt());
        Finger.tap(add.findViewById(R.id.tv_complete));

        waitFor(() -> platform.store.timings.size() == 1);
        JSONObject timing = platform.store.timings.get(0);
        assertEquals("CU1", timing.getString("hardwareId"));
        JSONObject timer = JSON.parseObject(timing.getString("timingTimeCommandCode")).getJSONObject("payload")
                .getJSONObject("Params").getJSONArray("deviceTimer").getJSONObject(0);
        assertEquals(1, timer.getJSONObject("event").get("workstatus"));
        RecyclerView list = timers.findViewById(R.id.fHTiming_rV_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView describe = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iHTiming_describe);
        assertEquals(add.getString(R.string.txt_operating_on) + "，", describe.getText().toString());

        Thread.sleep(1000); // a curtain's key takes one tap a second (ForbadClick)
        Finger.tap(page.findViewById(R.id.ll_open));
        waitFor(() -> Integer.valueOf(1).equals(device.attributes.get("curtainConrtol")));
    }

    /** a one-time timer opened from the curtain's 定时 list and saved unchanged keeps its day */
    @Test
    public void aOneTimeTimerSavedUnchangedKeepsItsDay() throws Exception {
        String day = AtyUtils.beforeAfterDate(3, true, "yyyy-MM-dd");
        platform.store.timings.add(new JSONObject(true).fluentPut("timingId", "T1").fluentPut("hardwareId", "CU1")
                .fluentPut("timingIsOpen", "1").fluentPut("timingTime", "08:30").fluentPut("timingRepeatType", "0000")
                .fluentPut("timingDateStr", day).fluentPut("timingTimeCommandDescribe", "打开")
                .fluentPut("timingTimeCommandCode", "{\"payload\":{\"Params\":{\"deviceTimer\":[{\"event\":{\"workstatus\":1},\"isopen\":true}]}}}"));
        MqttHardwareUtils.starHarwerNewMqtt(curtain, RuntimeEnvironment.getApplication(), false);
        Finger.tap(startedScreen(MqttCurtainActivity.class).findViewById(R.id.ivdingshi));
        MqttHardwareTiming timers = startedScreen(MqttHardwareTiming.class);
        RecyclerView list = timers.findViewById(R.id.fHTiming_rV_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        Finger.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main));
        ModyfiMqttHardwareTiming edit = startedScreen(ModyfiMqttHardwareTiming.class);
        Finger.tap(edit.findViewById(R.id.tv_complete));
        waitFor(edit::isFinishing);
        assertEquals(day, platform.store.timings.get(0).getString("timingDateStr"));
    }

    /** 打开 sent to a curtain that does not answer: the loading closes when its 3 s wait is over */
    @Test
    public void anOpenThatTheCurtainDoesNotAnswerClosesTheLoading() throws Exception {
        MHardware silent = addDevice("CU2", "cgmq-curtain-1g", "mqtt", "", 1); // no device answers for it
        MqttHardwareUtils.starHarwerNewMqtt(silent, RuntimeEnvironment.getApplication(), false);
        MqttCurtainActivity page = startedScreen(MqttCurtainActivity.class);
        Thread.sleep(1000); // a curtain's key takes one tap a second (ForbadClick)
        Finger.tap(page.findViewById(R.id.ll_open));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(loading.isShowing());
    }
}
