/*
 * Final wizard step that learns the air conditioner's off key with the fixed key code 2040 and no
 * temperature control. The hardware comes in as the serializable extra "data". The learn button
 * asks the bound host to start learning over TCP. Replies with action "202" from that host drive
 * the learning dialog in show(), and on success the captured data is uploaded through addKeymap().
 * A successful "IRdataAdd" reply saves the AIR model with temperature 16 in preferences. The save
 * button only returns to MainActivity.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.hjq.toast.ToastUtils;

import infrared.song.model.AIR;
import infrared.song.model.MKey;

import org.json.JSONException;

public class LearnAir4 extends BaseActivity {

    private DialogLerning dialogLerning;
    private AIR airBean;
    private MKey mKey;
    private MHardware mHardware;
    /**
     * config() sets this to 2040, and it is sent unchanged as the key code for both testing and
     * upload.
     */
    private int IRButtonkey = 20;
    /**
     * Label sent with the learned data, filled from the "off" string resource in config().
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
        setContentView(R.layout.layout_learnair4);
    }

    @Override
    protected void config() {
        // Power and mode are not set on this model; only the temperature is set, after a
        // successful upload.
        airBean = new AIR();
        dialogLerning = new DialogLerning(mContext);
        IRButtonkey = 2040;
        IRbuttonName = getString(R.string.txt_off);

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.fDIY_save, R.id.fBLearn_learnBtn, R.id.fBLearn_ceshiBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fDIY_save: {
                // Returns to MainActivity through ActivityControlUtils. Nothing is saved on this
                // click; saving happens after a successful upload.
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
                break;
            }
            case R.id.fBLearn_learnBtn:
                learn();
                break;
            case R.id.fBLearn_ceshiBtn:
                getkey();
                break;
        }
    }


    public void getkey() {
        showLoading();
        // Asks the server to send the stored key "2040" for this hardware; the loading indicator
        // is closed when the HTTP reply arrives.
        requestData("api/NewDeviceHandler.ashx", NetCountent.SendIRCustom_128(mHardware.getHardwareId(), IRButtonkey + ""));
    }

    public void learn() {
        showLoading();
        // Starts learning on the bound host with order "02"; progress comes back through
        // TCPMessage().
        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));
    }

    @Override
    protected void TCPMessage(BaseData mBaseData) {
        // Closes the loading indicator for any TCP message. Only successful "202" replies are
        // parsed, and the base class still receives every message.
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
        // Messages from hosts other than the one this hardware is bound to are ignored.
        if (!mDHPara.getS_id().equals(mHardware.getHardwareBindHostId())) {
            return;
        }
        DHMasterData mDHMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), mDHPara.getJO_masterData());
        try {
            // Only the first IR data entry is examined; a missing entry raises JSONException,
            // which is printed and otherwise ignored.
            DHIRData mDHIRData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), mDHMasterData.getJAL_irData().getJSONObject(0));
            switch (mDHIRData.getS_order()) {
                case "02"://ACK == 02
                    break;
                case "03"://ACK == 03 正在学习
                    dialogLerning.showDialog();
                    break;
                case "04"://ACK == 04 学习成功
                    dialogLerning.dismissDialog();
                    mKey = MKey.getInstance();
                    // The captured ints are stored as bytes in the MKey instance, and their string
                    // form is uploaded as the key's data.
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
        showLoading();
        if (!TextUtils.isEmpty(mStringIR)) {
            // Uses the NetCountent builder for the action 128 upload, with key code "2040". With
            // an empty string nothing is sent.
            requestData("api/NewDeviceHandler.ashx", NetCountent.IRdataAdd_128(mHardware.getHardwareId(), IRbuttonName, mStringIR, IRButtonkey + ""));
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
                            // Temperature is fixed at 16, and the JSON is written under the same
                            // "air-" plus hardware id key that LearnAir3 uses.
                            airBean.SetTemp((byte) 16);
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
        // Every reply, successful or not, still reaches the base class.
        super.httpReturnSucceed(mDHttpReturn);
    }
}
