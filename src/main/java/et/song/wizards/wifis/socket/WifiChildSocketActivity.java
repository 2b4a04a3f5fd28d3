/*
 * Shows and controls one socket device taken from the launching intent, with a second record for
 * it loaded from the database. While the screen is resumed, a "09" query goes out at once and then
 * every five seconds. Replies arrive in TCPMessage: action "206" replies for this device fill in
 * power, voltage, energy, mode and warnings, and action "201" triggers a fresh query. Tapping the
 * switch flips the cached switch value and sends it. Further taps are ignored until a reply, a
 * local message or a check change sets isCansle back to true. A one-second Timer posts to the
 * handler, which counts work_time up while the switch is on.
 */
package et.song.wizards.wifis.socket;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Adapter.SimpleTextAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.videogo.util.ConnectionDetector;
import com.xj.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.SelectConstrainLayout;
import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHintSoket;

/**
 * The class keeps one poll timer (mTimer) and one work-time timer (timer). Both are cancelled in
 * onDestroy, and the work-time timer is also stopped whenever a reply reports the switch off.
 */
@BindEventBus
public class WifiChildSocketActivity extends BaseActivityT_B {

    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.iv_socket)
    ImageView iv_socket;
    @BindView(R.id.bl_lamp)
    BamFramLayout bl_lamp;
    @BindView(R.id.bl_usb)
    BamFramLayout bl_usb;
    @BindView(R.id.iv_dian)
    ImageView iv_dian;
    @BindView(R.id.iv_warn)
    ImageView iv_warn;
    @BindView(R.id.tv_gl)
    TextView tv_gl;
    @BindView(R.id.tv_voltage)
    TextView tv_voltage;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.constrain_switch)
    SelectConstrainLayout constrain_switch;

    /**
     * Popup built from the OffMemory string; choosing an entry sends that entry's zero-based
     * position to the device.
     */
    protected Chose_shangDians shangDians;
    /**
     * Looked up from the database through the master record, and passed to the power-line screen,
     * the timing screen and the off-memory command. mHardware is used for the switch, the status
     * query and the settings screen.
     */
    private MHardware childmHardware;
    private MHardware mHardware;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent data) {
        mHardware = (MHardware) data.getSerializableExtra("data");
        childmHardware = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
        // Closes the screen when either record is missing, since config and the click handlers
        // dereference both.
        if (mHardware == null || childmHardware == null) {
            ActivityControlUtils.finishActivity(WifiChildSocketActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wifichildsocketactivity);


    }

    @Override
    protected void config() {
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        // The loading overlay stays up until the first TCPMessage, which closes it whatever the
        // reply holds.
        showLoading();
        bl_lamp.setVisibility(View.GONE);
        bl_usb.setVisibility(View.GONE);
        // Queries once straight away; the timer then repeats the query every 5000 ms after a 10 ms
        // delay. Each timed query is skipped unless Send09 is true, which onResume sets and
        // onPause and onDestroy clear.
        SendO9();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mHardware != null) {
                    if (Send09) {
                        SendO9();
                    }
                }
            }
        }, 10, 5 * 1000);
        // Must be allocated before updateItem runs, because updateItem clears and refills this
        // list for the warning marquee.
        datas = new ArrayList<>();
        String model = mHardware.getHardwareModel();
        if (AtyUtils.isStringNotEmpty(model)) {
            // A model containing "16a" gets the 16 picture and any other non-empty model gets the
            // 10 picture. An empty or null model keeps the layout's default image.
            if (model.contains("16a")) {
                iv_socket.setImageResource(R.mipmap.socketclose16);
            } else {
                iv_socket.setImageResource(R.mipmap.socketclose10);
            }
        }

        SharedPreferences sharedPreferences = getSharedPreferences("Socket", MODE_PRIVATE);
        String isfrist = sharedPreferences.getString("isfrist", "");
        // Shows the mask hint 600 ms after layout when "isfrist" in the "Socket" preferences is
        // empty; this class never writes that key.
        if (TextUtils.isEmpty(isfrist)) {
            ivshangdian.postDelayed(() -> {
                ShowHintSoket showHint = new ShowHintSoket(mContext, null, ivshangdian, ivdingshi);
                showHint.showMaskHint1();
            }, 600);
        }


    }

    @Override
    protected void setListener() {
        // Any check change re-arms the switch button by setting isCansle to true.
        constrain_switch.setOnCheckedChangeListener((view2, boo) -> {
            isCansle = true;
        });


        shangDians = new Chose_shangDians(mContext);
        // OffMemory is still "" here, so the popup starts empty until a "09" reply supplies
        // off_memory1.
        shangDians.setdata(OffMemory);
        // position + "" turns the zero-based list position into the string the command expects, so
        // the first entry sends "0".
        shangDians.setOnClickMoreListener(position -> {
            showLoading();
            DeviceUtils.Send_off_Memory(mContext, childmHardware, position + "");
        });
    }

    @OnClick({R.id.ll_more1, R.id.ivshangdian, R.id.ivdingshi, R.id.iv_button, R.id.ll_topfinsh, R.id.ivmor, R.id.ll_botm_top, R.id.iv_warn})
    public void onViewClicked(View view) {
        // Taps that ForbadClick reports as fast double clicks are dropped before any action runs.
        if (ForbadClick.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_warn:
                // Hides the warning bar and sends over_state "0" to the device, then stops the
                // marquee if it is scrolling.
                ll_warn.setVisibility(View.GONE);
                DHWifiData dhw = new DHWifiData();
                dhw.setOver_state("0");
                mHardware.sendSocketCommand(mContext, mHardware, dhw);
                if (marqueeView.isStart()) {
                    marqueeView.stopFilp();
                }
                break;
            case R.id.ivshangdian:
                // The popup opens only once a reply has filled OffMemory.
                if (shangDians != null && AtyUtils.isStringNotEmpty(OffMemory)) {
                    shangDians.showAsDown(ivshangdian, 105);
                }
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.iv_button:
                // Ignores the tap while a previous toggle is still waiting for its answer, that
                // is, while getVisibilitys() is true and isCansle has not been reset.
                if (constrain_switch.getVisibilitys() && !isCansle) {
                    return;
                }
                DemoApp.getInstance().Vibrator();
                if (mHardware == null) return;
                if (!ConnectionDetector.isNetworkAvailable(mContext)) {
                    return;
                }
                // Shows the loading indicator that matches the switch's current checked state.
                constrain_switch.AllGONE();
                if (constrain_switch.isChecked()) {
                    constrain_switch.loadingrtVISIBLE();
                } else {
                    constrain_switch.loadingVISIBLE();
                }
                isCansle = false;
                // Flips the cached switch value: "0" becomes "1", and "1" or any other value
                // becomes "0". An empty or null value is sent as "0".
                if (AtyUtils.isStringNotEmpty(mHardware.getSwitch())) {
                    if (mHardware.getSwitch().equals("0")) {
                        mHardware.setSwitch("1");
                    } else {
                        mHardware.setSwitch("0");
                    }
                } else {
                    mHardware.setSwitch("0");
                }
                // Marks the switch as awaiting an answer; a matching "206" reply or localMessage
                // sets it back to true.
                mHardware.setSelectSwitch1(false);
                mHardware.sendSwichCommand(mHardware, "1", -1);
                break;
            case R.id.ll_botm_top:
                // The settings screen stays closed when the app reports that control is denied.
                if (DemoApp.getInstance().isControlDenied()) return;
                Intent intent = new Intent(mContext, WifiChildSockSeting.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mHardware);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_more1:  //电费查询
                Intent powerlineintent = new Intent(mContext, WifiSocketPowerLineActivity.class);
                powerlineintent.putExtra("data", childmHardware);
                startActivity(powerlineintent);
                break;
            case R.id.ivdingshi:  //定时
                Intent intent2 = new Intent(mContext, HardwareTiming.class);
                intent2.putExtra("data", childmHardware);
                ActivityControlUtils.startActivity(intent2);
                break;
            case R.id.ivmor: //硬件更多
                Intent in = new Intent(mContext, DetailsMasterdevice.class);
                in.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(in);
                break;
        }
    }


    /**
     * Drives the five-second status poll; it is cancelled and set to null in onDestroy.
     */
    private Timer mTimer = new Timer();
    private TimerTask timerTask;
    /**
     * Empty until a "09" reply carries off_memory1, and the popup only opens while it is
     * non-empty.
     */
    private String OffMemory = "";
    /**
     * Incremented once per tick of the 1000 ms timer and overwritten by the work_time field of a
     * "09" reply. updateItem resets it to 0 when the switch reports off.
     */
    private int work_time = 0;
    /**
     * True means the next switch tap is accepted; it becomes false after a tap is sent.
     */
    private boolean isCansle = true;
    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread's Looper. Timer ticks from the background thread therefore update tv_times through
     * it. Each message adds one to work_time and shows it formatted by gettimeFs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            work_time++;
            String time = AtyUtils.gettimeFs(work_time);
            tv_times.setText(time);
        }

    };
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.ll_warn)
    LinearLayout ll_warn;

    @BindView(R.id.mv_multi_text)
    MarqueeView marqueeView;
    private List<String> datas;
    private SimpleTextAdapter simpleTextAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Turns the periodic query back on for as long as the screen is in the foreground.
        Send09 = true;
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    public void onPause() {
        super.onPause();
        Send09 = false;
    }

    @Override
    public void TCPMessage(BaseData mBaseData) {
        // Runs before the result check, so even a failed reply closes the overlay.
        closeLoading();

        ServiceReturnData mServiceReturnData = (ServiceReturnData) mBaseData.mObjectData;
        // Replies whose result is false are ignored. For successful ones the payload is parsed
        // into an MHardware that is used for the id and update checks.
        if (mServiceReturnData.getResult()) {

            MHardware sHardware = AnnotationUtils.traverseData(mServiceReturnData.mS_returnData);
            switch (mServiceReturnData.mS_action) {

                // Action "201" answers with a fresh status query.
                case "201":
                    SendO9();
                    break;
                case "206":
                    String temp = sHardware.getHardwareId();
                    // A reply carrying a different non-empty hardware id belongs to another device
                    // and is dropped. An empty id is treated as this device.
                    if (AtyUtils.isStringNotEmpty(temp)) {
                        if (!temp.equals(mHardware.getHardwareId())) {
                            return;
                        }
                    }
                    // Any accepted "206" reply ends the pending-switch state and hides the loading
                    // indicators.
                    mHardware.setSelectSwitch1(true);
                    constrain_switch.AllGONE();
                    String s1 = sHardware.getUpdate();
                    // Replies whose update field is not "09" carry only partial data, so
                    // updateItem refreshes just the switch, mode and warnings. A "09" reply
                    // carries the full reading set and goes through onEnd.
                    if (!s1.equals("09")) {
                        DHWifiData data1 = AnnotationUtils.traverseOneWay(mServiceReturnData.mS_returnData);
                        updateItem(data1);
                        return;
                    }

                    DHWifiData data = AnnotationUtils.traverseSoketData(mServiceReturnData.mS_returnData);
                    onEnd(sHardware, data);
                    break;

            }   //end mS_action
        }
    }

    /**
     * Fills the reading labels from a full status reply, and does nothing when sHardware is null.
     * Readings arrive in tenths: power "1234" shows as "123.4W", and voltage "2205" becomes 220.5
     * and is cast to int as "220V". Energy "15" shows as "1.5" followed by the text_vol8 unit.
     * Missing, empty or "0" values show as zero.
     */
    public void onEnd(MHardware sHardware, DHWifiData data) {
        if (sHardware != null) {
            if (shangDians != null) {
                if (AtyUtils.isStringNotEmpty(data.getmS_off_memory1())) {
                    // Only a non-empty off_memory1 replaces OffMemory, so a reply without it keeps
                    // the previous popup list.
                    OffMemory = data.getmS_off_memory1();
                    shangDians.setdata(OffMemory);
                }
            }

            if (AtyUtils.isStringNotEmpty(data.getWork_time())) {
                // Seeds the counter with the device's value so the one-second ticks continue from
                // it.
                work_time = Integer.parseInt(data.getWork_time());
            }

            if (AtyUtils.isStringNotEmpty(data.getPower())) {
                if (data.getPower().length() > 0) {
                    String s = data.getPower();
                    if (s.equals("0")) {
                        tv_gl.setText("0W");
                    } else {
                        // Catches zero values written another way, such as "0.0", which would
                        // otherwise show as "0.0W".
                        if ((Double.parseDouble(s) / 10) == 0) {
                            tv_gl.setText("0W");
                        } else {
                            tv_gl.setText((Double.parseDouble(s) / 10) + "W");
                        }
                    }

                } else {
                    tv_gl.setText("0W");
                }
            } else {
                tv_gl.setText("0W");
            }
            // Switch state, mode and warnings are refreshed between the power and voltage labels.
            updateItem(data);
            if (AtyUtils.isStringNotEmpty(data.getVoltage())) {
                if (data.getVoltage().length() > 0) {
                    String s = data.getVoltage();
                    if (s.equals("0")) {
                        tv_voltage.setText("0V");
                    } else {
                        tv_voltage.setText((int) (Double.parseDouble(s) / 10) + "V");
                    }
                } else {
                    tv_voltage.setText("0V");
                }
            } else {
                tv_voltage.setText("0V");
            }
            if (AtyUtils.isStringNotEmpty(data.getWork_kwh())) {
                if (data.getWork_kwh().length() > 0) {
                    String s = data.getWork_kwh();
                    if (s.equals("0")) {
                        tv_state.setText("0" + getString(R.string.text_vol8));
                    } else {
                        tv_state.setText((Double.parseDouble(s) / 10) + getString(R.string.text_vol8));
                    }

                } else {
                    tv_state.setText("0" + getString(R.string.text_vol8));
                }
            } else {
                tv_state.setText("0" + getString(R.string.text_vol8));
            }
            if (AtyUtils.isStringNotEmpty(data.getElec_kwh())) {
                if (data.getElec_kwh().length() > 0) {
                    String s = data.getElec_kwh();
                    if (s.equals("0")) {
                        tv_time.setText("0" + getString(R.string.text_vol8));
                    } else {
                        tv_time.setText((Double.parseDouble(s) / 10) + getString(R.string.text_vol8));
                    }
                } else {
                    tv_time.setText("0" + getString(R.string.text_vol8));
                }
            } else {
                tv_time.setText("0" + getString(R.string.text_vol8));
            }

        }
    }

    /**
     * Applies switch state, mode and warnings from a reply or an event; null data is ignored. When
     * the switch is on, the work-time timer starts unless it is already running. When off, the
     * current count is formatted first, then the timer is stopped and the count reset, so the
     * label keeps the last duration while the counter restarts from 0.
     */
    private void updateItem(DHWifiData data) {
        if (data != null) {
            mHardware.setSwitch(data.getmS_switch1());
            if (DeviceUtils.getboolen(data.getmS_switch1())) {
                constrain_switch.setChecked(true);
                iv_dian.setImageResource(R.drawable.common_number_bg);
                if (timer == null) {
                    startMethod1();
                }
            } else {
                constrain_switch.setChecked(false);
                iv_dian.setImageResource(R.drawable.add_device_number_bg);
                String time = AtyUtils.gettimeFs(work_time);
                StopTime();
                work_time = 0;
                tv_times.setText(time);
            }
            String set_mode = data.getSet_mode();
            if (AtyUtils.isStringNotEmpty(set_mode)) {
                // Mode codes "0" to "4" each pick a label; any other code leaves the previous
                // label in place.
                switch (set_mode) {
                    case "0":
                        tv_model.setText(getString(R.string.smart_chongdian) + getString(R.string.txt_mode));
                        break;
                    case "1":
                        tv_model.setText(getString(R.string.safe_protect));
                        break;
                    case "2":
                        tv_model.setText(getString(R.string.jinengxiandian) + getString(R.string.txt_mode));
                        break;
                    case "3":
                        tv_model.setText(getString(R.string.yanshi) + getString(R.string.txt_mode));
                        break;
                    case "4":
                        tv_model.setText(getString(R.string.usersalfsetting));
                        break;
                    default:

                        break;
                }
            }
            try {
                // over_state is a comma-separated list of one-based indexes into the text_socket
                // array, so "1,3" shows entries 0 and 2. A non-numeric or out-of-range entry
                // throws; the catch logs it and the rest of this block is skipped. If every entry
                // is empty, the list stays empty and the bar keeps its visibility.
                String[] stringArray = mContext.getResources().getStringArray(R.array.text_socket);
                String over_state = data.getOver_state();
                if (AtyUtils.isStringNotEmpty(over_state) && !over_state.equals("0")) {
                    datas.clear();
                    String[] split = over_state.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (AtyUtils.isStringNotEmpty(split[i])) {
                            datas.add(stringArray[Integer.parseInt(split[i]) - 1]);
                        }
                    }
                    if (datas.size() > 0) {
                        simpleTextAdapter = new SimpleTextAdapter(mContext, datas);
                        marqueeView.setAdapter(simpleTextAdapter);
                        ll_warn.setVisibility(View.VISIBLE);
                    }

                } else {
                    ll_warn.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Non-null while the work-time counter is running, which is how updateItem avoids starting a
     * second one.
     */
    private Timer timer;

    /**
     * Replaces any running counter with a new Timer that posts message 0 to the handler
     * immediately and then every 1000 ms. A task whose handler is null cancels itself.
     */
    private void startMethod1() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            // The old task was already discarded when its timer was cancelled above, so only the
            // reference is cleared.
            timerTask = null;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {

                Message message = new Message();
                message.what = 0;
                if (handler != null) {
                    handler.sendMessage(message);
                } else {
                    cancel();
                }
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);

    }

    /**
     * Cancels the counter timer and its task, then removes any message 0 still queued, so no late
     * tick adds to work_time after the reset.
     */
    public void StopTime() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing Send09 first stops any poll tick that is already running from sending. The
        // timers are then cancelled, and every pending handler message is removed.
        Send09 = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Gate read by the poll task on the timer thread.
     */
    private boolean Send09 = false;

    /**
     * Builds a "09" info query for this device's hardware id and the app's holder, wraps it in
     * server command "104", and sends it.
     */
    public void SendO9() {
        ParamServerBase data = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder);
        String content = DHFactory.getCommServer("104", data);
        sendContent(content);
    }

    /**
     * Ends any pending switch operation after the base class handles the message, hiding the
     * indicators and accepting taps again.
     */
    @Override
    protected void localMessage(BaseData baseData) {
        super.localMessage(baseData);
        mHardware.setSelectSwitch1(true);
        constrain_switch.AllGONE();
        isCansle = true;
    }


    /**
     * 通过 EventBus 接收插座模式更新及房间、名字变更事件
     *
     * @param messageEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // A "socketmodel" event updates the switch, mode and warnings only when it carries data
        // and its hardware id matches this device.
        if (messageEvent.getMessage().contains("socketmodel")) {
            //更新
            if (messageEvent.getDhWifiData() != null && messageEvent.getsHardware() != null
                    && TextUtils.equals(messageEvent.getsHardware().getHardwareId(), mHardware.getHardwareId())) {
                DHWifiData dhWifiData = messageEvent.getDhWifiData();
                updateItem(dhWifiData);
            }
        } else if ((messageEvent.getMessage().equals("changeroom")) || (messageEvent.getMessage().equals("changename"))) {
            //更改房间  改变名字
            MHardware mHardware = messageEvent.getsHardware();
            // The local variable hides the field, so a room or name change only relabels the
            // screen and leaves mHardware as it was. Unlike the model event, there is no id check
            // here.
            if (mHardware != null) {
                tv_name.setText(mHardware.getHardwareNickname());
                tv_roomname.setText(mHardware.getHardwareRoom());
            }
        }

    }
}
