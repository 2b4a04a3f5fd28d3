/*
 * Lets the user teach an infrared air-conditioner code for the hardware passed in the intent, save
 * it, and test it. The user picks cooling, heating or power, and a temperature from 16 to 30.
 * These choices set IRButtonkey, IRbuttonName and airBean. The learn button sends a learn command
 * with order "02" to the bound host. The host's replies arrive in TCPMessage as action "202", and
 * show() opens the learning dialog, reports failure, or on order "04" uploads the captured data as
 * IRdataAdd. When the server confirms IRdataAdd, the AIR state with the chosen temperature is
 * stored in preferences under the hardware id. The test button sends the stored key back through
 * SendIRCustom.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.hjq.toast.ToastUtils;

import infrared.song.model.AIR;
import infrared.song.model.MKey;

import java.util.Map;

import org.json.JSONException;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class LearnAirConditioningFragmentDiy extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg = null;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh = null;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh = null;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh = null;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish = null;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle = null;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd = null;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete = null;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin = null;
    @BindView(R.id.iv_morel)
    LinearLayout iv_morel = null;
    @BindView(R.id.iv_morter)
    LinearLayout iv_morter = null;
    @BindView(R.id.tv_number)
    TextView tvNumber = null;
    @BindView(R.id.fAConditioning_sign_mode)
    ImageView fAConditioning_sign_mode = null;
    private DialogLerning dialogLerning = null;
    private MHardware mHardware = null;
    private MKey mKey = null;
    private AIR airBean = null;
    /**
     * Temperature picked with the minus/plus buttons, kept within 16..30; it is written into
     * airBean only when the learned code is saved.
     */
    private int numbre = 16;
    private int hot = 21;
    /**
     * Key prefix for cooling, with hot (21) for heating; a non-power key is this prefix followed
     * by the temperature text.
     */
    private int ice = 20;
    /**
     * Key id sent by both SendIRCustom and IRdataAdd; it starts as the cooling prefix and becomes
     * 21 for heating or 2040 for power.
     */
    private int IRButtonkey = 20;
    /**
     * Label stored with the learned code; the power button leaves it as the last mode's label.
     */
    private String IRbuttonName = "";

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without hardware the screen is closed, since every request below takes its ids from
        // mHardware.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_learnairconditioningfragmentdiy);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(R.string.kongtiaolener);
        // Power, mode and temperature are filled into this AIR by clicks and the successful
        // upload, then saved as JSON.
        airBean = new AIR();
        dialogLerning = new DialogLerning(mContext);
        // Matches the default IRButtonkey (cooling), so a code learned before any mode is chosen
        // is labelled as cooling.
        IRbuttonName=getString(R.string.txt_refrigeration);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Mode, power and temperature buttons only change local state; nothing is sent until learn or
     * test is pressed.
     */
    @OnClick({R.id.fAConditioning_heating, R.id.fAConditioning_power, R.id.fAConditioning_refrigeration, R.id.fBLearn_ceshiBtn, R.id.fBLearn_learnBtn, R.id.iv_morel, R.id.iv_morter, R.id.ll_topfinsh, R.id.ll_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_morel:
                //减 16-30摄氏度
                if (numbre > 16) numbre--;
                tvNumber.setText(numbre + "");
                break;
            case R.id.iv_morter:
                //加  16-30摄氏度
                if (numbre < 30) numbre++;
                tvNumber.setText(numbre + "");
                break;
            case R.id.fAConditioning_refrigeration:
                //制冷
                fAConditioning_sign_mode.setImageResource(R.mipmap.ic_snowflakes_bright);
                IRButtonkey = ice;
                IRbuttonName=getString(R.string.txt_refrigeration);
                // Power on and mode 2 stay in airBean until the save after a successful upload.
                airBean.SetPower((byte) 1);
                airBean.SetMode((byte) 2);
                break;
            case R.id.fAConditioning_heating:
                //制热
                fAConditioning_sign_mode.setImageResource(R.mipmap.ic_sun_bright);
                IRButtonkey = hot;
                IRbuttonName=getString(R.string.txt_heating);

                airBean.SetPower((byte) 1);
                airBean.SetMode((byte) 5);
                break;
            case R.id.fAConditioning_power:  //开关
                // The power key is sent as is, with no temperature suffix; airBean and the label
                // keep their earlier values.
                IRButtonkey = 2040;
                break;
            case R.id.fBLearn_learnBtn:
                learn();
                break;
            case R.id.fBLearn_ceshiBtn:
                getkey();
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }


    /**
     * 获取按钮键值
     */
    public void getkey() {
        showLoading();
        Map<String, String> params = DeviceUtils.getHeaderMap("128", "SendIRCustom");
        params.put("hardwareId", mHardware.getHardwareId());
        // The key is built as text: with the cooling prefix 20 and tvNumber showing 25, 20 + "25"
        // gives "2025"; power sends just "2040".
        if(IRButtonkey==2040){
            params.put("IRButtonkey", "" + IRButtonkey);
        }else{
            params.put("IRButtonkey", IRButtonkey + AtyUtils.getText(tvNumber));
        }
        // The reply comes to httpReturnSucceed, which has no SendIRCustom case beyond closing the
        // loader.
        requestData("api/NewDeviceHandler.ashx", params);
    }

    public void learn() {
        showLoading();
        // The host's progress replies come back asynchronously through TCPMessage, not as a return
        // value here.
        ParamServerBase order = DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null);
        mHardware.sendIRCommand(mContext, order);
    }


    @Override
    protected void TCPMessage(BaseData dHttpReturn) {
        closeLoading();
        ServiceReturnData mServiceReturnData = (ServiceReturnData) dHttpReturn.mObjectData;
        // Only successful replies with action "202" are handled here; every reply is still passed
        // to the superclass.
        if (mServiceReturnData.getResult()) {
            switch (mServiceReturnData.mS_action) {
                case "202":
                    show(mServiceReturnData.mS_returnData);
                    break;
            }
        }
        super.TCPMessage(dHttpReturn);
    }

    private void show(String mS_returnData) {
        DHPara para = AnnotationUtils.traverseData(DHPara.getNullInstance(), mS_returnData);
        // Drops replies from any host other than the one this hardware is bound to.
        if (!para.getS_id().equals(mHardware.getHardwareBindHostId())) return;
        DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), para.getJO_masterData());
        try {
            // Only the first irData entry is read; on a JSONException the stack trace is printed
            // and the loader is still closed below.
            DHIRData dhirData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
            // "03" opens the learning dialog, "04" carries the captured code, and "05" closes the
            // dialog with a failure toast.
            switch (dhirData.getS_order()) {
                case "03":
                    dialogLerning.showDialog();
                    break;
                case "04":
                    dialogLerning.dismissDialog();
                    mKey = MKey.getInstance();
                    // The captured ints are kept as bytes in the MKey from getInstance, and the
                    // same data is uploaded as text.
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data()));
                    addKeymap(dhirData.getZJAL_int_data().toString());
                    break;
                case "05":
                    dialogLerning.dismissDialog();
                    ToastUtils.show(getString(R.string.hint_learn_failed));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }


    /**
     * 添加空调红外码
     */
    public void addKeymap(String IRiRData) {

        showLoading();
        // Empty data sends nothing.
        if (!TextUtils.isEmpty(IRiRData)) {

            Map<String, String> params = DeviceUtils.getHeaderMap("128", "IRdataAdd");

            params.put("hardwareId", mHardware.getHardwareId() + "");
            params.put("IRbuttonName", IRbuttonName);
            params.put("IRiRData", IRiRData);
            // Same key rule as getkey, so the code is stored under the key the test button later
            // sends.
            if(IRButtonkey==2040){
                params.put("IRButtonkey", "" + IRButtonkey);
            }else{
                params.put("IRButtonkey", IRButtonkey + AtyUtils.getText(tvNumber));
            }

            requestData("api/NewDeviceHandler.ashx", params);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "IRdataAdd":
                            // numbre goes into airBean; within this class only the minus/plus
                            // handlers change it or tvNumber, and they update both together.
                            airBean.SetTemp((byte) numbre);
                            String data = JSONUtils.createJson(airBean).toString();
                            // Stored in "airInfrared" under "air-" plus the hardware id, so each
                            // hardware has its own saved AIR state.
                            PreferencesTools.put("airInfrared", "air-" + mHardware.getHardwareId(), data);
                            LogUtil.i("保存数据--" + data);
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            break;
                    }
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetIRCustomDataALLKey":
                            break;
                    }

                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected int getFragmentId() {
        // Returns 0; no fragment id is used by this screen.
        return 0;
    }
}
