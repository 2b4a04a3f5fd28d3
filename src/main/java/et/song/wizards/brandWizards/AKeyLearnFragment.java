/*
 * Runs a one-key infrared learning flow for the appliance in the MInfrared argument. Clicking
 * start sends an IR control command with order "06" to its host over TCP and UDP. Replies from
 * TcpMessage (action "202") or UdpMessage go to show, which switches dialogs on orders "03", "05"
 * and "04". On "04", getcodeflow hex-encodes the captured data and queries the web service; the
 * JSON "root" array opens LearnActvity and fills ll_center with clickable entries. Each entry
 * calls getkey_val, which fetches key bytes and sends them with order "01". Order "07" is sent
 * from the hint dialog and in onDestroy.
 */
package et.song.wizards.brandWizards;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.View.activity.LearnActvity;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.FragmentAkeyLearnBinding;

import et.song.IInfrared;
import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AKeyLearnFragment extends BaseFragment {
    /**
     * Endpoint used only by getcodeflow; getkey_val uses CValue.Service.IRCommon instead.
     */
    String url = CValue.Service.IRCommonOneKey;
    /**
     * Set in handleBundle from the "data" argument and dereferenced by config, onDestroy, show and
     * both web requests, so the fragment must be created with that argument.
     */
    private MInfrared mInfrared;

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_akey_learn;
    }

    private FragmentAkeyLearnBinding mBinding;
    private IInfrared mIInfrared;
    private IDialog mIDialog_modelReconfirm;
    private IDialog mIDialog_learnHint;
    private IDialog mIDialog_filed;
    private int index;
    /**
     * Key number sent by getkey_val. It stays 0 until config runs, and stays 0 for any appliance
     * type that the switch in config does not list.
     */
    private int mKey = 0;

    /**
     * The MInfrared is stored under "data", the same key that handleBundle reads back.
     */
    public static AKeyLearnFragment newInstance(MInfrared mInfrared) {
        AKeyLearnFragment mAKeyLearnFragment = new AKeyLearnFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", mInfrared);
        mAKeyLearnFragment.setArguments(args);
        return mAKeyLearnFragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mInfrared = bundle.getParcelable("data");
    }

    private LinearLayout ll_center;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // ll_center is looked up directly because getcodeflow fills it with views at runtime. The
        // rest of the layout is reached through mBinding.
        ll_center = (LinearLayout) view.findViewById(R.id.ll_center);
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void config() {

        // 按电器类型选择按键库
        switch (mInfrared.getI_type()) {
            // Example: an appliance type of 16384 gives mKey 16385, and 49152 gives 49153, which
            // later turns on the getmyKeyValue step in getkey_val.
            case 8192:
                mKey = 8203;
                break;
            case 10496:
                mKey = 10507;
                break;
            case 12544:
                mKey = 12545;
                break;
            case 16384:
                mKey = 16385;
                break;
            case 32768:
                mKey = 32769;
                break;
            case 40960:
                mKey = 40961;
                break;
            case 49152:
                mKey = 49153;
                break;
        }
        setTitleTxt(getString(R.string.title_a_key_learn));
        mBinding.setBrandName(mInfrared.getS_brandName());
        mIInfrared = mInfrared.getIInfrared();
        //匹配提示是否应答是否正确
        mIDialog_modelReconfirm = getHoldingActivity().getReconfirmDialog(true, "您的电器是否做出的正确的响应？", new ViewEven() {
            @Override
            public void okListener(View v) {
                mIDialog_modelReconfirm.dismissDialog();
            }
        });
        //开始学习
        mIDialog_learnHint = getHoldingActivity().getReconfirmDialogNotOk(false, getString(R.string.hint_infrared_learn_loading), new ViewEven() {
            @Override
            public void noListener(View v) {

                // The dialog's no-button sends order "07" in command "104" to the appliance's
                // host, then closes the hint.
                ParamServerBase param = DHFactory.getParamControlIR(mInfrared.getS_hostId(),
                        null,
                        null,
                        "07",
                        null);
                String commServer = DHFactory.getCommServer("104", param);
                sendContentTcpAndUdp(mInfrared.getS_hostId(), commServer);
                mIDialog_learnHint.dismissDialog();
            }
        });
        //学习失败
        mIDialog_filed = getHoldingActivity().getReconfirmDialog(false, getString(R.string.hint_learn_failed), new ViewEven() {
            @Override
            public void okListener(View v) {
                mIDialog_filed.dismissDialog();
            }
        });

    }

    @Override
    protected void setListener() {
        // The binding routes clicks on the bound views to onClick below.
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fAKLearn_brandName:
                // This dialog's OK handler only dismisses it, so the answer is not recorded.
                mIDialog_modelReconfirm.show();
                break;
            case R.id.fAKLearn_startLearn:
                // Start sends order "06" only. The learning hint is not shown here; it appears
                // when show receives a "03" reply.
                ParamServerBase param = DHFactory.getParamControlIR(mInfrared.getS_hostId(),
                        null,
                        null,
                        "06",
                        null);
                String commServer = DHFactory.getCommServer("104", param);
                sendContentTcpAndUdp(mInfrared.getS_hostId(), commServer);
                break;
        }
    }


    /**
     * 这里是视图销毁，取消可能存在的学习状态
     */
    @Override
    public void onDestroy() {
        // Order "07" is sent before super.onDestroy, and mInfrared must still be set here.
        ParamServerBase param = DHFactory.getParamControlIR(mInfrared.getS_hostId(),
                null,
                null,
                "07",
                null);
        String commServer = DHFactory.getCommServer("104", param);
        sendContentTcpAndUdp(mInfrared.getS_hostId(), commServer);
        super.onDestroy();
    }

    /**
     * @param data 接口的Udp返回值
     */
    @Override
    protected void UdpMessage(BaseData data) {
        // The UDP payload's module info is parsed the same way as a TCP "202" return value.
        UDPReturnData returnData = (UDPReturnData) data.mObjectData;
        show(returnData.getS_moduleInfo());
    }

    /**
     * 做一个显示处理
     */
    private void show(String s) {
        try {
            // Replies whose id differs from this appliance's host id are dropped. Only the first
            // element of the IR data array is read, and any parse exception is printed and leaves
            // the dialogs unchanged.
            DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), s);
            if (!dhPara.getS_id().equals(mInfrared.getS_hostId())) {
                return;
            }
            DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
            DHIRData irData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
            LogUtil.i("一键匹配" + irData.getS_order());
            switch (irData.getS_order()) {
                case "05"://学习失败
                    //关闭开始弹窗
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
                // Learning in progress: any failure dialog is closed and the hint with its cancel
                // button is shown.
                case "03":
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
                case "04":
                    //关闭开始弹窗
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    // getcodeflow calls showLoading("") again right after this, and its callbacks
                    // close the loading.
                    showLoading(getString(R.string.loading));
                    LogUtil.i("一键匹配" + irData.getZJAL_int_data());
                    getcodeflow(irData.getZJAL_int_data().toString());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param data 接口的tcp返回值
     */
    @Override
    protected void TcpMessage(BaseData data) {
        ServiceReturnData returnData = (ServiceReturnData) data.mObjectData;
        // Failed results are ignored, and any action other than "202" falls through the switch.
        if (!returnData.getResult()) return;
        switch (returnData.mS_action) {
            case "202":
                show(returnData.mS_returnData);
                break;
        }

    }

    public void getcodeflow(String flow) {
        String brand = "0";
        // The captured data's string form is turned into bytes and then hex. For example, bytes 10
        // and -1 become "0AFF".
        final String flows = bytes2HexString(JsonUtils.getbyte(flow));
        showLoading("");
        Map<String, String> mMap = new HashMap<>();
        mMap.put("cmd", "cmp_data_230");
        mMap.put("brand", brand);
        mMap.put("id", "" + mInfrared.getI_type());
        mMap.put("data", flows);
        LogUtil.i(mMap.toString());
        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(url, mMap), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                closeLoading();
            }

            @Override
            public void onResponse(String response) {
                closeLoading();
                LogUtil.i(response);
                // The "root" array is passed whole to LearnActvity as the "json" extra and also
                // listed element by element in ll_center.
                JSONObject obj = JSONObject.parseObject(response);
                JSONArray mArray = obj.getJSONArray("root");
                startActivity(new Intent(mContext, LearnActvity.class)
                        .putExtra("json", mArray.toString())
                        .putExtra("mInfrared", mInfrared));
                // Clearing first keeps a repeated "04" reply from stacking old entries under new
                // ones.
                ll_center.removeAllViews();
                for (int i = 0; i < mArray.size(); i++) {
                    TextView textView = new TextView(mContext);
                    textView.setPadding(20, 20, 20, 20);
                    textView.setText("" + mArray.get(i));
                    textView.setOnClickListener(new oncli());
                    // The tag keeps the raw element so that oncli can pass it to getkey_val as the
                    // row.
                    textView.setTag(mArray.get(i));
                    ll_center.addView(textView);
                }
            }
        });
    }

    class oncli implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The cast requires each element of the "root" array to be an Integer.
            int row = (int) v.getTag();
            getkey_val(row);
        }
    }

    /**
     * Masking with 0xFF turns a negative byte into 0–255 (-1 gives "ff"). A single digit is padded
     * ("5" gives "05"), and the result is uppercased, so -1 ends as "FF".
     */
    public String bytes2HexString(byte[] b) {
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toUpperCase();
        }
        return ret;
    }

    /**
     * show() and dismis() bracket the request. For row 0 the reply is logged and nothing is sent.
     */
    public void getkey_val(final int row) {
        show();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("cmd", "key_val");
        mMap.put("key", "" + mKey);
        mMap.put("id", "" + mInfrared.getI_type());
        mMap.put("row", "" + row);
        LogUtil.i(mMap.toString());
        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(CValue.Service.IRCommon, mMap), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                dismis();
            }

            @Override
            public void onResponse(final String response) {
                dismis();
                LogUtil.i("网络获取数据" + response);
                if (row != 0) {
                    try {
                        JSONObject obj = JSONObject.parseObject(response);
                        JSONArray mArray = obj.getJSONArray("root");
                        byte[] b = JsonUtils.tobyte(mArray);
                        // Only key 49153 runs the bytes through getmyKeyValue. A null result
                        // there, or from tobyte, ends with a toast and sends nothing.
                        if (mKey == 49153) {
                            b = mInfrared.getmyKeyValue(b, mKey);
                        }
                        if (b == null) {
                            showToast(getString(R.string.error_no_key));
                            return;
                        }
                        // The key bytes go out with order "01" in the same "104" command used for
                        // starting and cancelling learning.
                        ParamServerBase param = DHFactory.getParamControlIR(mInfrared.getS_hostId(),
                                null,
                                null,
                                "01",
                                b);
                        String commServer = DHFactory.getCommServer("104", param);
                        sendContentTcpAndUdp(mInfrared.getS_hostId(), commServer);
                        LogUtil.i("电视发送数据" + commServer);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });
    }
}
