/*
 * Second step of air conditioner learning. The user picks a temperature from 16 to 30, starts
 * learning on the bound host, and can send or save the key for that temperature. learn sends a
 * learn command; replies come back through TCPMessage, which routes action "202" to show, and show
 * opens, closes or fails the learning dialog by the reply's order code. When learning completes,
 * show uploads the data through addKeymap, and a successful "128"/"IRdataAdd" reply stores the AIR
 * settings, with the chosen temperature, in preferences.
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

/**
 * 调试学习空调
 */
public class LearnAir2 extends BaseActivity {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private MHardware mHardware;
    private MKey mKey;
    /**
     * Temperature shown in tv_number; the minus and plus buttons keep it within 16..30, and it
     * starts at the lowest value.
     */
    private int numbre = 16;//默认温度
    private int hot = 21;
    private int ice = 20;

    /**
     * Key code prefix: the key that is sent or saved is this number followed by the temperature
     * text, so 20 and "16" give "2016".
     */
    private int IRButtonkey = 20;//红外发射按钮 用来控制温度+ 风向 风力等，只发送数字
    private String IRbuttonName = "";



    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) ActivityControlUtils.finishActivity(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_learnair2);
    }

    @Override
    protected void config() {
        // Created here rather than at their declarations; show and httpReturnSucceed use both
        // objects, so both depend on config having run.
        airBean = new AIR();
        dialogLerning = new DialogLerning(mContext);


        IRButtonkey = 20;
        IRbuttonName = getString(R.string.txt_refrigeration);

        //默认参数
        airBean.SetPower((byte) 1);
        airBean.SetMode((byte) 2);

    }

    private AIR airBean;

    @OnClick({R.id.fBLearn_learnBtn, R.id.fBLearn_ceshiBtn, R.id.fDIY_save, R.id.iv_morel, R.id.iv_morter})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_morel:
                // Minus button: at 16 the value stays 16, but the text is still rewritten, so the
                // display keeps matching numbre.
                if (numbre > 16) numbre -= 1;
                tvNumber.setText("" + numbre);
                break;
            case R.id.iv_morter:
                // Plus button: 29 becomes 30, and 30 stays 30.
                if (numbre < 30) numbre += 1;
                tvNumber.setText("" + numbre);
                break;

            case R.id.fBLearn_learnBtn://学习按钮
                learn();
                break;
            case R.id.fBLearn_ceshiBtn://发送按钮

                getkey();
                break;
            case R.id.fDIY_save://保存按钮
                Intent intent = new Intent(mContext, LearnAir3.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
        }
    }

    /**
     * 发送自定义红外按键
     */
    public void getkey() {
        showLoading();
        // The key is IRButtonkey joined with the text now in tvNumber rather than with numbre
        // itself, so the displayed value decides which key is sent.
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.SendIRCustom_128(mHardware.getHardwareId(), IRButtonkey + AtyUtils.getText(tvNumber)));

    }

    /**
     * 触发学习
     */
    public void learn() {
        showLoading();
        // Only starts learning; the result comes back later through TCPMessage and show, which
        // close the loading indicator.
        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));//学习，空调开始发编码

    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Loading is closed for every TCP message before its action is checked, so any reply ends
        // the indicator started by learn or getkey.
        closeLoading();
        ServiceReturnData returnData = (ServiceReturnData) baseData.mObjectData;
        if (returnData.getResult())//与服务器交互正常
        {
            switch (returnData.mS_action)//根据命令类型进行操作
            {
                case "202":
                    show(returnData.mS_returnData);
                    break;
            }
        }

        super.TCPMessage(baseData);
    }

    private void show(String returnData) {

        DHPara d = AnnotationUtils.traverseData(DHPara.getNullInstance(),returnData);
        // Replies from other hosts are ignored, and the dialog state stays as it is.
        if (d.getS_id().equals(mHardware.getHardwareBindHostId()))
        {
            DHMasterData dhMasterData= AnnotationUtils.traverseData(DHMasterData.getNullInstance(),d.getJO_masterData());

            try {
                // Only the first entry of the irData array is read; a JSONException is printed,
                // and the dialog stays in its current state.
                DHIRData dhirData= AnnotationUtils.traverseData(DHIRData.getNullInstance(),dhMasterData.getJAL_irData().getJSONObject(0));
                switch (dhirData.getS_order())
                {
                    case "04"://学习完成
                        dialogLerning.dismissDialog();
                        mKey = MKey.getInstance();
                        // The learned ints are converted to bytes for mKey, while the upload below
                        // sends the data's toString() text.
                        mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray( dhirData.getZJAL_int_data()));
                        addKeymap(dhirData.getZJAL_int_data().toString());

                        break;
                    case "03"://开始学习
                        dialogLerning.showDialog();
                        break;
                    case "05"://学习失败
                        dialogLerning.dismissDialog();
                        ToastUtils.show(getString(R.string.hint_learn_failed));
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            closeLoading();
        }
    }

    /**
     * 上传学习到的编码
     */

    public void addKeymap(String irData) {
        showLoading();
        // An empty irData skips the request entirely.
        if (!TextUtils.isEmpty(irData)) {
            Map map = DeviceUtils.getHeaderMap("128", "IRdataAdd");
            map.put("hardwareId", "" + mHardware.getHardwareId());
            map.put("IRbuttonName", IRbuttonName);
            map.put("IRiRData", irData);
            // 2040 is sent unchanged; any other code gets the displayed temperature appended, the
            // same key format that getkey uses.
            if (IRButtonkey == 2040) {
                map.put("IRButtonkey", "" + IRButtonkey);
            } else {
                map.put("IRButtonkey", IRButtonkey + AtyUtils.getText(tvNumber));
            }
            requestData("api/NewDeviceHandler.ashx", map);

        }

    }

    private DialogLerning dialogLerning;

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {

            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "IRdataAdd":
                            // The temperature goes into airBean only after the server accepts the
                            // upload. The whole AIR object is then stored as JSON in the
                            // "airInfrared" preferences under "air-" plus the hardware id, for
                            // example "air-7".
                            airBean.SetTemp((byte) numbre);
                            String json=JSONUtils.createJson(airBean).toString();
                            PreferencesTools.put("airInfrared","air-"+mHardware.getHardwareId(),json);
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
        return 0;
    }

    @Override
    protected void setListener() {

    }
}
