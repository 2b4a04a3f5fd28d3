/*
 * Shows a remote-control panel for an infrared water heater and sends each pressed key to the
 * server as an integer code. A button press stores a key code and label, and SerchCode then posts
 * them through getkey_val with the action type chosen in config. In scene mode (isGetKey) a
 * loading spinner is shown, and a successful reply is passed to getIr_Time_link together with the
 * key label. Otherwise the phone vibrates, the IR indicator is shown and TimeOut starts; the
 * indicator is cleared by an HTTP failure, by empty reply data, or by any TCP, UDP or local
 * message. handleIntent must run before config and onResume, because both read mHardware.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutWaterheaterfragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//热水器红外遥控
@BindEventBus
public class WaterHeaterFragment extends BaseActivityT_B implements View.OnTouchListener {

    /**
     * Inflated in initView; config, setListener and every handler reach views through it, so
     * initView has to run first.
     */
    private LayoutWaterheaterfragmentBinding binding;
    private ImageView iv_shop_bg;
    /**
     * Key code of the last button pressed; 0 means no key to send, and the check in onClick relies
     * on that.
     */
    private int sI_key = 0;
    /**
     * Label paired with sI_key; it is used only in scene mode, to name the captured key in
     * getIr_Time_link.
     */
    private String sS_keyName = "";
    /**
     * When true, the timing and more icons are hidden, the scene action type is used, and replies
     * are forwarded instead of triggering vibration and the timeout.
     */
    private boolean mB_isGetKey;
    private MHardware mHardware;
    /**
     * Empty until config runs; it becomes the first argument of every request built in getkey_val.
     */
    private String actiontype = "";

    @Override
    protected void handleIntent(Intent intent) {
        // The device comes from the "data" extra; when it is missing, the activity is asked to
        // finish.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // Defaults to false, so the normal direct-send mode applies unless the caller sets the
        // flag.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutWaterheaterfragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
    }

    @Override
    protected void config() {
        binding.tvName.setText(mHardware.getHardwareNickname());
        binding.tvRoomname.setText(mHardware.getHardwareRoom());
        // The background image is picked from the room name.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        if (mB_isGetKey) {
            binding.ivdingshi.setVisibility(View.INVISIBLE);
            binding.ivmor.setVisibility(View.INVISIBLE);
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }
    }

    @Override
    protected void setListener() {
        binding.ivdingshi.setOnClickListener(this);
        binding.ivmor.setOnClickListener(this);

        binding.fTPower.setOnClickListener(this);
        binding.fTSetting.setOnClickListener(this);
        binding.ftSubscribe.setOnClickListener(this);
        binding.ftTime.setOnClickListener(this);
        binding.ftTimeing.setOnClickListener(this);
        binding.fTVLeft.setOnClickListener(this);
        binding.fTVRight.setOnClickListener(this);
        binding.fTVTop.setOnClickListener(this);
        binding.fTVUnder.setOnClickListener(this);
        binding.fTVOk.setOnClickListener(this);
        binding.moreBtn.setOnClickListener(this);

        // These four buttons also get a touch listener for the press highlight; onTouch returns
        // false, so the click listeners above still fire.
        binding.fTVLeft.setOnTouchListener(this::onTouch);
        binding.fTVRight.setOnTouchListener(this::onTouch);
        binding.fTVTop.setOnTouchListener(this::onTouch);
        binding.fTVUnder.setOnTouchListener(this::onTouch);

        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(WaterHeaterFragment.this));

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this method then maps the view to a key.
        super.onClick(v);
        if (v == binding.moreBtn) {
            Intent intent = new Intent(mContext, IRDiy.class);
            intent.putExtra("data", mHardware);
            intent.putExtra("isGetKey", mB_isGetKey);
            ActivityControlUtils.startActivity(intent);
            // Navigation buttons reset the key to 0, so the send check at the end of this method
            // does nothing for them.
            sI_key = 0;
        }

        if (v == binding.ivdingshi) {
            Intent intent = new Intent(mContext, HardwareTiming.class);
            intent.putExtra("data", mHardware);
            ActivityControlUtils.startActivity(intent);
            sI_key = 0;
        }

        if (v == binding.ivmor) {
            Intent intent = new Intent(mContext, Detailsdevice.class);
            intent.putExtra("data", mHardware);
            intent.putExtra("showlern", true);
            ActivityControlUtils.startActivity(intent);
            sI_key = 0;
        }

        //电源
        if (v == binding.fTPower) {
            // Each key branch sets both the code and its label. For example, power stores 0x2F01,
            // which is 12033, and that value reaches the server as the text "12033".
            sI_key = 0x2F01;
            sS_keyName = getString(R.string.txt_power);
        }
        //菜单
        if (v == binding.fTSetting) {
            sI_key = 0x2F03;
            sS_keyName = getString(R.string.str_menu_control);
        }
        //预约
        if (v == binding.ftSubscribe) {
            sI_key = 0x2F0F;
            sS_keyName = getString(R.string.str_other_yy);
        }
        //时间
        if (v == binding.ftTime) {
            sI_key = 0x2F11;
            sS_keyName = getString(R.string.str_other_time);
        }
        //定时
        if (v == binding.ftTimeing) {
            sI_key = 0x2F0D;
            sS_keyName = getString(R.string.txt_timing);
        }
        //保温
        if (v == binding.fTVLeft) {
            sI_key = 0x2F13;
            sS_keyName = getString(R.string.insulation);
        }
        //模式
        if (v == binding.fTVRight) {
            sI_key = 0x2F09;
            sS_keyName = getString(R.string.txt_mode);
        }
        //上
        if (v == binding.fTVTop) {
            sI_key = 0x2F05;
            sS_keyName = getString(R.string.upward_revision);
        }
        //下
        if (v == binding.fTVUnder) {
            sI_key = 0x2F07;
            sS_keyName = getString(R.string.lower);
        }
        //确定
        if (v == binding.fTVOk) {
            sI_key = 0x2F0B;
            sS_keyName = getString(R.string.txt_confirm);
        }
        // Only a key button leaves a non-zero code here, and that code is sent.
        if (sI_key != 0) {
            SerchCode(sI_key);
        }
    }

    //寻找红外码
    public void SerchCode(int Key) {
        // Nothing is sent while DemoApp reports isControlDenied() as true.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        // Guards against direct calls with 0, since SerchCode is public.
        if (Key != 0) {
            if (mB_isGetKey) {
                // Scene mode shows a spinner only; the spinner is closed at the top of
                // httpReturnSucceed.
                showLoading();
                getkey_val(Key);
            } else {
                // Direct mode gives feedback with a vibration and the IR indicator, and starts the
                // timeout that the reply or socket handlers cancel.
                DemoApp.getInstance().Vibrator();
                binding.ivHonhwai.setVisibility(View.VISIBLE);
                TimeOut.getInstance().overtime();
                getkey_val(Key);
            }
        }
    }

    //发送红外控制
    public void getkey_val(int Key) {
        if (Key != 0) {
            // Posts the action type, the hardware id, the key as a decimal string and two empty
            // fields to the device handler endpoint.
            requestData("api/NewDeviceHandler.ashx",
                    NetCountent.Net_128(actiontype,
                            mHardware.getHardwareId(), "" + Key, "", ""));
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        // The spinner is closed for every reply, whether it succeeded or failed.
        closeLoading();
        if (mDHttpReturn.isB_result() && mDHttpReturn != null) {
            switch (mDHttpReturn.getS_action()) {
                case "128":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // When the returned data cannot be turned into the expected
                                // object, the timeout and indicator are cleared and nothing else
                                // happens.
                                if (AtyUtils.getbyte(mDHttpReturn.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    binding.ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // In direct mode a successful reply leaves the indicator visible
                                // until a socket message or the timeout clears it.
                                if (mB_isGetKey) {
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(mDHttpReturn.getS_data()).toJSONString());
                                }
                            } catch (Exception e) {
                                // Parse and forwarding errors are only printed, so the screen
                                // stays as it was.
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        } else {
            // A failed send stops the timeout, hides the indicator and shows a toast; only hint
            // code "10032" also opens the ShowNoCode flow for this device.
            switch (mDHttpReturn.getS_action()) {
                case "128":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            TimeOut.getInstance().closeTimeOut();
                            binding.ivHonhwai.setVisibility(View.INVISIBLE);
                            ToastUtils.show(R.string.notypehaerd);
                            if (mDHttpReturn.getS_hintCode().equals("10032")) {
                                ShowNoCode(mHardware);
                            }
                            break;
                    }
                    break;
            }
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press shows the matching arrow highlight, and release or cancel hides it. Handling
        // CANCEL keeps a highlight from staying on when the gesture is taken away.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.fTV_left:
                        binding.ivLefte.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_right:
                        binding.ivRight.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_top:
                        binding.ivTop.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_under:
                        binding.ivBottom.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.fTV_left:
                        binding.ivLefte.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_right:
                        binding.ivRight.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_top:
                        binding.ivTop.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_under:
                        binding.ivBottom.setVisibility(View.INVISIBLE);
                        break;
                }
                break;
        }

        // Returning false leaves the event unconsumed, so the click is still delivered.
        return false;
    }

    @Override
    protected void TCPMessage(BaseData mData) {
        // Any incoming socket message counts as the device responding: the timeout and indicator
        // are cleared before the base class handles the message.
        TimeOut.getInstance().closeTimeOut();
        binding.ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(mData);
    }

    @Override
    protected void UDPMessage(BaseData mData) {
        TimeOut.getInstance().closeTimeOut();
        binding.ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(mData);
    }

    @Override
    protected void localMessage(BaseData mData) {
        TimeOut.getInstance().closeTimeOut();
        binding.ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(mData);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * When a rename or room change arrives, only the two labels are refreshed; mHardware keeps its
     * earlier values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware mConHardware = event.getsHardware();
            if (mConHardware != null) {
                binding.tvName.setText(mConHardware.getHardwareNickname());
                binding.tvRoomname.setText(mConHardware.getHardwareRoom());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Outside scene mode, showIvTask runs with the hardware id each time the screen returns to
        // the foreground.
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }
}
