/*
 * Acts as an infrared remote screen for a projector described by an MInfrared record passed in at
 * creation. Each button is mapped to a key number and a display name. getkey_val sends that key
 * number, together with the device's type and brand index, to the infrared web service. It
 * converts the "root" array in the reply into bytes, wraps them in a control command, and sends
 * the command over TCP and UDP to the device's host. newInstance stores the record in the
 * arguments, and handleBundle reads it back into mInfrared before any click can use it.
 */
package com.fenrotor.chuguansmart.View.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.databinding.FragmentProjectorBinding;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 红外的投影机界面
 */

public class PtjFragment extends BaseFragment {

    /**
     * Supplies the type, brand index and host id for every request.
     */
    protected MInfrared mInfrared;
    private FragmentProjectorBinding mBinding;

    /**
     * The key "infraredData" must match the one read in handleBundle.
     */
    public static PtjFragment newInstance(MInfrared infrared) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("infraredData", infrared);
        PtjFragment fragment = new PtjFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mInfrared = bundle.getParcelable("infraredData");
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_projector;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binds the view the base class inflated from getLayout.
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void setListener() {
        // The layout's buttons call back into onClick on this fragment.
        mBinding.setOnClick(this);
    }

    @Override
    protected void config() {

    }

    @Override
    public void onClick(View v) {
        // A value of 0 marks a view id that is not in the switch, and nothing is sent for it.
        int keyValue = 0;
        String keyName = "";//btn的名字

        switch (v.getId()) {
            case R.id.fProjector_on://开机
                keyValue = 40961;
                keyName = getString(R.string.txt_operating_on);
                break;
            case R.id.fProjector_off://关机
                keyValue = 40963;
                keyName = getString(R.string.txt_operating_off);
                break;
            case R.id.fProjector_top://上
                keyValue = 40983;
                keyName = getString(R.string.txt_direction_top);
                break;
            case R.id.fProjector_right://右
                keyValue = 40987;
                keyName = getString(R.string.txt_direction_right);
                break;
            case R.id.fProjector_under://下
                keyValue = 40989;
                keyName = getString(R.string.txt_direction_under);
                break;
            case R.id.fProjector_left://左
                keyValue = 40985;
                keyName = getString(R.string.txt_direction_left);
                break;
            case R.id.fProjector_ok://ok
                keyValue = 40981;
                // This button uses the literal "OK" as its name instead of a string resource.
                keyName = "OK";
                break;
            case R.id.fProjector_focusSubtract://焦距-
                keyValue = 40973;
                keyName = getString(R.string.txt_focus_subtract);
                break;
            case R.id.fProjector_focusAdd://焦距+
                keyValue = 40971;
                keyName = getString(R.string.txt_focus_add);
                break;
            case R.id.fProjector_signal://信号源
                keyValue = 40969;
                keyName = getString(R.string.txt_signal);
                break;
            case R.id.fProjector_pictureAdd://画面+
                keyValue = 40975;
                keyName = getString(R.string.txt_picture_add);
                break;
            case R.id.fProjector_pictureSubtract://画面-
                keyValue = 40977;
                keyName = getString(R.string.txt_picture_subtract);
                break;
            case R.id.fProjector_volumeAdd://音量+
                keyValue = 40993;
                keyName = getString(R.string.txt_volume_in);
                break;
            case R.id.fProjector_volumeSubtract://音量-
                keyValue = 40995;
                keyName = getString(R.string.txt_volume_out);
                break;
            case R.id.fProjector_brightness://亮度
                keyValue = 41003;
                keyName = getString(R.string.txt_brightness);
                break;
            case R.id.fProjector_pause://暂停
                keyValue = 41001;
                keyName = getString(R.string.txt_pause);
                break;
            case R.id.fProjector_computer://电脑
                keyValue = 40965;
                keyName = getString(R.string.txt_computer);
                break;
            case R.id.fProjector_video://视频
                keyValue = 40967;
                keyName = getString(R.string.txt_video);
                break;
            case R.id.fProjector_mute://静音
                keyValue = 40997;
                keyName = getString(R.string.txt_mute);
                break;
            case R.id.fProjector_black://黑画面
                keyValue = 40991;
                keyName = getString(R.string.txt_back);
                break;
            case R.id.fProjector_automatic://自动
                keyValue = 40999;
                keyName = getString(R.string.txt_automatic);
                break;
            case R.id.fProjector_menu://菜单
                keyValue = 40979;
                keyName = getString(R.string.txt_menu);
                break;
        }
        if (keyValue != 0) {
            // The name is passed along but is not used when building the request.
            getkey_val(keyValue, keyName);
        }

    }

    /**
     * Holds the bytes decoded from the latest reply and is overwritten on each response.
     */
    byte[] sB_keyValue;

    /**
     * @param sI_key   发送的key值
     * @param keyValue 按钮name
     */
    public void getkey_val(final int sI_key, String keyValue) {

        // Shows the progress indicator. Both the failure and success callbacks dismiss it before
        // doing anything else.
        show();
        // Query parameters: cmd is always "key_val", key is the button's number, id is the device
        // type and row is its brand index.
        Map map = new HashMap<>();
        map.put("cmd", "key_val");
        map.put("key", sI_key + "");
        map.put("id", mInfrared.getI_type() + "");
        map.put("row", mInfrared.getI_brandIndex() + "");
        LogUtil.i(map.toString());
        // splicingMap combines the service base address with these parameters for an asynchronous
        // GET. A network failure only dismisses the indicator and shows no message.
        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(CValue.Service.IRCommon, map), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                dismis();
            }

            @Override
            public void onResponse(String json) {
                dismis();
                LogUtil.i("网络获取数据" + json);
                // The response must be a JSON object with a "root" array. A null result from
                // tobyte shows an error toast. Parse and send errors are printed and show the same
                // toast.
                if (sI_key != 0) {
                    try {
                        JSONArray array = JSONObject.parseObject(json).getJSONArray("root");
                        sB_keyValue = JsonUtils.tobyte(array);
                        if (sB_keyValue == null) {
                            showToast(getString(R.string.error_no_key));
                            return;
                        }
                        // Builds the control payload for the device's host, with "01" and the
                        // decoded key bytes. It is then wrapped as command "104" and sent by both
                        // TCP and UDP.
                        ParamServerBase data = DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "01", sB_keyValue);
                        String comm = DHFactory.getCommServer("104", data);
                        sendContentTcpAndUdp(mInfrared.getS_hostId(), comm);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.error_no_key));
                    }
                }
            }
        });
    }
}
