/*
 * Shows a Wi-Fi socket's live readings (power, voltage, two energy counters, running time, mode
 * and over-limit warnings) and lets the user switch it, set power-off memory and open timing,
 * history, details and settings screens. handleIntent loads the device and its child record, and
 * config fills the header and sends the "09" query. config also starts mTimer, which repeats that
 * query every 5 s while Send09 is true; onResume sets the flag and onPause clears it. Replies
 * reach TCPMessage: action "206" goes to onEnd or straight to updateItem, and action "201"
 * triggers a new query. updateItem syncs the switch and starts or stops the one-second timer that
 * feeds the handler's work_time counter, and matching EventBus events also feed updateItem.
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
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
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

@BindEventBus
public class WifiChildSocketActivityS30 extends BaseActivityT_B {

    public WifiChildSocketActivityS30() {
    }

    @BindView(R.id.iv_dian)
    ImageView iv_dian;
    @BindView(R.id.iv_socket)
    ImageView iv_socket;
    @BindView(R.id.constrain_switch)
    SelectConstrainLayout constrain_switch;
    @BindView(R.id.tv_gl)
    TextView tv_gl;
    @BindView(R.id.tv_voltage)
    TextView tv_voltage;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.bl_lamp)
    BamFramLayout bl_lamp;
    @BindView(R.id.bl_usb)
    BamFramLayout bl_usb;
    @BindView(R.id.ll_warn)
    LinearLayout ll_warn;
    @BindView(R.id.iv_warn)
    ImageView iv_warn;
    @BindView(R.id.mv_multi_text)
    MarqueeView marqueeView;

    /**
     * Device passed in the intent; query, switch, alarm-clear and detail-screen requests use this
     * record, while timing, power-off memory and current history use childmHardware.
     */
    private MHardware mHardware;//设备实体
    private MHardware childmHardware;//设备实体

    /**
     * Gate for switch taps: set false when a toggle is sent, and set back to true by the switch's
     * checked-change listener or by localMessage, so a second tap is ignored while the first is
     * pending and the switch is visible.
     */
    private boolean isCansle = true;

    protected Chose_shangDians shangDians;
    /**
     * Polling flag read by mTimer's task: true between onResume and onPause, so the 5 s query
     * stops while the screen is not in front.
     */
    private boolean Send09;

    private Timer mTimer = new Timer();

    @Override
    protected int getFragmentId() {
        // Returns 0; the base class gets this value on request.
        return 0;
    }

    /**
     * Running time in seconds: set from the device's work_time in onEnd, raised by one per tick of
     * the one-second timer, and reset to 0 when the socket is reported off.
     */
    private int work_time = 0;


    private Timer timer;
    private TimerTask timerTask;

    /**
     * Power-off memory value last reported by the device; the memory popup opens only once this is
     * non-empty.
     */
    private String OffMemory = "";
    private List<String> datas;
    private SimpleTextAdapter simpleTextAdapter;

    // 每秒累加工作时长并刷新显示
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            work_time++;
            String time = AtyUtils.gettimeFs(work_time);
            tv_times.setText(time);
        }
    };

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // The child record is looked up only when the intent carried a device; if either is
        // missing the screen finishes, and config and onResume check the same condition so nothing
        // below runs without both.
        childmHardware = mHardware == null ? null : DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
        if (mHardware == null || childmHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wifichildsocketactivity);
    }

    @Override
    protected void config() {
        if (mHardware == null || childmHardware == null) return;
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        showLoading();
        iv_dian.setVisibility(View.GONE);
        bl_lamp.setVisibility(View.GONE);
        bl_usb.setVisibility(View.GONE);
        // Queries once right away; the TimerTask then repeats the query every 5000 ms after a 10
        // ms delay, running on mTimer's thread and only while Send09 is true.
        SendO9();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mHardware != null && Send09) {
                    SendO9();
                }
            }
        }, 10, 5000);


        datas = new ArrayList<>();

        ScrollItemBean newSign = HardInfoGet.getNewSignColor(mContext, mHardware);
        if (newSign != null) {
            iv_socket.setImageResource(newSign.picid);
        }
        // The mask hint over the power-off memory and timing buttons is shown only while the
        // "isfrist" preference is empty, after a 600 ms delay.
        String cause = getSharedPreferences("Socket", MODE_PRIVATE).getString("isfrist", "");
        if (TextUtils.isEmpty(cause)) {
            ivshangdian.postDelayed(() -> {
                new ShowHintSoket(mContext, null, ivshangdian, ivdingshi).showMaskHint1();
            }, 600);

        }
    }

    @Override
    protected void setListener() {
        // Any checked change, from the user or from updateItem, re-enables switch taps.
        constrain_switch.setOnCheckedChangeListener((switchView, isChecked) -> {
            isCansle = true;
        });

        shangDians = new Chose_shangDians(mContext);
        // OffMemory is still empty here; onEnd passes the device's value to the popup later.
        shangDians.setdata(OffMemory);
        shangDians.setOnClickMoreListener(memory -> {
            showLoading();
            // Loading stays shown until the next TCP message reaches TCPMessage, which closes it.
            DeviceUtils.Send_off_Memory(mContext, childmHardware, memory + "");
        });

    }

    @OnClick({R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor, R.id.ivshangdian, R.id.ll_more1, R.id.iv_button, R.id.iv_warn, R.id.ll_botm_top})
    public void onViewClicked(View view) {
        // Rapid repeat taps on the same view are dropped before any branch runs.
        if (ForbadClick.isFastDoubleClick(view)) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ivmor://更多
                intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivdingshi:
                //定时
                intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", childmHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivshangdian:
                //断电记忆
                if (shangDians != null && AtyUtils.isStringNotEmpty(OffMemory)) {
                    shangDians.showAsDown(ivshangdian, 105);
                }
                break;
            case R.id.ll_more1:
                //电流记录
                intent = new Intent(mContext, WifiSocketPowerLineActivity.class);
                intent.putExtra("data", childmHardware);
                startActivity(intent);
                break;
            case R.id.iv_warn://关闭报警
                ll_warn.setVisibility(View.GONE);
                // Sends over_state "0" to the device, then hides the warning row and stops the
                // scrolling text.
                DHWifiData dataw = new DHWifiData();
                dataw.setOver_state("0");
                mHardware.sendSocketCommand(mContext, mHardware, dataw);
                if (marqueeView.isStart()) {
                    marqueeView.stopFilp();
                }
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.iv_button:
                // A pending toggle blocks new taps only while the switch control is visible.
                if (constrain_switch.getVisibilitys()) {
                    if (!isCansle) {
                        return;
                    }
                }
                DemoApp.getInstance().Vibrator();
                if (mHardware == null) return;

                if (!ConnectionDetector.isNetworkAvailable(mContext)) return;
                // The loading icon chosen is the opposite of the current state: a checked switch
                // is moving to off, so the off-side loader is shown.
                constrain_switch.AllGONE();//首先让三个控件聚集但是不可见
                if (constrain_switch.isChecked()) {//处于打开状态，开关正在向关闭滑动，所以显示关的图标
                    constrain_switch.loadingrtVISIBLE();
                } else {//显示开的图标
                    constrain_switch.loadingVISIBLE();
                }

                isCansle = false;

                // Local state is flipped before the command is sent: "0" becomes "1", any other
                // value becomes "0", and an empty value is treated as on and set to "0".
                if (AtyUtils.isStringNotEmpty(mHardware.getSwitch())) {//开关状态是否有值
                    if (mHardware.getSwitch().equals("0")) {
                        mHardware.setSwitch("1");//当前为关闭或在关闭过程中，应在本地先将数据状态打开
                    } else {
                        mHardware.setSwitch("0");//当前为打开或在打开过程中，应在本地先将数据状态关闭
                    }
                } else {
                    mHardware.setSwitch("0");
                }
                // Marks switch 1 as mid-change; a "206" reply or localMessage sets it back to
                // true.
                mHardware.setSelectSwitch1(false);//先本地将开关状态改了
                mHardware.sendSwichCommand(mHardware, "1", -1);//再发送命令
                break;
            case R.id.ll_botm_top:
                //设置
                intent = new Intent(mContext, WifiChildSockSeting.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mHardware);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Send09 = true;
        if (mHardware == null || childmHardware == null) return;
        // Runs on every resume, not just the first, once both device records exist.
        showIvTask(mHardware.getHardwareId());

    }

    @Override
    public void onPause() {
        super.onPause();
        Send09 = false;
    }

    @Override
    public void TCPMessage(BaseData msgBean) {
        // Loading is closed for every message, including failed ones, before the result is
        // checked.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) msgBean.mObjectData;

        if (mObjectData.getResult()) {

            MHardware sHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
            switch (mObjectData.mS_action) {
                case "206":
                    // Replies carrying a different non-empty hardware id are ignored; replies with
                    // an empty id are treated as this device's.
                    String hardwareId = sHardware.getHardwareId();
                    if (AtyUtils.isStringNotEmpty(hardwareId)) {
                        if (!hardwareId.equals(mHardware.getHardwareId())) {
                            return;
                        }
                    }
                    mHardware.setSelectSwitch1(true);
                    constrain_switch.AllGONE();
                    String update = sHardware.getUpdate();
                    // Only an update code of "09" carries the full status read by onEnd; any other
                    // update has only the switch, mode and warning fields, which updateItem
                    // handles.
                    if (!update.equals("09")) {

                        DHWifiData dhWifiData = AnnotationUtils.traverseOneWay(mObjectData.mS_returnData);

                        updateItem(dhWifiData);
                    } else {
                        DHWifiData dhWifiData = AnnotationUtils.traverseSoketData(mObjectData.mS_returnData);
                        onEnd(sHardware, dhWifiData);
                    }
                    break;
                case "201":

                    // A "201" reply starts a new status query, so the screen reloads the device's
                    // current state.
                    SendO9();

                    break;
            }
        }

    }


    /**
     * Fills the readings from a full status reply and then calls updateItem. Raw power, energy and
     * voltage values are in tenths: power "235" shows "23.5W", voltage "2205" shows "220V" because
     * it is cast to int, and work_kwh "12" shows "1.2" plus the unit string. A missing field shows
     * 0. A non-numeric value throws NumberFormatException, which is not caught here.
     */
    public void onEnd(MHardware sHardware, DHWifiData dhWifiData) {
        if (sHardware != null) {

            if (shangDians != null && AtyUtils.isStringNotEmpty(dhWifiData.getmS_off_memory1())) {
                OffMemory = dhWifiData.getmS_off_memory1();
                shangDians.setdata(OffMemory);
            }
            if (AtyUtils.isStringNotEmpty(dhWifiData.getWork_time())) {
                // Set before updateItem so that, if the socket is off, updateItem shows this time
                // before resetting to 0; if it is on and already counting, the count continues
                // from the new value.
                work_time = Integer.parseInt(dhWifiData.getWork_time());//秒
            }
            if (AtyUtils.isStringNotEmpty(dhWifiData.getPower())&&dhWifiData.getPower().length()>0) {
                String power=   dhWifiData.getPower();
                if(power.equals("0")){
                    tv_gl.setText( "0W");
                }else{
                  // A value that divides to exactly zero, such as "0.0", shows "0W" rather than
                  // "0.0W".
                  if((Double.parseDouble(power) / 10)==0){
                      tv_gl.setText( "0W");
                  }else{
                      tv_gl.setText((Double.parseDouble(power) / 10) + "W");
                  }
                }

            }else{
                tv_gl.setText("0W");
            }

            updateItem(dhWifiData);

            if (AtyUtils.isStringNotEmpty(dhWifiData.getVoltage())&&dhWifiData.getVoltage().length()>0) {
                String v =dhWifiData.getVoltage();
                if(v.equals("0")){
                    tv_voltage.setText("0V");
                }else{
                    tv_voltage.setText((int) (Double.parseDouble(v) / 10) + "V");
                }

            }else{
                tv_voltage.setText("0V");
            }
            if (AtyUtils.isStringNotEmpty(dhWifiData.getWork_kwh())&&dhWifiData.getWork_kwh().length()>0) {
                String work_kwh = dhWifiData.getWork_kwh();
                if(work_kwh.equals("0")){
                    tv_state.setText("0"+getString(R.string.text_vol8));
                }else{
                    tv_state.setText((Double.parseDouble(work_kwh) / 10) + getString(R.string.text_vol8));
                }

            }else{
                tv_state.setText("0"+ getString(R.string.text_vol8));

            }
            if (AtyUtils.isStringNotEmpty(dhWifiData.getElec_kwh())&&dhWifiData.getElec_kwh().length()>0) {
                String elec_kwh =dhWifiData.getElec_kwh();
                if(elec_kwh.equals("0")){
                    tv_time.setText("0"+getString(R.string.text_vol8));
                }else{
                    tv_time.setText((Double.parseDouble(elec_kwh) / 10) + getString(R.string.text_vol8));
                }

            }else{
                tv_time.setText("0"+getString(R.string.text_vol8));
            }

        }
    }

    /**
     * Syncs the switch, mode text and warning list with a device update. An "on" switch starts the
     * seconds counter only if no timer exists, so repeated updates do not restart it. An "off"
     * switch shows the last time, stops the counter and resets it to 0.
     */
    private void updateItem(DHWifiData dhWifiData) {
        if (dhWifiData != null) {
            mHardware.setSwitch(dhWifiData.getmS_switch1());

            if (DeviceUtils.getboolen(dhWifiData.getmS_switch1())) {//当时打开状态//按钮变为打开的状态
                constrain_switch.setChecked(true);

                if (timer == null) {
                    startMethod1();
                }

            } else {//当时应该是关闭的状态，按钮变为关闭的状态
                constrain_switch.setChecked(false);

                String time = AtyUtils.gettimeFs(work_time);
                StopTime();
                work_time = 0;
                tv_times.setText(time);
            }

            String set_mode = dhWifiData.getSet_mode();

            if (AtyUtils.isStringNotEmpty(set_mode)) {
                // Mode codes "0" to "4" each map to a label; any other code leaves the previous
                // label.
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
                }
            }
            String[] reg_mode_li;
            try {
                reg_mode_li = mContext.getResources().getStringArray(R.array.text_socket);

                String over = dhWifiData.getOver_state();
                // over is a comma list of 1-based indexes into the text_socket array: "1,3" shows
                // entries 0 and 2. A bad number or an index out of range throws and is caught
                // below, so the warning row keeps its earlier state.
                if (AtyUtils.isStringNotEmpty(over) && !over.equals("0")) {
                    datas.clear();
                    String[] split = over.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (AtyUtils.isStringNotEmpty(split[i])) {
                            datas.add(reg_mode_li[Integer.parseInt(split[i]) - 1]);
                        }
                    }
                    // If every entry was empty, the list stays clear and the row keeps its current
                    // visibility.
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
     * Replaces any running counter with a new Timer that ticks every 1000 ms from 0 ms; the
     * immediate first tick adds one second at once.
     */
    private void startMethod1() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        timerTask = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 0;
                if (handler != null) {
                    handler.sendMessage(message);
                } else {
                    // If the handler is gone the task cancels itself instead of posting.
                    this.cancel();
                }
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels the timer and task and removes queued tick messages, so a tick already posted cannot
     * add to work_time after the counter is reset.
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
        // Stops polling and the seconds counter; removeCallbacksAndMessages(null) drops every
        // pending handler message, so no update reaches the views after destruction.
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
     * Builds a "09" info query for this device with the app's holder, wraps it as action "104" and
     * sends it. It is called from mTimer's thread as well as the main thread, and it reads
     * mHardware without a null check.
     */
    public void SendO9() {
        ParamServerBase cmd = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(),
                "09", DemoApp.getInstance().holder);
        sendContent(DHFactory.getCommServer("104", cmd));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().contains("socketmodel")) {

            // Only "socketmodel" events with data for this same hardware id update the screen;
            // others are ignored.
            if (event.getDhWifiData() != null && event.getsHardware() != null && mHardware != null
                    && TextUtils.equals(event.getsHardware().getHardwareId(), mHardware.getHardwareId())) {
                updateItem(event.getDhWifiData());
            }
        } else if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            //名字或房间发生了变化刷新界面
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tv_name.setText(sHardware.getHardwareNickname());
                tv_roomname.setText(sHardware.getHardwareRoom());
            }

        }

    }

    @Override
    protected void localMessage(BaseData msgBean) {
        super.localMessage(msgBean);

        // Any local message clears the pending-toggle state: switch 1 is no longer marked as
        // changing, the loaders are hidden and switch taps are accepted again.
        mHardware.setSelectSwitch1(true);
        constrain_switch.AllGONE();
        isCansle = true;
    }

}
