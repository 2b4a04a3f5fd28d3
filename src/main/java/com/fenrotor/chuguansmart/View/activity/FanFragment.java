/*
 * Remote-control panel for a fan-type infrared device. newInstance stores an MInfrared in the
 * arguments, handleBundle reads it back, and the data-bound layout routes button clicks to
 * onClick. onClick maps the pressed button to a key code, and getkey_val asks the IR service for
 * that key, passing the device type and brand index. On a reply, the "root" array is turned into
 * bytes and wrapped by DHFactory into a "104" command for the device's host. That command is then
 * sent over TCP and UDP.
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
import com.fenrotor.chuguansmart.databinding.FragmentFanBinding;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class FanFragment extends BaseFragment {

    private FragmentFanBinding mBinding;
    protected MInfrared mInfrared;
    /**
     * Overwritten on each reply, and null after a reply for which tobyte returns null.
     */
    byte[] keyValue;

    public static FanFragment newInstance(MInfrared mInfrared) {
        Bundle args = new Bundle();
        args.putParcelable("infraredData", mInfrared);
        FanFragment fragment = new FanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void config() {

    }

    @Override
    protected void handleBundle(Bundle mBundle) {
        // mInfrared has to be present, since getkey_val dereferences it without a check.
        mInfrared = mBundle.getParcelable("infraredData");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fan;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void initView(View mView, Bundle mBundle) {
        // bind expects a view inflated from a data-binding layout, and setListener then relies on
        // mBinding.
        mBinding = DataBindingUtil.bind(mView);

    }

    @Override
    protected void setListener() {
        // The fragment itself is the click handler set on the binding, so the layout's buttons
        // land in onClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        // A view id not in the switch leaves key at 0; the request is still sent, but onResponse
        // ignores its reply.
        int key = 0;
        switch (view.getId()) {
            case R.id.fFan_power:
                key = 0x8001;
                break;
            case R.id.fFan_windSpeed:
                key = 0x8003;
                break;
            case R.id.fFan_shaking:
                key = 0x8005;
                break;
            case R.id.fFan_mode:
                key = 0x8007;
                break;
            case R.id.fFan_timing:
                key = 0x8009;
                break;
            case R.id.fFan_light:
                key = 0x800b;
                break;
            case R.id.fFan_negativeIons:
                key = 0x800d;
                break;
            case R.id.fFan_windSpeedLower:
                key = 0x8027;
                break;
            case R.id.fFan_airVolume:
                key = 0x8025;
                break;
            case R.id.fFan_windSpeedIntermediate:
                key = 0x8029;
                break;
            case R.id.fFan_windSpeedSenior:
                key = 0x802b;
                break;

        }
        getkey_val(key);
    }

    public void getkey_val(final int key) {
        // Both callbacks call dismis, so the indicator closes on a failure as well as on a
        // response.
        show();
        Map<String, String> params = new HashMap<>();
        params.put("cmd", "key_val");
        // The key is sent as decimal text, so 0x8001 goes out as "32769".
        params.put("key", key + "");
        params.put("id", mInfrared.getI_type() + "");
        params.put("row", mInfrared.getI_brandIndex() + "");
        LogUtil.i(params.toString());
        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(CValue.Service.IRCommon, params), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                dismis();
            }

            @Override
            public void onResponse(String response) {
                dismis();
                LogUtil.i("网络获取数据" + response);
                if (key != 0) {
                    try {
                        // A parse error, a missing "root", or an exception while building or
                        // sending lands in the catch and shows the same message as a null byte
                        // result.
                        JSONArray array = JSONObject.parseObject(response).getJSONArray("root");
                        keyValue = JsonUtils.tobyte(array);
                        if (keyValue == null) {
                            showToast(getString(R.string.error_no_key));
                            return;
                        }
                        // The control parameters are the host id, two nulls, "01" and the key
                        // bytes, wrapped under command "104"; the same host id addresses the send.
                        String content = DHFactory.getCommServer("104", DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "01", keyValue));
                        sendContentTcpAndUdp(mInfrared.getS_hostId(), content);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(getString(R.string.error_no_key));
                    }

                }
            }


        });
    }
}
