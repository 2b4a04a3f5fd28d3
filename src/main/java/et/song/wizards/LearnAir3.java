/*
 * Screen in an air-conditioner learning wizard that records the infrared code for the heating key
 * at a temperature the user picks, then passes the same hardware on to LearnAir4. The hardware
 * arrives as the serializable extra "data", and config() prepares an AIR model and sets the key
 * base to 21 before any click can use it. The learn button asks the bound host to start learning
 * over TCP. Replies with action "202" are checked against the host id in show(), which drives the
 * learning dialog and, on success, uploads the captured data through addKeymap(). A successful
 * "IRdataAdd" HTTP reply then stores the AIR state as JSON in preferences under the hardware id.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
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

public class LearnAir3 extends BaseActivity {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private DialogLerning dialogLerning;
    private AIR airBean;
    private MKey mKey;
    private MHardware mHardware;
    //制热
    private int numbre = 16;
    private int hot = 21;
    private int ice = 20;
    /**
     * Key base: config() replaces the initial 20 with 21. Unless it is the special value 2040, the
     * key code sent to the server is this number followed by the displayed temperature text, e.g.
     * 21 and "24" give "2124".
     */
    private int IRButtonkey = 20;
    /**
     * Label sent with the learned data; filled from a string resource in config().
     */
    private String IRbuttonName = "";

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Every later action reads mHardware, so the screen depends on this extra being present.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_learnair3);
    }

    @Override
    protected void config() {
        airBean = new AIR();
        dialogLerning = new DialogLerning(mContext);
        IRButtonkey = 21;
        IRbuttonName = getString(R.string.txt_heating);
        // The model starts powered on in mode 5; only its temperature changes later, just before
        // it is saved.
        airBean.SetPower((byte) 1);
        airBean.SetMode((byte) 5);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
    }

    /**
     * The ids listed here match the five views that LearnAir3_ViewBinding wires to this method.
     */
    @OnClick({R.id.iv_morter, R.id.iv_morel, R.id.fBLearn_learnBtn, R.id.fBLearn_ceshiBtn,R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_morter:
                //加一度
                if (numbre < 30) {
                    numbre++;
                }
                // Concatenating with "" passes a String, so setText shows the number instead of
                // treating the int as a resource id.
                tvNumber.setText("" + numbre);
                break;
            case R.id.iv_morel:
                //减一度
                if (numbre > 16) {
                    numbre--;
                }
                tvNumber.setText("" + numbre);
                break;
            case R.id.fBLearn_learnBtn:
                learn();
                break;
            case R.id.fBLearn_ceshiBtn:
                getkey();
                break;
            case R.id.fDIY_save:{
                // The same hardware goes on to the next step; this activity is not finished here.
                Intent intent=new Intent(mContext,LearnAir4.class);
                intent.putExtra("data",mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            }
        }
    }


    public void getkey() {
        showLoading();
        // Test request: asks the server to send the stored custom key for this hardware, using the
        // same code addKeymap() saves, e.g. "2124". The loading indicator is closed in
        // httpReturnSucceed().
        requestData("api/NewDeviceHandler.ashx", NetCountent.SendIRCustom_128(mHardware.getHardwareId(), IRButtonkey + AtyUtils.getText(tvNumber)));
    }

    public void learn() {
        showLoading();
        // Puts the bound host into learning with order "02"; progress comes back later through
        // TCPMessage(), not as a return value.
        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));
    }

    @Override
    protected void TCPMessage(BaseData mBaseData) {
        // Every TCP message closes the loading indicator, even ones for other actions. Only
        // successful "202" replies are parsed, and the base class still receives every message.
        closeLoading();
        ServiceReturnData mServiceReturnData = (ServiceReturnData) mBaseData.mObjectData;
        if (mServiceReturnData.getResult()) {
            switch (mServiceReturnData.mS_action) {
                case "202":
                    show(mServiceReturnData.mS_returnData);
                    break;
            }
        }
        super.TCPMessage(mBaseData);
    }

    private void show(String mS_returnData) {
        DHPara mDHPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), mS_returnData);
        // Messages from any host other than the one this hardware is bound to are ignored.
        if (!mDHPara.getS_id().equals(mHardware.getHardwareBindHostId())) {
            return;
        }
        DHMasterData mDHMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), mDHPara.getJO_masterData());
        try {
            // Only the first IR data entry is examined; if the array has no such entry,
            // getJSONObject throws JSONException, which is printed and otherwise ignored.
            DHIRData mDHIRData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), mDHMasterData.getJAL_irData().getJSONObject(0));
            switch (mDHIRData.getS_order()) {
                case "02"://ACK == 02
                    break;
                case "03"://ACK == 03 正在学习
                    dialogLerning.showDialog();
                    break;
                case "04"://ACK == 04 学习成功
                    dialogLerning.dismissDialog();
                    // The captured ints are converted to bytes and kept in the MKey instance, and
                    // their string form is then uploaded as the key's data.
                    mKey = MKey.getInstance();
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(mDHIRData.getZJAL_int_data()));
                    addKeymap(mDHIRData.getZJAL_int_data().toString());
                    break;
                case "05"://ACK == 05 学习失败
                    dialogLerning.dismissDialog();
                    ToastUtils.show(getString(R.string.hint_learn_failed));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }

    public void addKeymap(String mStringIR) {
        // Builds the action 128 / IRdataAdd request by hand. With an empty string nothing is sent.
        showLoading();
        if (!TextUtils.isEmpty(mStringIR)) {
            Map<String, String> map = DeviceUtils.getHeaderMap("128", "IRdataAdd");
            map.put("hardwareId", mHardware.getHardwareId() + "");
            map.put("IRbuttonName", IRbuttonName);
            map.put("IRiRData", mStringIR);
            // 2040 is sent as it is, without a temperature; LearnAir4 uses that code. Here the key
            // base is 21 after config(), so the else branch applies, e.g. "2124".
            if (IRButtonkey == 2040) {
                map.put("IRButtonkey", IRButtonkey + "");
            } else {
                map.put("IRButtonkey", IRButtonkey + AtyUtils.getText(tvNumber));
            }
            requestData("api/NewDeviceHandler.ashx", map);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        closeLoading();
        if (mDHttpReturn.isB_result()) {
            switch (mDHttpReturn.getS_action()) {
                case "128":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "IRdataAdd":
                            // On a successful upload, the current temperature (16 to 30, so it
                            // fits a byte) goes into the model. The whole model is saved as JSON
                            // under "air-" plus the hardware id in the "airInfrared" store, the
                            // same key LearnAir4 writes to.
                            airBean.SetTemp((byte) numbre);
                            String mStringAIR = JSONUtils.createJson(airBean).toString();
                            PreferencesTools.put("airInfrared", "air-" + mHardware.getHardwareId(), mStringAIR);
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            break;
                    }
                    break;
            }
        } else {
            switch (mDHttpReturn.getS_action()) {
                case "128":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "GetIRCustomDataALLKey":
                            break;
                    }
                    break;
            }
        }
        // Every reply, successful or not, is passed on to the base class afterwards.
        super.httpReturnSucceed(mDHttpReturn);
    }
}
