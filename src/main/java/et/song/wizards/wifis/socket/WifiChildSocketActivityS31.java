/*
 * Shows and controls a two-outlet Wi-Fi socket passed in through the intent, polling it for status
 * every five seconds while the screen is resumed. Taps on the two outlet tiles send switch
 * commands for ways "2" and "1". Other buttons open pop-ups for power-off memory, power-off delay
 * and timing, or open the settings, details and power-line screens. Replies arrive in TCPMessage:
 * action "201" triggers a new status query, and action "206" goes either to updateItem alone or to
 * onEnd, which also fills the power, voltage and energy readings. updateItem keeps mHardware's
 * switch fields current, runs a one-second work-time counter while outlet 1 is on, and lists alarm
 * texts in a marquee.
 */
package et.song.wizards.wifis.socket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_Dingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_Stat;
import com.fenrotor.chuguansmart.util.pop.Chose_Time;
import com.hjq.toast.ToastUtils;
import com.videogo.util.ConnectionDetector;
import com.xj.marqueeview.MarqueeView;

import et.song.wizards.wifis.add_wifichild.Add_Wifichild;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.SelectConstrainLayout;
import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class WifiChildSocketActivityS31 extends BaseActivityT_B {


    @BindView(R.id.mv_multi_text)
    MarqueeView marqueeView;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_gl)
    TextView tv_gl;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.tv_voltage)
    TextView tv_voltage;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_warn)
    LinearLayout ll_warn;
    @BindView(R.id.bl_usb)
    BamFramLayout bl_usb;
    @BindView(R.id.bl_lamp)
    BamFramLayout bl_lamp;
    @BindView(R.id.constrain_switch)
    SelectConstrainLayout constrain_switch;
    @BindView(R.id.iv_dian)
    ImageView iv_dian;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.iv_socket)
    ImageView iv_socket;
    @BindView(R.id.iv_warn)
    ImageView iv_warn;
    /**
     * Polling timer, separate from the work-time timer further down; it is scheduled in config and
     * cancelled in onDestroy.
     */
    private Timer mTimer = new Timer();
    private MHardware mHardware;
    private Chose_Time chose_time;
    private Chose_Stat chose_stat;
    private Chose_Dingshi chose_dingshi;
    /**
     * Gate for the polling task: onResume sets it and onPause clears it, so the timer keeps
     * running in the background but only sends while the screen is resumed.
     */
    private boolean Send09;
    private ShowTimes showTimes;
    private SimpleTextAdapter simpleTextAdapter;
    /**
     * Alarm texts shown in the marquee; the list is created in config, then cleared and refilled
     * by updateItem whenever a non-zero over_state arrives.
     */
    private List<String> datas;
    /**
     * Record for way "1" under this master, loaded from the local database; it is handed to the
     * power-line screen instead of mHardware.
     */
    private MHardware childmHardware;


    @Override
    protected void handleIntent(Intent intent) {
        // The device record is the serializable "data" extra; every later method reads mHardware,
        // so the screen closes when it or its child record is missing.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        childmHardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "1");
        if (mHardware == null || childmHardware == null)
            ActivityControlUtils.finishActivity(WifiChildSocketActivityS31.class);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wifichildsocketactivity);
    }

    @Override
    protected void config() {
        // Fills the labels, shows the loading indicator, sends one status query at once, then
        // starts the five-second poll.
        bl_lamp.setsrc(R.mipmap.pic_soket_lamp);
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        showLoading();
        constrain_switch.setVisibility(View.GONE);
        iv_dian.setVisibility(View.GONE);
        ivyanshi.setVisibility(View.VISIBLE);
        SendO9();
        // The first run is after 10 ms, then every 5000 ms on the Timer's own thread; each run
        // sends only while mHardware is set and Send09 is true.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mHardware != null) {
                    if (Send09) {
                        SendO9();
                    }
                }
            }
        }, 10, 5000);
        datas = new ArrayList<>();
        iv_socket.setImageResource(R.mipmap.pic_wifi_socekts31);
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * One handler for all bound clicks; taps that come too fast after the previous one are dropped
     * before the switch.
     */
    @OnClick({R.id.ll_botm_top, R.id.ll_topfinsh, R.id.bl_lamp, R.id.bl_usb, R.id.ivyanshi, R.id.ivdingshi, R.id.ivshangdian, R.id.ivmor, R.id.iv_warn, R.id.ll_more1})
    public void onViewClicked(View view) {
        //防止双击过快
        if (ForbadClick.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.ll_botm_top:
                Intent intent1 = new Intent(mContext, WifiChildSockSeting.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mHardware);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;

            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.bl_lamp:
                //震动
                DemoApp.getInstance().Vibrator();
                // The lamp tile drives way "2" from switch2; nothing is sent when the device or
                // the network is missing.
                if (mHardware == null) return;
                if (!ConnectionDetector.isNetworkAvailable(mContext)) return;
                // The tile shows its loading state until a "206" reply or localMessage calls
                // bt_clickeVISIBLE again.
                bl_lamp.rel_lodingVISIBLE();
                // The new state is derived from the last known switch2 value, which updateItem
                // refreshes from each status reply, so repeated taps act on the latest device
                // state.
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch2()));
                mHardware.sendSwichCommand(mHardware, "2", -1);
                break;
            case R.id.bl_usb:
                //震动
                DemoApp.getInstance().Vibrator();
                // Same flow as the lamp tile, but for way "1" and switch1.
                if (mHardware == null) return;
                if (!ConnectionDetector.isNetworkAvailable(mContext)) return;
                bl_usb.rel_lodingVISIBLE();
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch1()));
                mHardware.sendSwichCommand(mHardware, "1", -1);
                break;
            case R.id.ivyanshi:
                Opentimes();
                break;
            case R.id.ivdingshi:
                OpenUI();
                break;
            case R.id.ivshangdian:
                Openstat();
                break;
            case R.id.ivmor:
                Intent intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.iv_warn://告警
                // Hides the alarm bar and sends over_state "0"; updateItem treats "0" as "no
                // alarm" and keeps the bar hidden.
                ll_warn.setVisibility(View.GONE);
                DHWifiData dHWifiData = new DHWifiData();
                dHWifiData.setOver_state("0");
                mHardware.sendSocketCommand(mContext, mHardware, dHWifiData);
                if (marqueeView.isStart()) marqueeView.stopFilp();
                break;
            // Opens the power-line screen for the child record loaded in handleIntent, not for the
            // master.
            case R.id.ll_more1:
                Intent intent11 = new Intent(mContext, WifiSocketPowerLineActivity.class);
                intent11.putExtra("data", childmHardware);
                startActivity(intent11);
                break;
        }
    }


    /**
     * Opens the power-off memory pop-up below its button. The pop-up is built once and reused, but
     * setdata runs on every opening so it gets the current mHardware. The chosen number is sent as
     * a string, and the loading indicator stays until the next TCPMessage calls closeLoading.
     */
    public void Openstat() {
        if (chose_stat == null) {
            chose_stat = new Chose_Stat(mContext);
        }
        chose_stat.setdata(mHardware);
        int xOffSet = 105;
        chose_stat.showAsDown(ivshangdian, xOffSet);
        //断电记忆
        chose_stat.setOnClickMoreListener((childView, noteData, number) ->
        {
            MHardware sHa = (MHardware) noteData;
            if (sHa == null) {
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            DeviceUtils.Send_off_Memory(mContext, sHa, number + "");
            showLoading();
        });
    }


    //开启时间参数
    public void Opentimes() {
        if (chose_dingshi == null) {
            chose_dingshi = new Chose_Dingshi(mContext);
        }
        chose_dingshi.setdata(mHardware);
        int xOffSet = 105;
        chose_dingshi.showAsDown(ivyanshi, xOffSet);
        //断电延时
        chose_dingshi.setOnClickMoreListener((childView, noteData, number) ->
        {
            MHardware sHa = (MHardware) noteData;
            if (sHa == null) {
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            if (showTimes == null) {
                showTimes = new ShowTimes(mContext);
            }
            showTimes.setDeleteyanshi();
            showTimes.Settimes(sHa.getDelaytime());
            showTimes.showHintDialog((number1, numbers, childView1) ->
            {
                if (sHa == null)
                    return;
                DeviceUtils.Send_off_delaytime(mContext, sHa, numbers + "");
                showLoading();
            });
        });
    }

    /**
     * Opens the timing pop-up. The chosen item is looked up as a child record in the database: if
     * one exists, its timing screen opens. If not, a dialog offers to add a child under mHardware
     * for that item's way.
     */
    public void OpenUI() {
        if (chose_time == null) {
            chose_time = new Chose_Time(mContext);
        }
        chose_time.setdata(mHardware);
        int xOffSet = 105;
        chose_time.showAsDown(ivdingshi, xOffSet);
        //事件点击
        chose_time.setOnClickMoreListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, Object note, int position) {
                MHardware Hardware = (MHardware) note;
                MHardware hardware = DataBaseUtils.getInstance().loadChildModelAndWay(Hardware);
                if (hardware != null) {
                    Intent intent = new Intent(mContext, HardwareTiming.class);
                    intent.putExtra("data", hardware);
                    ActivityControlUtils.startActivity(intent);
                } else {
                    DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.txtway1), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            Intent intent = new Intent(mContext, Add_Wifichild.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", mHardware);
                            // The way comes from the chosen item, while the master passed along is
                            // this screen's mHardware.
                            bundle.putString("hardwareWay", Hardware.getDeviceWay());
                            bundle.putString("hardwareName", "智能子开关");
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-enables polling when the screen returns; onPause turns it off again.
        Send09 = true;
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    public void onPause() {
        super.onPause();
        Send09 = false;
    }

    @Override
    public void TCPMessage(BaseData e) {
        // Closes the loading indicator on any reply, including the one shown by the memory and
        // delay pop-ups. Replies with a false result change nothing else.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) e.mObjectData;
        if (mObjectData.getResult()) {
            MHardware hardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
            switch (mObjectData.mS_action) {
                case "201":
                    // Action "201" only triggers a new full status query, and its reply updates
                    // the screen.
                    SendO9();
                    break;
                case "206":
                    String hardwareId = hardware.getHardwareId();
                    // A "206" reply that names another device is ignored; a reply with an empty id
                    // is still applied.
                    if (AtyUtils.isStringNotEmpty(hardwareId) && !hardwareId.equals(mHardware.getHardwareId()))
                        return;
                    bl_usb.bt_clickeVISIBLE();
                    bl_lamp.bt_clickeVISIBLE();
                    // Update code "09" marks the full status reply to SendO9, which goes to onEnd
                    // with all readings. Any other code is parsed as one-way data and only
                    // refreshes switches, mode and alarms.
                    if (!hardware.getUpdate().equals("09")) {
                        DHWifiData dhWifiData = AnnotationUtils.traverseOneWay(mObjectData.mS_returnData);
                        updateItem(dhWifiData);
                    } else {
                        DHWifiData dhWifiData = AnnotationUtils.traverseSoketData(mObjectData.mS_returnData);
                        onEnd(hardware, dhWifiData);
                    }
                    break;
            }
        }
    }

    /**
     * Applies a full status reply. It copies the off-memory and delay values into mHardware, so
     * the pop-ups get them on their next setdata. It then shows power, voltage and the two energy
     * counters, each sent by the device as a tenfold integer string.
     */
    public void onEnd(MHardware sHardware, DHWifiData dhWifiData) {
        if (sHardware.getUpdate().equals("09")) {
            mHardware.setHardwareOffMemory1(dhWifiData.getmS_off_memory1());
            mHardware.setHardwareOffMemory2(dhWifiData.getmS_off_memory2());
            mHardware.setHardwareOffDelaytime1(dhWifiData.getmS_off_delaytime1());
            mHardware.setHardwareOffDelaytime2(dhWifiData.getmS_off_delaytime2());
        }
        if (sHardware != null) {



            // work_time is loaded before updateItem runs: if outlet 1 is off, that method shows
            // this device-reported value before resetting it. If the outlet is on, the one-second
            // counter goes on from it.
            if (AtyUtils.isStringNotEmpty(dhWifiData.getWork_time()))
                work_time = Integer.parseInt(dhWifiData.getWork_time());
            if (AtyUtils.isStringNotEmpty(dhWifiData.getPower()) && dhWifiData.getPower().length() > 0) {
                String s = dhWifiData.getPower();
                if (s.equals("0")) {
                    tv_gl.setText("0W");
                } else {
                    // Power is divided by 10, e.g. "1234" shows "123.4W". A value that parses to
                    // zero, or a missing one, shows "0W".
                    if (Double.parseDouble(s) / 10 == 0)
                        tv_gl.setText("0W");
                    else
                        tv_gl.setText(Double.parseDouble(s) / 10 + "W");

                }
            } else
                tv_gl.setText("0W");



            updateItem(dhWifiData);

            if (AtyUtils.isStringNotEmpty(dhWifiData.getVoltage()) && dhWifiData.getVoltage().length() > 0) {
                String s = dhWifiData.getVoltage();
                if (s.equals("0")) {
                    tv_voltage.setText("0V");
                } else {
                    // Voltage is divided by 10 and cut to an int, e.g. "2205" gives 220.5 and
                    // shows "220V".
                    tv_voltage.setText((int) (Double.parseDouble(s) / 10) + "V");
                }
            } else
                tv_voltage.setText("0V");

            // work_kwh goes to tv_state and elec_kwh to tv_time, both divided by 10 with the
            // text_vol8 unit appended, e.g. "57" shows 5.7. A missing value shows 0.
            if (AtyUtils.isStringNotEmpty(dhWifiData.getWork_kwh()) && dhWifiData.getWork_kwh().length() > 0) {
                String s = dhWifiData.getWork_kwh();

                if (s.equals("0")) {
                    tv_state.setText("0" + getString(R.string.text_vol8));
                } else
                    tv_state.setText(Double.parseDouble(s) / 10 + getString(R.string.text_vol8));

            } else
                tv_state.setText("0" + getString(R.string.text_vol8));

            if (AtyUtils.isStringNotEmpty(dhWifiData.getElec_kwh()) && dhWifiData.getElec_kwh().length() > 0) {
                String s = dhWifiData.getElec_kwh();
                if (s.equals("0")) {
                    tv_time.setText("0" + getString(R.string.text_vol8));
                } else {
                    tv_time.setText(Double.parseDouble(s) / 10 + getString(R.string.text_vol8));
                }
            } else
                tv_time.setText("0" + getString(R.string.text_vol8));
        }
    }

    /**
     * Applies switch, mode and alarm data from a status reply or an EventBus event; null data is
     * ignored.
     */
    private void updateItem(DHWifiData dhWifiData) {
        if (dhWifiData != null) {
            // Storing both switch values here is what the tile clicks read to derive the next
            // command.
            mHardware.setHardwareSwitch1(dhWifiData.getmS_switch1());
            mHardware.setHardwareSwitch2(dhWifiData.getmS_switch2());
            bl_usb.setBackgroundResource(AtyUtils.getboolen(dhWifiData.getmS_switch1()) ? R.drawable.shape_rcangle_yellow_20 : R.drawable.shape_round_blacke20_20dp);
            bl_lamp.setBackgroundResource(AtyUtils.getboolen(dhWifiData.getmS_switch2()) ? R.drawable.shape_rcangle_yellow_20 : R.drawable.shape_round_blacke20_20dp);
            // While outlet 1 is on, the counter starts only if none is running, so repeated status
            // replies every five seconds do not restart it.
            if (DeviceUtils.getboolen(dhWifiData.getmS_switch1())) {
                if (timer == null) {
                    startMethod1();
                }
            } else {
                // When outlet 1 is off, the last count is formatted and kept on screen, then the
                // counter stops and resets to 0.
                String times = AtyUtils.gettimeFs(work_time);
                StopTime();
                work_time = 0;
                tv_times.setText(times);
            }
            String set_mode = dhWifiData.getSet_mode();
            if (AtyUtils.isStringNotEmpty(set_mode)) {
                // Modes "0" to "4" map to label texts; any other value leaves the previous label.
                switch (set_mode) {
                    case "0"://智能充电模式
                        tv_model.setText(getString(R.string.smart_chongdian) + getString(R.string.txt_mode));
                        break;
                    case "1":
                        tv_model.setText(getString(R.string.safe_protect));
                        break;
                    case "2"://节能显
                        tv_model.setText(getString(R.string.jinengxiandian) + getString(R.string.txt_mode));
                        break;
                    case "3"://延时
                        tv_model.setText(getString(R.string.yanshi) + getString(R.string.txt_mode));
                        break;
                    case "4"://自定义
                        tv_model.setText(getString(R.string.usersalfsetting));
                        break;
                }
            }

            try {
                String[] stringArray = mContext.getResources().getStringArray(R.array.text_socket);
                String over_state = dhWifiData.getOver_state();
                // over_state is a comma-separated list of 1-based indexes into text_socket, e.g.
                // "2,5" shows array items 1 and 4. Empty parts are skipped, and "0" or an empty
                // value hides the bar.
                if (AtyUtils.isStringNotEmpty(over_state) && !over_state.equals("0")) {
                    datas.clear();
                    String[] split = over_state.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (AtyUtils.isStringNotEmpty(split[i])) {
                            int i1 = Integer.parseInt(split[i]);
                            datas.add(stringArray[i1 - 1]);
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
     * Timer and task for the work-time counter, created in startMethod1 and released by StopTime
     * or onDestroy.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Counter advanced once per one-second tick; it is also loaded from the device in onEnd and
     * reset to 0 when outlet 1 turns off.
     */
    private int work_time = 0;
    /**
     * Bound to the looper of the thread that constructs the activity; each what-0 message adds one
     * tick and shows the formatted time there, not on the Timer thread.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message message) {
            work_time += 1;
            String times = AtyUtils.gettimeFs(work_time);
            tv_times.setText(times);
        }
    };

    /**
     * Replaces any running counter timer with a new one that posts a what-0 message to the handler
     * at once and then every 1000 ms.
     */
    private void startMethod1() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null)
            timerTask = null;
        timerTask = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 0;
                if (handler != null) {
                    handler.sendMessage(message);
                } else
                    this.cancel();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels the timer and task and removes queued what-0 messages, so a pending tick cannot
     * increment work_time after updateItem resets it to 0.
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

    /**
     * Stops both timers and clears every pending handler message so nothing runs after the screen
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * Sends action "104" with this device's id and query code "09"; "09" is the update code that
     * TCPMessage routes to onEnd.
     */
    public void SendO9() {
        String commServer = DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder));
        sendContent(commServer);
    }

    /**
     * A "socketmodel" event refreshes the switches only when it carries data for this device's id.
     * A rename or room change updates the labels from the event's device without comparing ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        if (event.getMessage().contains("socketmodel")) {
            if (event.getDhWifiData() != null && event.getsHardware() != null
                    && TextUtils.equals(event.getsHardware().getHardwareId(), mHardware.getHardwareId()))
                updateItem(event.getDhWifiData());
        } else if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tv_name.setText(hardware.getHardwareNickname());
                tv_roomname.setText(hardware.getHardwareRoom());
            }
        }
    }

    /**
     * Re-enables both outlet tiles after the base class handles the local message, ending any
     * loading state started by a tap.
     */
    @Override
    protected void localMessage(BaseData mEven) {
        super.localMessage(mEven);
        bl_usb.bt_clickeVISIBLE();
        bl_lamp.bt_clickeVISIBLE();
    }
}
