/*
 * Drives a control screen for one switch device, given as MHardware in the intent extra "data",
 * and shows the ll_swich section of the layout_controllamp layout. Pressing on or off swaps the
 * iv_swich picture at once and stores key value 3201 or 3202 with its name. SerchCode then sends a
 * locally stored infrared code to the device when one exists, and otherwise requests the code from
 * the server through getkey_val. In scene mode ("isGetKey" true) the timing and details buttons
 * are hidden, and the code returned in httpReturnSucceed goes to getIr_Time_link. The shared
 * actiontype field decides which request type is sent. Any TCP, UDP or local device message ends
 * the pending timeout and hides ivHonhwai.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean;
import com.fenrotor.chuguansmart.DBFlow.IRDataBaseUtils;
import com.fenrotor.chuguansmart.DBFlow.SaveIRCodeUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * 开关
 * 
 */
@BindEventBus
public class IFControlSwich extends BaseActivityT_B {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    /**
     * Picture swapped on each on/off press, before any code is sent or acknowledged.
     */
    @BindView(R.id.iv_swich)
    ImageView iv_swich;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;

    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;

    @BindView(R.id.iHOverview_switch)
    ImageView iHOverviewSwitch;
    @BindView(R.id.iv_on)
    ShadowConstraint iv_on;
    @BindView(R.id.iv_off)
    ShadowConstraint iv_off;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    /**
     * Section made visible in config; tv_shuoming in the same layout is hidden there.
     */
    @BindView(R.id.ll_swich)
    LinearLayout ll_swich;
    /**
     * Last pressed key value; 0 until the first press, which SerchCode and getkey_val treat as
     * nothing to send.
     */
    private int sI_key = 0;
    private MHardware mHardware;
    private boolean mB_isGetKey;

    /**
     * Name of the last pressed key; it stays null until the first press and is read in
     * httpReturnSucceed when a scene code comes back.
     */
    private String sS_keyName = null;

    /**
     * Request type read by getkey_val at call time; config sets it by mode and SerchCode changes
     * it on the normal path.
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a "data" extra the activity is asked to finish.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_controllamp);
    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());

        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        ll_swich.setVisibility(View.VISIBLE);
        tv_shuoming.setVisibility(View.GONE);
        // Scene mode hides the timing and details buttons, and every server request from this
        // screen then uses the scene request type.
        if (mB_isGetKey) {

            ivdingshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showIvTask runs on every resume, but only outside scene mode.
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @OnClick({R.id.iv_off, R.id.iv_on, R.id.ll_topfinsh, R.id.ivmor, R.id.ivdingshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:// 点击返回
                ActivityControlUtils.finishActivity(this);
                break;

            case R.id.ivmor:
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent);

                break;
            case R.id.ivdingshi:// 设备定时
                Intent intent0 = new Intent(mContext, HardwareTiming.class);
                intent0.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent0);

                break;

            case R.id.iv_on:// 点击打开开关
                DemoApp.getInstance().Vibrator();
                // The picture changes even when SerchCode then drops the press because
                // isControlDenied reports true.
                iv_swich.setImageResource(R.mipmap.pic_liang);
                // Example: on stores 3201 and text_time3, off stores 3202 and text_time4, and the
                // local lookup then uses "3201" or "3202".
                sI_key = 3201;
                sS_keyName = getString(R.string.text_time3);
                SerchCode(sI_key, sS_keyName);
                break;
            case R.id.iv_off:// 点击关闭开关
                DemoApp.getInstance().Vibrator();
                iv_swich.setImageResource(R.mipmap.pic_mie);
                sI_key = 3202;
                sS_keyName = getString(R.string.text_time4);
                SerchCode(sI_key, sS_keyName);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the labels are refreshed; mHardware is not replaced, so requests keep using the
        // hardware id from the intent.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }

    }

    /**
     * 查询红外码
     *
     * @param sI_Value
     * @param SS_name
     */
    public void SerchCode(int sI_Value, String SS_name) {
        // 频繁点击处理
        if (DemoApp.getInstance().isControlDenied()) {
            // When isControlDenied reports true, the press is dropped to throttle repeated taps.
            return;
        }

        if (sI_Value != 0) {
            // Scene path: no local lookup, the loading dialog is shown and the server is asked
            // with actiontype "SendIRCustomForScene".
            if (mB_isGetKey) {// 如果来自于情景模式
                showLoading();
                getkey_val(sI_Value, SS_name);
            } else {
                DemoApp.getInstance().Vibrator();
                ivHonhwai.setVisibility(View.VISIBLE);
                // The key is looked up as text for this device, e.g. 3201 becomes "3201".
                IRCodeBean mIrCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, sI_Value + "");
                // A stored code counts only when its data string is not empty; it goes straight to
                // the device, the press is recorded, and actiontype becomes "NotSendIRCustom".
                if (mIrCodeBean != null && AtyUtils.isStringNotEmpty(mIrCodeBean.getIRiRData())) {

                    DeviceUtils.sendIRCommandUpd(mContext, mIrCodeBean.getIRiRData(), mHardware);
                    // 记录控制信息
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, sI_Value);
                    actiontype = "NotSendIRCustom";
                } else {
                    actiontype = "SendIRCustom";// 发送码到服务器，获取码
                    // The timeout starts before asking the server; an empty or failed reply, or
                    // any device message, stops it.
                    TimeOut.getInstance().overtime();
                    getkey_val(sI_Value, SS_name);
                }
            }
        }
    }

    /**
     * 获取按钮对应的码
     *
     * @param keyvalue
     * @param keyname
     */
    public void getkey_val(int keyvalue, String keyname) {
        if (keyvalue != 0) {
            // Sends actiontype, the hardware id and the key value as text, e.g.
            // Net_128("SendIRCustom", id, "3202", "", "").
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), keyvalue + "", "", ""));
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn bean) {

        // Runs for every reply, closing the loading dialog that scene mode opened in SerchCode.
        closeLoading();
        if (bean.isB_result() && bean != null) {

            switch (bean.getS_action()) {
                case "128":// 红外码自定义
                    switch (bean.getS_actionType()) {
                        // Falls through, so scene and normal code replies share one handler;
                        // replies of any other action type are ignored.
                        case "SendIRCustomForScene":// 获取情景红外码

                        case "SendIRCustom":

                            try {
                                // An empty payload stops the timeout and hides the indicator; the
                                // break leaves only the inner switch.
                                if (AtyUtils.getbyte(bean.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);

                                    break;
                                }

                                // Only a scene forwards the code, using sS_keyName and sI_key from
                                // the press that started the request.
                                if (mB_isGetKey) {

                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null,
                                            AtyUtils.getbyte(bean.getS_data()).toJSONString());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                            break;
                    }

                    break;
            }
        } else {
            // A "10032" hint code also calls ShowNoCode; every failed reply stops the timeout and
            // hides the indicator.
            if (bean.getS_hintCode().equals("10032")) {
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    protected void TCPMessage(final BaseData message) {
        // The TCP, UDP and local handlers each stop the timeout and hide the indicator first, then
        // leave the message to the base class.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(message);
    }

    @Override
    protected void UDPMessage(BaseData message) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(message);
    }

    @Override
    protected void localMessage(BaseData message) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(message);
    }

}
