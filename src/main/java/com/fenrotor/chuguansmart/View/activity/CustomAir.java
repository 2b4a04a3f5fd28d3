/*
 * Lets the user teach the IR host heating, cooling and power codes, then test or save them
 * together with a 16–30 temperature. config rebuilds mInfrared from mHardware and its stored
 * remark, sets the cooling defaults and prepares the failure and learning dialogs. onClick keeps
 * IRButtonkey, IRbuttonName, the MInfrared mode and power, and numbre in step with the buttons.
 * learn() asks the host to start learning, the host's reply reaches TCPMessage and is parsed by
 * show(), and addKeymap uploads a captured code. After a successful upload, httpReturnSucceed
 * saves the infrared state to preferences; getkey posts the same key identifier under the
 * SendIRCustom action.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;

import okhttp3.FormBody;

import org.json.JSONException;

/**
 * 红外自定义遥控
 */
public class CustomAir extends BaseActivity {
    @BindView(R.id.iv_hostic)
    ImageView ivHostic;
    @BindView(R.id.iv_morter)
    LinearLayout ivMorter;
    @BindView(R.id.iv_morel)
    LinearLayout ivMorel;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.fAConditioning_heating)
    FigureTxt fAConditioningHeating;
    @BindView(R.id.fAConditioning_refrigeration)
    FigureTxt fAConditioningRefrigeration;
    @BindView(R.id.fBLearn_ceshiBtn)
    Button fBLearnCeshiBtn;
    @BindView(R.id.fBLearn_learnBtn)
    Button fBLearnLearnBtn;
    @BindView(R.id.fProjector_off)
    FigureTxt fProjectorOff;
    @BindView(R.id.fBLearn_ceshiBtn_power)
    Button fBLearnCeshiBtnPower;
    @BindView(R.id.fBLearn_learnBtn_power)
    Button fBLearnLearnBtnPower;

    private MInfrared mInfrared;
    private MHardware mHardware;
    private IDialog mIDialog_filed;
    private IDialog mIDialog_learnHint;
    /**
     * Key identifier: 20 for cooling or 21 for heating, each sent with the temperature text
     * appended, or 2040 for the power key, which is sent on its own.
     */
    private int IRButtonkey = 20;
    private MKey mKey;
    private String IRbuttonName;


    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void handleIntent(Intent intent) {
        mInfrared = intent.getParcelableExtra("mInfrared");
        mHardware = intent.getParcelableExtra("mHardware");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_custom);
        ButterKnife.bind(this);
    }

    @Override
    protected void config() {
        // Starts from a blank MInfrared, overwritten by fields parsed from the hardware remark
        // when one is stored; only the brand index, brand position and diy key list are carried
        // over from it.
        MInfrared mInfrared_old;

        mInfrared_old = new MInfrared(49152, null);
        if (!TextUtils.isEmpty(mHardware.mOField_remark.get())) {
            mInfrared_old = AnnotationUtils.traverseData(mInfrared_old, mHardware.mOField_remark.get());
        }
        // Rebuilds mInfrared from the hardware record, replacing the one read from the intent;
        // Integer.parseInt throws NumberFormatException if the hardware name is not a decimal
        // integer.
        mInfrared = new MInfrared(Integer.parseInt(mHardware.getS_name()), mHardware.getS_bindHostId());
        mInfrared.setI_brandIndex(mInfrared_old.getI_brandIndex());
        mInfrared.setI_brandPos(mInfrared_old.getI_brandPos());
        mInfrared.setS_brandName(mHardware.getS_brand());
        mInfrared.setJA_diyKeys(mInfrared_old.getJA_diyKeys());
        // Starts in mode 2 with power 1, the same values the cooling button sets, matching the
        // IRButtonkey default of 20 and the cooling label set below.
        mInfrared.SetMode((byte) 2);
        mInfrared.SetPower((byte) 1);

        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.kongtiaolener));
        }

        mIDialog_filed = getReconfirmDialog(false, getString(R.string.hint_learn_failed), new ViewEven() {
            @Override
            public void okListener(View view) {
                mIDialog_filed.dismissDialog();
            }
        });

        // The dialog's no-button sends an IR control command with parameter "07" to the host
        // through sendContent.
        mIDialog_learnHint = DialogFactory.getReconfirmDialogNotOk(mContext, getString(R.string.dialog_title_normal),
                getString(R.string.hint_infrared_learn_loading), false, new ViewEven() {
                    @Override
                    public void noListener(View view) {
                        String s_param = DHFactory.getCommServer("104",
                                DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "07", null));
                        sendContent("action_send_udp_tcp", mInfrared.getS_hostId(), s_param);
                    }
                });
        //默认选择制冷
        IRbuttonName = getString(R.string.txt_refrigeration);
        // The temperature starts at 16, which is also the floor the minus button enforces.
        numbre = 16;

        tvNumber.setText(numbre + "");
    }

    private int hot = 21;// 制热
    private int ice = 20;// 制冷
    private int numbre;

    @Override
    protected void setListener() {
        ivMorter.setOnClickListener(this);
        ivMorel.setOnClickListener(this);
        fAConditioningHeating.setOnClickListener(this);
        fAConditioningRefrigeration.setOnClickListener(this);
        fBLearnLearnBtn.setOnClickListener(this);
        fBLearnLearnBtnPower.setOnClickListener(this);
        fBLearnCeshiBtn.setOnClickListener(this);
        fBLearnCeshiBtnPower.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fAConditioning_heating://制热
                ivHostic.setImageResource(R.drawable.ic_airhot);
                IRButtonkey = 21;
                IRbuttonName = getString(R.string.txt_heating);
                mInfrared.SetPower((byte) 1);
                mInfrared.SetMode((byte) 5);

                break;
            case R.id.fAConditioning_refrigeration://制冷
                ivHostic.setImageResource(R.drawable.ic_airic);
                IRButtonkey = 20;
                IRbuttonName = getString(R.string.txt_refrigeration);
                mInfrared.SetPower((byte) 1);
                mInfrared.SetMode((byte) 2);


                break;
            case R.id.fBLearn_ceshiBtn://测试
                // A preceding power action leaves IRButtonkey at 2040, so testing a mode key first
                // switches back to cooling (20) and its icon.
                if (IRButtonkey == 2040) {
                    ivHostic.setImageResource(R.drawable.ic_airic);
                    IRButtonkey = 20;
                }
                LogUtil.i("" + IRButtonkey);
                getkey();
                break;
            case R.id.fBLearn_ceshiBtn_power://电源测试
                // Power uses the fixed key 2040 with no temperature suffix.
                IRButtonkey = 2040;
                getkey();
                break;
            case R.id.fBLearn_learnBtn://点击学习
                if (IRButtonkey == 2040) {
                    ivHostic.setImageResource(R.drawable.ic_airic);
                    IRButtonkey = 20;
                    IRbuttonName = getString(R.string.txt_refrigeration);
                    mInfrared.SetPower((byte) 1);
                    mInfrared.SetMode((byte) 2);
                }
                // Mode keys are always learned with power on, after switching back to cooling if
                // the last action was a power one.
                mInfrared.SetPower((byte) 1);
                learn();

                break;
            case R.id.fBLearn_learnBtn_power://电源学习
                IRButtonkey = 2040;
                // Power learning stores power 0 in mInfrared, while IRbuttonName keeps the last
                // mode label.
                mInfrared.SetPower((byte) 0);
                learn();
                break;
            case R.id.iv_morter://加
                // Caps at 30: pressing plus at 16 gives 17 and at 30 leaves 30; the minus branch
                // floors at 16 the same way.
                if (numbre < 30) {
                    numbre = numbre + 1;
                }
                tvNumber.setText(numbre + "");

                break;
            case R.id.iv_morel://减
                if (numbre > 16) {
                    numbre = numbre - 1;
                }

                tvNumber.setText(numbre + "");
                break;
        }

    }

    public void learn() {
        showLoading("");
        // The loading indicator shown above stays until a TCP reply reaches TCPMessage.
        ParamServerBase s_param = DHFactory.getParamLearn(mInfrared.getS_hostId(), "02", 0, null);
        mHardware.sendIRCommand(mContext, s_param);
    }

    @Override
    protected void TCPMessage(BaseData data) {
        // Every TCP reply closes the loader first, whatever its action or result.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;
        // Failures are handled only for action "104", where hint codes 10008 and 10009 add the
        // module-expired message after the generic toast; successes are handled only for action
        // "202".
        if (!mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "104":
                    showToast(data);
                    closeLoading();
                    switch (mObjectData.mS_hintCode) {
                        case "10009":
                        case "10008":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }
                    break;
            }
        } else {
            switch (mObjectData.mS_action) {
                case "202":
                    show(mObjectData.mS_returnData);
                    break;
            }
        }
    }

    private void show(String s_returnData) {

        DHPara dhPara = DHPara.getNullInstance();
        dhPara = AnnotationUtils.traverseData(dhPara, s_returnData);
        // Replies whose id differs from this remote's host id are ignored.
        if (!dhPara.getS_id().equals(mInfrared.getS_hostId())) {
            return;
        }

        DHMasterData masterData = DHMasterData.getNullInstance();
        masterData = AnnotationUtils.traverseData(masterData, dhPara.getJO_masterData());

        try {
            DHIRData dhirData = DHIRData.getNullInstance();
            // Only the first entry of the IR data array is read; a missing entry or malformed JSON
            // raises JSONException, which is logged, and loading is still closed afterwards.
            dhirData = AnnotationUtils.traverseData(dhirData, masterData.getJAL_irData().getJSONObject(0));
            // Order "04" carries the captured code, which is kept in mKey as bytes and uploaded as
            // text; "03" shows the learning prompt again, and "05" shows the failure dialog.
            switch (dhirData.getS_order()) {
                case "04"://原码
                    mKey = MKey.getInstance();
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data()));

                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    LogUtil.i("学习到的值--------------" + dhirData.getZJAL_int_data().toString());
                    // The upload sends the toString of the int list, not the byte array kept in
                    // mKey.
                    addKeymap(dhirData.getZJAL_int_data().toString());
                    break;
                case "03"://重复学习
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
                case "05"://退出学习
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();


    }

    public void addKeymap(String s) {//将学习到的数据添加到数据库
        showLoading("");
        if (!TextUtils.isEmpty(s)) {
            IDComm router = DCommFactory.getInstance().getDComm("128", "IRdataAdd", null);
            FormBody.Builder builder = router.getFormBody(router);
            builder.add("hardwareId", mHardware.getS_id() + "");
            builder.add("IRbuttonName", IRbuttonName);
            builder.add("IRiRData", s);
            // Example: cooling at 24 sends IRButtonkey "2024", heating at 18 sends "2118", and
            // power sends "2040"; the suffix is tvNumber's text as read by AtyUtils.getText, which
            // the plus and minus handlers keep equal to numbre.
            if (IRButtonkey == 2040) {
                builder.add("IRButtonkey", IRButtonkey + "");
            } else {
                builder.add("IRButtonkey", IRButtonkey + AtyUtils.getText(tvNumber));
            }
            // The result is handled in httpReturnSucceed under action "128" and type "IRdataAdd".
            sendHttp("https://smarthome.example/api/HardwareHandler.ashx", builder.build());
        }
    }

    public void getkey() {//测试空调学习
        showLoading("");
        // Builds the same key identifier as addKeymap but without a name or IR data; its success
        // case does nothing beyond closing the loader.
        IDComm router = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
        FormBody.Builder builder = router.getFormBody(router);
        builder.add("hardwareId", mHardware.getS_id());
        if (IRButtonkey == 2040) {
            builder.add("IRButtonkey", IRButtonkey + "");
        } else {
            builder.add("IRButtonkey", IRButtonkey + AtyUtils.getText(tvNumber));
        }
        sendHttp("https://smarthome.example/api/HardwareHandler.ashx", builder.build());

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "128":
                    switch (dhr.getS_actionType()) {
                        case "IRdataAdd"://添加键值
                            // Saves the whole MInfrared state, with numbre as the temperature,
                            // under the key "air-" plus the hardware id in the "airInfrared"
                            // preferences, so each hardware record has its own entry.
                            mInfrared.SetTemp((byte) numbre);
                            String string = JSONUtils.createJson(mInfrared.getIInfrared()).toString();
                            LogUtil.i("保存数据--" + string);
                            PreferencesTools.put("airInfrared", "air-" + mHardware.getS_id(), string);
                            ToastUtils.showShort(mContext, getString(R.string.hint_save_ok));

                            break;
                        case "SendIRCustom":

                            break;

                    }
                    break;

            }
        } else {
            switch (dhr.getS_action()) {
                case "128":
                    switch (dhr.getS_actionType()) {
                        case "GetIRCustomDataALLKey":

                            break;

                    }
                    break;

            }
        }
        // The base handler runs after the local handling for every reply, whether it succeeded or
        // not.
        super.httpReturnSucceed(dhr);
    }
}
