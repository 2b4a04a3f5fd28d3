/*
 * Drives a screen of nine infrared buttons for a custom robot remote. A tap sends the learned IR
 * code stored for that button, and a long press starts learning a new code for it. At setup, saved
 * keys from the infrared record are parsed and placed into the nine slots by the text their names
 * contain. Replies arriving over UDP or TCP go through show(), whose order code opens the waiting
 * dialog, stores the received bytes into the slot picked by the last long press, or reports
 * failure. When no keys were saved yet, a title-bar save button serializes all nine slots into the
 * infrared record and then opens the save screen.
 */
package com.fenrotor.chuguansmart.View.Custom.CustomFragment;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.ControlBaseFragment;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.LayoutCustomBobotfragmentBinding;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;
import et.song.wizards.MySaveInfraredFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BobotCustom extends ControlBaseFragment {

    /**
     * Set by bindView and used by setViewListeners, so it stays null until the view has been
     * bound.
     */
    private LayoutCustomBobotfragmentBinding mBinding;
    /**
     * True once the infrared record carried a saved key array; it hides the save button and makes
     * its click do nothing.
     */
    private boolean mB_isLearn;//是否为已经进行过学习
    /**
     * Set when the learn dialog's button is pressed, and cleared by show() when a learn result of
     * "04" or "05" arrives.
     */
    private boolean mB_inLearn = false;//是否在学习状态
    private IDialog mIDialog_learnHint;//等待学习的弹窗
    /**
     * Rebuilt from scratch by every setInfraredKey call, in slot order 0 to 8.
     */
    private List<MKey> mSArray_diyModel = new ArrayList<>();
    /**
     * The digit in each name is the slot number that onLongClick stores in value and addControl
     * switches on: 0 off, 1 on, 2 str_other_hc, 3 general, 4 up, 5 left, 6 middle, 7 right, 8
     * down.
     */
    private MKey mKey0, mKey1, mKey2, mKey3, mKey8, mKey7, mKey6, mKey5, mKey4;


    /**
     * The two bundle keys must match the ones getModel reads back.
     */
    public static BobotCustom newInstance(MHardware mHardware, MInfrared mInfrared) {
        Bundle args = new Bundle();
        args.putParcelable("hardwareData", mHardware);
        args.putParcelable("infraredData", mInfrared);
        BobotCustom fragment = new BobotCustom();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getModel(Bundle savedBundle) {

        // Keys must match those written by newInstance.
        mHardware = savedBundle.getParcelable("hardwareData");
        mInfrared = savedBundle.getParcelable("infraredData");
    }

    @Override
    protected void bindView(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void setData() {
        // Every slot starts with an instance from MKey.getInstance(), so onClick can ask any slot
        // for its bytes; a slot with no bytes yields a toast instead of a command.
        mKey0 = MKey.getInstance();//关
        mKey1 = MKey.getInstance();//开
        mKey2 = MKey.getInstance();//回充
        mKey3 = MKey.getInstance();//一般
        mKey8 = MKey.getInstance();//上下左右
        mKey7 = MKey.getInstance();
        mKey6 = MKey.getInstance();
        mKey5 = MKey.getInstance();
        mKey4 = MKey.getInstance();

        setTitleTxt(mHardware.getS_name());

        // The dialog's button marks learning as in progress and sends a "104" server command with
        // order "07" for the host id over both TCP and UDP.
        mIDialog_learnHint = getHoldingActivity().getReconfirmDialogNotOk(false, getString(R.string.hint_infrared_learn_loading), new ViewEven() {
            @Override
            public void noListener(View view) {
                mB_inLearn = true;
                String mIR_cancel = DHFactory.getCommServer("104",
                        DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                , null
                                , null
                                , "07"
                                , null));
                sendContentTcpAndUdp(mInfrared.getS_hostId(), mIR_cancel);

            }
        });

        // A non-null key array counts as already learned even when it is empty, so the save button
        // stays hidden.
        if (mInfrared.getJA_diyKeys() != null) {
            mB_isLearn = true;
            JSONArray jsonArray = mInfrared.getJA_diyKeys();
            int i_length = jsonArray.length();

            for (int i = 0; i < i_length; i++) {
                try {
                    // Each JSON object is parsed into a key, and its int array is turned into
                    // bytes because onClick sends bytes, not JSON.
                    MKey mKey = AnnotationUtils.traverseData(MKey.getInstance(), jsonArray.getJSONObject(i));
                    if (mKey.getJA_keyValue() != null) { //解析得的数组值不为空
                        mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(mKey.getJA_keyValue()));
                    }

                    // Names are matched by substring and tested in this order, so the first test
                    // that matches wins. A name matching none of the nine texts is dropped, and a
                    // later key matching the same text replaces an earlier one.
                    if (!TextUtils.isEmpty(mKey.getS_name())) {
                        if (mKey.getS_name().contains(getString(R.string.txt_off)))//关
                            mKey0 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.txt_on)))//开
                            mKey1 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.str_other_hc)))
                            mKey2 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.str_other_yb)))//一般
                            mKey3 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.txt_direction_top)))//上
                            mKey4 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.txt_direction_left)))//左
                            mKey5 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.txt_intermediate)))//中间
                            mKey6 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.txt_direction_right)))//右
                            mKey7 = mKey;
                        else if (mKey.getS_name().contains(getString(R.string.txt_direction_under)))//下
                            mKey8 = mKey;
                    }
                } catch (JSONException e) {
                    // A malformed entry is skipped and the loop goes on with the next one.
                    e.printStackTrace();
                }
            }
        }

        // The save button is offered only when the record held no saved keys.
        if (!mB_isLearn) {
            mTitleBuilder.setRightMenuGone(true);
            mTitleBuilder.setRightv(getString(R.string.txt_save));
            mTitleBuilder.mBinding.bTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rechecked at click time, so the button does nothing once the flag is true.
                    if (!mB_isLearn) {
                        // Must run before the save fragment is added, because it writes the key
                        // array into the mInfrared that is handed to that fragment.
                        setInfraredKey();
                        addFragment(MySaveInfraredFragment.newInstance(mInfrared, "自定义扫地机器人"));
                    }
                }
            });
            mTitleBuilder.setTitleText(mHardware.getS_type());
        } else {
            mTitleBuilder.setRightv("");
            mTitleBuilder.setTitleText(mHardware.getS_name());
        }
    }

    /**
     * 设置infraredKeys的值
     */
    private void setInfraredKey() {
        // Cleared first so that repeated saves do not append duplicate slots.
        mSArray_diyModel.clear();
        mSArray_diyModel.add(mKey0);
        mSArray_diyModel.add(mKey1);
        mSArray_diyModel.add(mKey2);
        mSArray_diyModel.add(mKey3);
        mSArray_diyModel.add(mKey4);
        mSArray_diyModel.add(mKey5);
        mSArray_diyModel.add(mKey6);
        mSArray_diyModel.add(mKey7);
        mSArray_diyModel.add(mKey8);

        JSONArray jsonArray = new JSONArray();
        int size = mSArray_diyModel.size();

        for (int i = 0; i < size; i++) {
            MKey mKey = mSArray_diyModel.get(i);
            // Bytes are converted back to a JSON int array for serializing; a key without bytes
            // keeps whatever array it already had.
            if (mKey.getBytes_KeyValue() != null) { //解析得的数组值不为空
                mKey.setJA_keyValue(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(mKey.getBytes_KeyValue())));
            }

            // Positions are stored as fractions of CValue.AppInfo.W and H; for example, x 540 with
            // W 1080 is stored as 0.5. The raw values are restored after createJson, so the
            // in-memory key keeps its unscaled coordinates.
            float xRaw = mKey.getMf_x();
            float yRaw = mKey.getMf_y();
            float xScale = xRaw / CValue.AppInfo.W;
            float yScale = yRaw / CValue.AppInfo.H;

            mKey.setMf_x(xScale);
            mKey.setMf_y(yScale);
            jsonArray.put(JsonUtils.createJson(mKey));
            mKey.setMf_x(xRaw);
            mKey.setMf_y(yRaw);
            LogUtil.i(mKey.getI_type() + "*******************************");
        }


        // Replaces the whole saved array with these nine entries.
        mInfrared.setJA_diyKeys(jsonArray);

    }

    @Override
    protected void ShowView() {

    }

    @Override
    protected void setViewListeners() {
        // The binding routes every click to onClick; only the nine views below get long-press
        // learning.
        mBinding.setOnClick(this);
        mBinding.textRobotPowerOn.setOnLongClickListener(this::onLongClick);
        mBinding.textRobotPowerOff.setOnLongClickListener(this::onLongClick);
        mBinding.textRobotHc.setOnLongClickListener(this::onLongClick);
        mBinding.textRobotYb.setOnLongClickListener(this::onLongClick);
        mBinding.fAudioTop.setOnLongClickListener(this::onLongClick);
        mBinding.fAudioLeft.setOnLongClickListener(this::onLongClick);
        mBinding.fAudioRight.setOnLongClickListener(this::onLongClick);
        mBinding.fAudioUnder.setOnLongClickListener(this::onLongClick);
        mBinding.fAudioOk.setOnLongClickListener(this::onLongClick);
    }

    @Override
    protected int getDeviceLayout() {
        return R.layout.layout_custom_bobotfragment;
    }

    /**
     * These three fields hold the pending learn target between onLongClick and show(): value picks
     * the slot in addControl, and sS_keyName becomes that slot's name.
     */
    int key = 0;
    String sS_keyName = "";
    int value = 0;

    @Override
    public boolean onLongClick(View v) {
        LogUtil.i("长按学习" + mInfrared.getS_hostId());
        // Sends a learn request with order "02" for the host id before the target is recorded.
        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mInfrared.getS_hostId(), "02", 0, null));
        // An id not listed here leaves the previous target unchanged, so a later learn result
        // would fill the last chosen slot.
        switch (v.getId()) {
            case R.id.ivAudio_left:
            case R.id.fAudio_left:
                key = 12553;
                sS_keyName = getString(R.string.txt_direction_left);
                value = 5;
                break;
            case R.id.ivAudio_right:
            case R.id.fAudio_right:
                key = 12555;
                sS_keyName = getString(R.string.txt_direction_right);
                value = 7;
                break;
            case R.id.ivAudio_top:
            case R.id.fAudio_top:
                key = 12549;
                sS_keyName = getString(R.string.txt_direction_top);
                value = 4;
                break;
            case R.id.ivAudio_ok:
            case R.id.fAudio_ok:
                key = 12557;
                sS_keyName = getString(R.string.txt_intermediate);
                value = 6;
                break;
            case R.id.ivAudio_under:
            case R.id.fAudio_under:
                key = 12551;
                sS_keyName = getString(R.string.txt_direction_under);
                value = 8;
                break;
            case R.id.text_robot_power_on:
                key = 12545;
                sS_keyName = getString(R.string.txt_on);
                value = 1;
                break;
            case R.id.text_robot_power_off:
                key = 12547;
                sS_keyName = getString(R.string.txt_off);
                value = 0;
                break;
            case R.id.text_robot_hc:
                key = 12559;
                sS_keyName = getString(R.string.str_other_hc);
                value = 2;
                break;
            case R.id.text_robot_yb:
                key = 12569;
                sS_keyName = getString(R.string.str_other_yb);
                value = 3;
                break;
        }
        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mInfrared.getS_hostId(), "02", 0, null));
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each case sends its slot's stored bytes with order "01", addressed by host id, RF
        // address and bound host address, or shows a toast when that slot has no learned bytes.
        switch (v.getId()) {
            case R.id.ivAudio_left://左
            case R.id.fAudio_left:
                if (mKey5.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey5.getBytes_KeyValue()));
                break;
            case R.id.ivAudio_right://右
            case R.id.fAudio_right:
                if (mKey7.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey7.getBytes_KeyValue()));

                break;
            case R.id.ivAudio_top://上
            case R.id.fAudio_top:
                if (mKey4.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey4.getBytes_KeyValue()));
                break;
            case R.id.ivAudio_ok://中间
            case R.id.fAudio_ok:
                if (mKey6.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey6.getBytes_KeyValue()));

                break;
            case R.id.ivAudio_under://下
            case R.id.fAudio_under:
                if (mKey8.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey8.getBytes_KeyValue()));
                break;
            case R.id.text_robot_power_on://开
                if (mKey1.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else {
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey1.getBytes_KeyValue()));

                    // Only logs the server form of the same command; nothing extra is sent.
                    LogUtil.i(DHFactory.getCommServer("104", DHFactory.getParamControlIR(mInfrared.getS_hostId()
                            , mHardware.getS_rFAddress()
                            , mHardware.getS_bindHostAddress()
                            , "01"
                            , mKey1.getBytes_KeyValue())));
                }

                break;
            case R.id.text_robot_power_off://关
                LogUtil.i(DHFactory.getCommServer("104", DHFactory.getParamControlIR(mInfrared.getS_hostId()
                        , mHardware.getS_rFAddress()
                        , mHardware.getS_bindHostAddress()
                        , "01"
                        , mKey1.getBytes_KeyValue())));
                if (mKey0.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey0.getBytes_KeyValue()));
                break;
            case R.id.text_robot_hc:
                if (mKey2.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey2.getBytes_KeyValue()));
                break;
            case R.id.text_robot_yb:
                if (mKey3.getBytes_KeyValue() == null)
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                else
                    mHardware.sendIRCommand(mContext,
                            DHFactory.getParamControlIR(mInfrared.getS_hostId()
                                    , mHardware.getS_rFAddress()
                                    , mHardware.getS_bindHostAddress()
                                    , "01"
                                    , mKey3.getBytes_KeyValue()));
                break;
        }
    }


    /**
     * Handles a learn reply given as a JSON string from either the UDP or the TCP path.
     */
    private void show(String s) {
        LogUtil.i("学习归来" + s);
        // While the inherited mB_isGetKey flag is set, replies are ignored entirely, and
        // closeLoading is not called either.
        if (mB_isGetKey) {
            return;
        }
        DHPara mDHPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), s);
        //判断是不是本机
        if (!mDHPara.getS_id().equals(mInfrared.getS_hostId())) return;
        //取masterData
        DHMasterData mDHMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance()
                , mDHPara.getJO_masterData());
        try {
            // Only the first irData entry is read; an empty array throws JSONException, which is
            // caught, and closeLoading still runs.
            DHIRData mDHIRData = AnnotationUtils.traverseData(DHIRData.getNullInstance()
                    , mDHMasterData.getJAL_irData().getJSONObject(0));
            LogUtil.i(mDHIRData.getS_order());
            // "04" means a code was learned, "05" a failed learn, and "03" that the device is
            // waiting; any other order only reaches closeLoading.
            switch (mDHIRData.getS_order()) {
                case "04":
                    mIDialog_learnHint.dismissDialog();
                    // The slot comes from the last long press; for example, a long press on
                    // fAudio_left sets value to 5, so the received code lands in mKey5 under the
                    // left text.
                    addControl(value, DataUtils.intArrayToByteArray(mDHIRData.getZJAL_int_data()));
                    ToastUtils.showShort(mContext, getString(R.string.leanerok));
                    mB_inLearn = false;
                    break;
                case "05":
                    mIDialog_learnHint.dismissDialog();
                    ToastUtils.showShort(mContext, getString(R.string.leanerno));
                    mB_inLearn = false;
                    break;
                case "03":
                    // Shows the waiting dialog, whose button later triggers the "07" command.
                    mIDialog_learnHint.show();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached after every order code, including unknown ones and a caught JSONException.
        closeLoading();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addControl(int type, byte[] bytes) {
        switch (type) {
            case 0:
                mKey0.setBytes_KeyValue(bytes);
                mKey0.setS_name(sS_keyName);
                break;
            case 1:
                mKey1.setBytes_KeyValue(bytes);
                mKey1.setS_name(sS_keyName);
                break;
            case 2:
                mKey2.setBytes_KeyValue(bytes);
                mKey2.setS_name(sS_keyName);
                break;
            case 3:
                mKey3.setBytes_KeyValue(bytes);
                mKey3.setS_name(sS_keyName);
                break;
            case 4:
                mKey4.setBytes_KeyValue(bytes);
                mKey4.setS_name(sS_keyName);
                break;
            case 5:
                mKey5.setBytes_KeyValue(bytes);
                mKey5.setS_name(sS_keyName);
                break;
            case 6:
                mKey6.setBytes_KeyValue(bytes);
                mKey6.setS_name(sS_keyName);
                break;
            case 7:
                mKey7.setBytes_KeyValue(bytes);
                mKey7.setS_name(sS_keyName);
                break;
            case 8:
                mKey8.setBytes_KeyValue(bytes);
                mKey8.setS_name(sS_keyName);
                break;
        }
    }


    @Override
    protected void UdpMessage(BaseData base) {
        // Parses the module info to read its id before deciding whether to forward it to show().
        DHPara mDHPara = DHPara.getNullInstance();
        UDPReturnData udpReturnData = (UDPReturnData) base.mObjectData;
        mDHPara = AnnotationUtils.traverseData(mDHPara, udpReturnData.getS_moduleInfo());
        // Passes when the id matches the hardware id or the infrared host id, or when mInfrared is
        // null; show() then checks the host id again.
        if (mDHPara.getS_id().equals(mHardware.getS_id())
                || mInfrared == null
                || mDHPara.getS_id().equals(mInfrared.getS_hostId())) {
            show(udpReturnData.getS_moduleInfo());
        }
    }

    @Override
    public void TcpMessage(BaseData base) {
        // Only successful server replies with action "202" are forwarded to show(); all others are
        // ignored.
        ServiceReturnData serviceReturnData = (ServiceReturnData) base.mObjectData;
        if (serviceReturnData.getResult()) {
            switch (serviceReturnData.mS_action) {
                case "202":
                    show(serviceReturnData.mS_returnData);
                    break;
            }
        }

    }
}
