/*
 * Shows an audio remote's buttons and sends the infrared code for a pressed button to the device's
 * host. newInstance puts the MInfrared in the arguments, and handleBundle reads it back into
 * mInfrared. onClick maps a button id to a key number and a label, then calls getkey_val.
 * getkey_val asks the IR service for that key's code, using mInfrared's type and brand index. It
 * turns the returned "root" array into bytes and sends a "104" command over TCP and UDP.
 */
package com.fenrotor.chuguansmart.View.activity;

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
import com.fenrotor.chuguansmart.databinding.FragmentAudioBinding;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 音频的按键页面
 */

public class AidioFragment extends BaseFragment {
    private FragmentAudioBinding mBinding;
    /**
     * Device data from the arguments; it supplies the type, brand index and host id used by
     * getkey_val.
     */
    protected MInfrared mInfrared;
    /**
     * Bytes of the most recently fetched key code; they are replaced on each successful response.
     */
    byte[] sB_keyValue;


    /**
     * The device is stored as a Parcelable under "infraredData", the same key handleBundle reads.
     */
    public static AidioFragment newInstance(MInfrared mInfrared) {
        Bundle mInfrared1 = new Bundle();
        mInfrared1.putParcelable("infraredData", mInfrared);
        AidioFragment aidioFragment = new AidioFragment();
        aidioFragment.setArguments(mInfrared1);
        return aidioFragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mInfrared = bundle.getParcelable("infraredData");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBinding = FragmentAudioBinding.bind(view);
    }

    @Override
    protected void setListener() {
        // Eight buttons are wired here, and each one routes to onClick.
        mBinding.fAudioPower.setOnClickListener(this);
        mBinding.fAudioMute.setOnClickListener(this);
        mBinding.fAudioVolumeAdd.setOnClickListener(this);
        mBinding.fAudioVolumeReduce.setOnClickListener(this);
        mBinding.fAudioPlay.setOnClickListener(this);
        mBinding.fAudioPaused.setOnClickListener(this);
        mBinding.fAudioLastSong.setOnClickListener(this);
        mBinding.fAudioNetSong.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // For an id outside the switch, i stays 0 and s stays empty. getkey_val is still called,
        // and its response is then dropped because the key is 0.
        int i = 0;
        String s = "";
        switch (view.getId()) {
            case R.id.fAudio_mute://静音
                // The key goes into the request as decimal text; for example, 0x290F is sent as
                // "10511".
                i = 0x290F;
                s = getString(R.string.txt_mute);
                break;
            case R.id.fAudio_menu://menu
                i = 0x2921;
                s = getString(R.string.txt_menu);
                break;
            case R.id.fAudio_fastRewind://快退
                i = 0x2913;
                s = getString(R.string.txt_fast_back);
                break;
            case R.id.fAudio_back://返回
                i = 0x2923;
                s = getString(R.string.txt_back);
                break;
            case R.id.fAudio_left://左
                i = 0x2901;
                s = getString(R.string.txt_direction_left);
                break;
            case R.id.fAudio_top://上
                i = 0x2903;
                s = getString(R.string.txt_direction_top);
                break;
            case R.id.fAudio_ok://确定
                i = 0x2905;
                s = "OK";
                break;
            case R.id.fAudio_under://下
                i = 0x2907;
                s = getString(R.string.txt_direction_under);
                break;
            case R.id.fAudio_right://右
                i = 0x2909;
                s = getString(R.string.txt_direction_right);
                break;
            case R.id.fAudio_volumeAdd://音量加
                i = 0x290D;
                s = getString(R.string.txt_volume_in);
                break;
            case R.id.fAudio_play://播放
                i = 0x2915;
                s = getString(R.string.txt_play);
                break;
            case R.id.fAudio_paused://暂停
                i = 0x291F;
                s = getString(R.string.txt_pause);
                break;
            case R.id.fAudio_power://开关
                i = 0x290B;
                s = getString(R.string.txt_power);
                break;
            case R.id.fAudio_stop://停止
                i = 0x291B;
                s = getString(R.string.txt_stop);
                break;
            case R.id.fAudio_volumeReduce://音量-
                i = 0x2911;
                s = getString(R.string.txt_volume_out);
                break;
            case R.id.fAudio_fastForward://快进
                i = 0x2917;
                s = getString(R.string.txt_fast_forward);
                break;
            case R.id.fAudio_lastSong://上一首
                i = 0x2919;
                s = getString(R.string.txt_fast_song_up);
                break;
            case R.id.fAudio_netSong://下一首
                i = 0x291D;
                s = getString(R.string.txt_fast_song_down);
                break;
        }

        getkey_val(i, s);
    }


    /**
     * 获取码库
     */
    public void getkey_val(final int sI_key, final String s) {
        // The progress indicator is closed in both callbacks, on failure as well as on response.
        show();
        Map<String, String> params = new HashMap<>();
        params.put("cmd", "key_val");
        params.put("key", sI_key + "");
        params.put("id", mInfrared.getI_type() + "");
        params.put("row", mInfrared.getI_brandIndex() + "");
        LogUtil.i(params.toString());
        // The params are spliced onto the IRCommon service address as a GET request, with cmd
        // "key_val", the key, the device type as "id" and the brand index as "row".
        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(CValue.Service.IRCommon, params), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                dismis();
            }

            @Override
            public void onResponse(String response) {
                dismis();
                LogUtil.i("网络获取数据" + response);

                // A key of 0 is checked only after the response arrives, so the request is still
                // made but nothing is sent to the device.
                if (sI_key == 0) return;
                try {
                    JSONObject parseObject = JSONObject.parseObject(response);
                    JSONArray jsonArray = parseObject.getJSONArray("root");
                    sB_keyValue = JsonUtils.tobyte(jsonArray);
                    // A null result from tobyte means no code came back for this key, and the user
                    // is told so.
                    if (sB_keyValue == null) {
                        showToast(getString(R.string.error_no_key));
                        return;
                    }
                    // The code bytes are wrapped in an IR control parameter with the host id and
                    // "01", turned into a "104" server command, and sent to the same host over TCP
                    // and UDP.
                    ParamServerBase param = DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "01", sB_keyValue);
                    final String commServer = DHFactory.getCommServer("104", param);
                    sendContentTcpAndUdp(mInfrared.getS_hostId(), commServer);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.error_no_key));
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_audio;
    }

    @Override
    protected void config() {

    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

}
