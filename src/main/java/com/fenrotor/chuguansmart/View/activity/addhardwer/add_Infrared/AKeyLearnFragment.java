/*
 * Screen for one-key infrared learning. Tapping the animation sends a learn-start order ("06") to
 * the device through sendContent, and leaving the screen sends "07". A "202" TCP reply with order
 * "04" passes the captured data to stop, then getcodeflow, which asks the server for candidate
 * rows. getrow stores those rows, and getkey_val fetches key bytes for the current row; its
 * response sends the power key so the user can test the match. The next and previous buttons step
 * through the rows via mHandler, and OK saves the chosen row.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;

import infrared.song.model.AIR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AKeyLearnFragment extends BaseActivity {

    private MHardware InfMhardwaer;
    private TextView fBLearn_brandKeyCount;
    private Button fBLearn_learnBtn;
    private TextView fBLearn_up;
    private Button dBWTwo_left;
    private Button dBWTwo_center;
    private Button dBWTwo_right;
    private ImageView iv_honhwai;
    private LinearLayout line_oneky;
    private ConstraintLayout con_norm;
    private LottieAnimationView icplat;
    private TextView tv1;
    private LinearLayout ll_next;
    List<Integer> brandArray;
    /**
     * mCount is the 1-based position shown to the user and mIndex is the 0-based index into
     * brandArray; they always move together, so mIndex equals mCount minus 1.
     */
    private int mCount = 1;
    private int mTotal;
    private int mIndex = 0;
    /**
     * The row value currently selected from brandArray; OK stores it on the hardware.
     */
    private int mI_resultIndex;
    public boolean isLearning = false;
    /**
     * Key bytes for the current row from the last key_val response; SetPower and sendCheckKey both
     * search in them.
     */
    private byte[] keyValue;
    private AIR air;
    private int mKey = 0;
    String url = CValue.Service.IRCommonOneKey;

    /**
     * Message 0 steps to the next row, 2 steps to the previous one, and 1 refetches key values for
     * the current row; 0 and 2 both end by sending 1.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0:
                    try {
                        // Stops at the last row, e.g. with mTotal 3 and mCount 3 a further "next"
                        // keeps (3/3) and refetches the same row.
                        if (mCount != mTotal) {
                            mCount++;
                            mIndex += 1;
                        }
                        mI_resultIndex = brandArray.get(mIndex);
                        fBLearn_brandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        // Always requests the same key code that SetPower uses, so each row change
                        // ends by sending that key.
                        mKey = 49153;
                        try {
                            if (mKey == 0) {
                                return;
                            }
                            getkey_val(mKey);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        // Stops at the first row, so "previous" at (1/3) stays on row index 0.
                        if (mCount != 1) {
                            mCount -= 1;
                            mIndex -= 1;
                        }
                        mI_resultIndex = brandArray.get(mIndex);
                        fBLearn_brandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void handleIntent(Intent intent) {
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_akeylearnfragment);
        icplat = findViewById(R.id.icplat);
        con_norm = findViewById(R.id.con_norm);
        line_oneky = findViewById(R.id.line_oneky);

    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.a_key_learn));
        }
        fBLearn_learnBtn = findViewById(R.id.fBLearn_learnBtn);
        dBWTwo_left = findViewById(R.id.dBWTwo_left);
        dBWTwo_center = findViewById(R.id.dBWTwo_center);
        dBWTwo_right = findViewById(R.id.dBWTwo_right);
        fBLearn_brandKeyCount = findViewById(R.id.fBLearn_brandKeyCount);
        iv_honhwai = findViewById(R.id.iv_honhwai);
        ll_next = findViewById(R.id.ll_next);
        fBLearn_up = findViewById(R.id.fBLearn_up);
        tv1 = findViewById(R.id.tv1);
        air = new AIR();
        dBWTwo_left.setText(getString(R.string.txt_mode));
        dBWTwo_center.setText(getString(R.string.txt_temp) + "+");
        dBWTwo_right.setText(getString(R.string.txt_temp) + "-");
        fBLearn_learnBtn.setText(getString(R.string.txt_power));
    }

    @Override
    protected void setListener() {
        // The isLearning flag stops a second start while a learn is running; show clears it on
        // reply order 03, 04 or 05.
        icplat.setOnClickListener(v -> {
            if (!isLearning) {
                start();
                isLearning = true;
            }
        });
        fBLearn_learnBtn.setOnClickListener(this::onClick);
        dBWTwo_left.setOnClickListener(this::onClick);
        dBWTwo_center.setOnClickListener(this::onClick);
        dBWTwo_right.setOnClickListener(this::onClick);
        ll_next.setOnClickListener(this::onClick);
        fBLearn_up.setOnClickListener(this::onClick);
        findViewById(R.id.dBWTwo_ok).setOnClickListener(this::onClick);

        findViewById(R.id.add_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, UserSaveInfraredActivity.class);
                bundle.putSerializable("data", InfMhardwaer);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }


    public void start() {
        // Order "06" starts learning on the device; onDestroy sends "07" for the same hardware id.
        tv1.setText(R.string.change18);
        String fromTcp = DHFactory.getCommServer("104",
                DHFactory.getParamControlIR(InfMhardwaer.getHardwareId(), null, null, "06", null));
        sendContent("action_send_udp_tcp", InfMhardwaer.getHardwareId(), fromTcp);

        // Frames 1–195 loop until stop switches the animation to its closing range.
        icplat.setMinAndMaxFrame(1, 195);//绘制一段
        icplat.setRepeatCount(100000);//设置重复循环
        icplat.playAnimation();
    }


    @Override
    public void onDestroy() {
        // The stop order is sent before super.onDestroy, while the activity can still send
        // content.
        String fromTcp = DHFactory.getCommServer("104",
                DHFactory.getParamControlIR(InfMhardwaer.getHardwareId(), null, null, "07", null));
        sendContent("action_send_udp_tcp", InfMhardwaer.getHardwareId(), fromTcp);
        super.onDestroy();
    }

    @Override
    protected void TCPMessage(BaseData mData_InterFace_Base) {
        // The indicator shown by sendkey is hidden on any TCP message, not only on a matching
        // reply.
        iv_honhwai.setVisibility(View.INVISIBLE);
        ServiceReturnData mObjectData = (ServiceReturnData) mData_InterFace_Base.mObjectData;
        if (mObjectData.getResult()) {
            String mS_action = mObjectData.mS_action;
            switch (mS_action) {
                case "202":
                    show(mObjectData.mS_returnData);
                    break;
            }
        }
        // The message is passed to the base class after local handling, whatever its result.
        super.TCPMessage(mData_InterFace_Base);
    }

    private void show(String S_returnData) {
        try {
            // Replies for other hardware ids are ignored, so several devices can share the TCP
            // channel.
            DHPara mPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), S_returnData);
            if (!mPara.getS_id().equals(InfMhardwaer.getHardwareId()))
                return;
            DHMasterData masterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), mPara.getJO_masterData());
            // Only the first entry of the IR data array is read; its order selects the outcome.
            DHIRData irData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), masterData.getJAL_irData().getJSONObject(0));
            switch (irData.getS_order()) {
                case "03":
                    isLearning = false;
                    break;
                case "04":
                    stop(irData.getZJAL_int_data().toString());
                    isLearning = false;
                    break;
                case "05":
                    isLearning = false;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void stop(String str) {
        // Plays frames 236–274 once; old update listeners are removed first so that only this
        // listener reacts.
        icplat.setMinAndMaxFrame(236, 274);//绘制一段
        icplat.setRepeatCount(0);//设置重复循环
        icplat.playAnimation();
        icplat.removeAllUpdateListeners();
        icplat.addAnimatorUpdateListener(animation -> {
            // The code lookup starts only when the closing animation reaches its last frame.
            if (icplat.getFrame() == 274) {
                icplat.pauseAnimation();
                getcodeflow(str);
            }
        });


    }

    public void getcodeflow(String data) {
        // The captured data is sent as a hex string, together with the hardware name as id.
        String code = DataUtils.bytes2HexString(JsonUtils.getbyte(data));
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("cmd", "cmp_data_230");
        params.put("brand", "0");
        params.put("id", InfMhardwaer.getHardwareName());
        params.put("data", code);
        String json_string = OkHttpUtils.splicingMap(url, params);
        OkHttpUtils.getAsync(json_string, new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                closeLoading();
            }

            @Override
            public void onResponse(String string) {
                closeLoading();
                try {
                    JSONObject jo = new JSONObject(string);
                    JSONArray root = jo.getJSONArray("root");
                    LogUtil.i(url + "-------" + root.toString());

                    // On success the "root" array becomes the candidate row list, and the layout
                    // switches from the learning view to the row-stepping view.
                    getrow(root);
                    line_oneky.setVisibility(View.VISIBLE);
                    con_norm.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getrow(JSONArray root) {
        // The row list and position are reset on each new result, so the counter starts again at
        // (1/total).
        brandArray = new ArrayList<>();
        mIndex = 0;
        mCount = 1;

        try {
            // Example: root [12, 40, 7] gives mTotal 3, shows "(1/3)", selects 12 and fetches keys
            // for row 12.
            mTotal = root.length();
            fBLearn_brandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
            for (int i = 0; i < root.length(); i++) {
                brandArray.add(root.getInt(i));
            }
            // An empty result shows "(1/0)" and returns before any row is read, because
            // brandArray.get(0) would fail.
            if (brandArray.isEmpty()) {
                return;
            }
            mI_resultIndex = brandArray.get(mIndex);
            mKey = 49153;
            getkey_val(mKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fBLearn_learnBtn:
                SetPower();
                break;
            case R.id.dBWTwo_ok:
                // The selected row value is stored as both temp and remark before the hardware is
                // passed to the save screen.
                InfMhardwaer.setHardwareTemp("" + mI_resultIndex);
                InfMhardwaer.setHardwareRemark("" + mI_resultIndex);
                InfMhardwaer.setHardwareBrand("Acme");
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, SaveInfraredActivity.class);
                bundle.putSerializable("data", InfMhardwaer);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.ll_next:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                break;
            case R.id.fBLearn_up:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(2);
                }
                break;
            case R.id.dBWTwo_left:
            case R.id.dBWTwo_center:
            case R.id.dBWTwo_right:
                sendCheckKey(v.getId());
                break;

        }
    }

    public void SetPower() {
        mKey = 49153;
        // Uses the key bytes fetched for the current row, so it depends on a key_val response
        // having set keyValue.
        air.SetKey(49153);
        try {
            sendkey(air.getSearch(keyValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendCheckKey(int v) {
        // The mode, temperature-up and temperature-down buttons each set their own key code before
        // the search in keyValue.
        switch (v) {
            case R.id.dBWTwo_left:
                //模式
                mKey = 49155;
                break;
            case R.id.dBWTwo_center:
                //加
                mKey = 49163;
                break;
            case R.id.dBWTwo_right:
                //减
                mKey = 49165;
                break;
        }
        try {
            sendkey(air.MySearch(keyValue, mKey));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void getkey_val(int keyV) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("cmd", "key_val");
        hashMap.put("key", "" + keyV);
        hashMap.put("id", InfMhardwaer.getHardwareName());
        // The row sent is always the current brandArray entry at mIndex, so getrow or a handler
        // step must already have filled brandArray.
        hashMap.put("row", "" + String.valueOf(brandArray.get(mIndex)));
        String json_string = OkHttpUtils.splicingMap(CValue.Service.IRCommon, hashMap);
        OkHttpUtils.getAsync(json_string, new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                closeLoading();
            }

            @Override
            public void onResponse(String string) {
                // closeLoading is also called here, although only getcodeflow shows the loading
                // view.
                closeLoading();
                com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(string);
                com.alibaba.fastjson.JSONArray root = jo.getJSONArray("root");
                iv_honhwai.setVisibility(View.INVISIBLE);

                try {
                    byte[] tobyte = JsonUtils.tobyte(root);
                    // The new key bytes replace keyValue, and the power key is sent at once so the
                    // user can check this row on the device.
                    keyValue = air.MySearch(tobyte, keyV);
                    SetPower();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void sendkey(byte[] value) {
        // The indicator becomes visible on each send and is hidden again by the next TCP message.
        iv_honhwai.setVisibility(View.VISIBLE);
        // Order "01" carries the key bytes to the infrared device through the same channel as the
        // learn orders.
        String fromTcp = DHFactory.getCommServer("104",
                DHFactory.getParamControlIR(InfMhardwaer.getHardwareId(), null, null, "01", value));
        sendContent("action_send_udp_tcp", InfMhardwaer.getHardwareId(), fromTcp);
    }
}
