/*
 * Walks the user through the stored infrared code rows of one brand so they can find the row that
 * works their device. On start it asks the server for the brand's rows. For the chosen row and key
 * it then asks for the key code and sends it to the hardware as a command 104 over the UDP/TCP
 * channel. A Handler moves a 1-based counter and a 0-based index in step between rows and re-sends
 * the learn key, and the OK button hands the current row to the save page. InfMhardwaer is shared
 * by every step and is edited before the next pages are launched; onRestart undoes those edits.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import infrared.song.model.AIR;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandLearnActviry extends BaseActivity {
    private TextView fBLearn_up;
    private Button fBLearn_learnBtn, dBWTwo_left, dBWTwo_center, dBWTwo_right;
    private LinearLayout ll_next;
    private TextView fBLearn_brandKeyCount;
    /**
     * mCount is the 1-based position shown to the user and mIndex the 0-based index into
     * brandArray; they change together, so mIndex stays mCount - 1. mTotal is the row count from
     * the server, mI_resultIndex the row value of the current entry that OK saves, and mKey the
     * key number last requested.
     */
    private int mCount, mTotal, mIndex, mI_resultIndex, mKey = 0;
    /**
     * The hardware taken from the intent. Its name (a numeric device type), remark, type, brand
     * and id feed every request and command.
     */
    private MHardware InfMhardwaer;
    private ImageView iv_honhwai;
    /**
     * Key code integers parsed from the last KeysValue reply; the non-air command path sends them
     * as a list.
     */
    ArrayList<Integer> keyValue;
    /**
     * Row values in server order, filled by getrow. It is null until the first New_count reply
     * arrives.
     */
    List<Integer> brandArray;
    /**
     * Created only in config for type 49152, then used by sendCheckKey and sendkey.
     */
    private AIR air;
    /**
     * Chooses the sendkey path. It starts true, and every known type except 49152 sets it false in
     * config; the default case leaves it true.
     */
    private boolean isAir=true;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The launching intent must carry extras holding a serializable MHardware under "data".
        InfMhardwaer = (MHardware) intent.getExtras().getSerializable("data");
        // Learning starts at the first row.
        mCount = 1;
        mIndex = 0;
    }

    public void sentgethttp() {
        // The loading view shown here is closed in httpReturnSucceed on any reply.
        showLoading();
        // The New_count request sends the type and remark; its reply reaches getrow.
        requestData("api/NewDeviceHandler.ashx", NetCountent.New_count_128(InfMhardwaer.getHardwareName(), InfMhardwaer.getHardwareRemark()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn value) {
        // Loading is closed for every reply, failed ones included. Replies with isB_result false
        // are dropped with no message.
        closeLoading();
        if (value.isB_result()) {
            switch (value.getS_action()) {
                case "128":
                    switch (value.getS_actionType()) {
                        case "New_count":
                            // Row list reply. getrow stores it and then requests the first key by
                            // itself.
                            getrow(value.getS_data());
                            break;
                        case "New_value":
                            // Hides the indicator that getkey_val showed while waiting for this
                            // key code.
                            iv_honhwai.setVisibility(View.INVISIBLE);
                            sendkey(value.getS_data());
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_brand_learn);
        fBLearn_learnBtn = (Button) findViewById(R.id.fBLearn_learnBtn);
        dBWTwo_left = (Button) findViewById(R.id.dBWTwo_left);
        dBWTwo_center = (Button) findViewById(R.id.dBWTwo_center);
        dBWTwo_right = (Button) findViewById(R.id.dBWTwo_right);
        fBLearn_brandKeyCount = (TextView) findViewById(R.id.fBLearn_brandKeyCount);
        iv_honhwai = (ImageView) findViewById(R.id.iv_honhwai);
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        fBLearn_up = (TextView) findViewById(R.id.fBLearn_up);
        // Switches to manual entry. An air-conditioner type is renamed to its custom variant
        // first, and the original type is put back in onRestart.
        findViewById(R.id.add_user).setOnClickListener(view -> {
                Intent intent= new Intent(mContext, UserSaveInfraredActivity.class);
            // The type is saved before any rename so onRestart can put it back; it is saved even
            // when it is not renamed.
            oldType = InfMhardwaer.getHardwareType();
            if(InfMhardwaer.getHardwareType().equals("红外空调"))
            {
                InfMhardwaer.setHardwareType("红外自定义空调");
            }
            intent.putExtra("data", InfMhardwaer);
            startActivity(intent);
        });
    }

    /**
     * Both stay null until a save page is first launched, and onRestart restores only the ones
     * that are non-null.
     */
    private String oldType, oldRemark;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a save page: the type and remark changed for it are put back.
        if (oldType != null) {
            InfMhardwaer.setHardwareType(oldType);
        }
        if (oldRemark != null) {
            InfMhardwaer.setHardwareRemark(oldRemark);
        }
    }

    @Override
    protected void config() {
        // The row request goes out first. Its reply, through getrow, triggers the first key
        // request.
        sentgethttp();
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(InfMhardwaer.getHardwareBrand());
        }
        String leftText = null, centerText = null, rightText = null;
        // learnButtonTextRes is the label of the learn button. Zero means "leave it as the layout has it", and the
        // code also uses zero for the types that do not set it.
        int learnButtonTextRes = R.string.txt_on;
        // The hardware name must hold a decimal device type. A non-numeric name makes parseInt
        // throw, and nothing here catches it.
        int type = Integer.parseInt(InfMhardwaer.getHardwareName()); // 设备类型
        // Each known type sets its base learn key mKey and the three button labels. For example,
        // 8448 gives mKey 8449 and mute/volume labels. Only 49152 creates the AIR object and sets
        // isAir true.
        switch (type) {
            case 8192:
                mKey = 8203;
                leftText = getString(R.string.txt_menu);
                centerText = getString(R.string.txt_volume_in);
                rightText = getString(R.string.txt_volume_out);
                isAir=false;
                learnButtonTextRes = R.string.txt_power;
                break;
            case 8448:
                mKey = 8449;
                leftText = getString(R.string.txt_mute);
                centerText = getString(R.string.txt_volume_in);
                rightText = getString(R.string.txt_volume_out);
                isAir=false;
                learnButtonTextRes = R.string.txt_power;
                break;
            case 9984:
                mKey = 9985;
                leftText = getString(R.string.txt_mode);
                centerText = getString(R.string.Comfortable);
                rightText = getString(R.string.qingjin);
                isAir=false;
                learnButtonTextRes = R.string.txt_power;
                break;
            case 10496:
                mKey = 10507;
                leftText = getString(R.string.str_other_mute);
                centerText = getString(R.string.txt_fast_song_up);
                rightText = getString(R.string.txt_fast_song_down);
                isAir=false;
                learnButtonTextRes = R.string.txt_power;
                break;
            case 12032:
                mKey = 12033;
                leftText = getString(R.string.txt_mode);
                centerText = getString(R.string.upward_revision);
                rightText = getString(R.string.lower);
                isAir=false;
                learnButtonTextRes = R.string.txt_power;
                break;
            case 12544:
                mKey = 12545;
                leftText = getString(R.string.txt_off);
                centerText = getString(R.string.txt_automatic);
                rightText = getString(R.string.str_other_hc);
                isAir=false;
                break;
            case 16384:
                mKey = 16385;
                leftText = getString(R.string.txt_menu);
                centerText = getString(R.string.txt_volume_in);
                rightText = getString(R.string.txt_volume_out);
                isAir=false;
                learnButtonTextRes = R.string.txt_power;
                break;
            case 32768:
                mKey = 32769;
                leftText = getString(R.string.txt_shaking);
                centerText = getString(R.string.txt_senior);
                rightText = getString(R.string.txt_low);
                isAir=false;
                learnButtonTextRes = R.string.txt_power;
                break;
            case 40960:
                mKey = 40961;
                leftText = getString(R.string.txt_off);
                centerText = getString(R.string.txt_volume_in);
                rightText = getString(R.string.txt_volume_out);
                isAir=false;
                break;
            case 49152:
                mKey = 49153;
                air=new AIR();
                leftText = getString(R.string.txt_mode);
                centerText = getString(R.string.txt_temp) + "+";
                rightText = getString(R.string.txt_temp) + "-";
                isAir=true;
                learnButtonTextRes = R.string.txt_power;
                break;
            default:
                // For an unknown type the labels stay null, so the three buttons show no text.
                // mKey stays 0, which makes the learn button return early.
                learnButtonTextRes = 0;
                break;
        }
        dBWTwo_left.setText(leftText);
        dBWTwo_center.setText(centerText);
        dBWTwo_right.setText(rightText);
        // Cases 12544 and 40960 never change the initial R.string.txt_on, so they get that label.
        // Only unknown types keep the layout's own text.
        if (learnButtonTextRes != 0) {
            fBLearn_learnBtn.setText(getString(learnButtonTextRes));
        }
    }

    @Override
    protected void setListener() {
        // All seven views go through the single onClick below.
        fBLearn_learnBtn.setOnClickListener(this::onClick);
        dBWTwo_left.setOnClickListener(this::onClick);
        dBWTwo_center.setOnClickListener(this::onClick);
        dBWTwo_right.setOnClickListener(this::onClick);
        ll_next.setOnClickListener(this::onClick);
        fBLearn_up.setOnClickListener(this::onClick);
        findViewById(R.id.dBWTwo_ok).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The learn button resets mKey to the type's base key, because the side buttons
            // overwrite mKey. getrow and Handler message 1 also call this branch to request the
            // current row's base key.
            case R.id.fBLearn_learnBtn:
                int type = Integer.parseInt(InfMhardwaer.getHardwareName()); // 设备类型
                switch (type) {
                    case 8192:
                        mKey = 8203;
                        break;
                    case 8448:
                        mKey = 8449;
                        break;
                    case 9984:
                        mKey = 9985;
                        break;
                    case 10496:
                        mKey = 10507;
                        break;
                    case 12032:
                        mKey = 12033;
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
                    default:
                        break;
                }
                try {
                    // Zero means an unknown type with no key chosen yet, so no request is made.
                    if (mKey == 0) {
                        return;
                    }
                    getkey_val(mKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.dBWTwo_left:
            case R.id.dBWTwo_right:
            case R.id.dBWTwo_center:
                // The side buttons pick a key number that depends on both the type and the button.
                sendCheckKey(view.getId());
                break;
            case R.id.ll_next:
                // Message 0 steps to the next row and re-sends the learn key.
                if (mHandler != null)
                    mHandler.sendEmptyMessage(0);
                break;
            case R.id.fBLearn_up:
                // Message 2 steps to the previous row and re-sends the learn key.
                if (mHandler != null)
                    mHandler.sendEmptyMessage(2);
                break;
            case R.id.dBWTwo_ok: {
                // The remark is saved so onRestart can restore it after the save page. Temp and
                // remark both get the current row value as text; for example, row 17 gives "17" in
                // each.
                oldRemark = InfMhardwaer.getHardwareRemark();
                InfMhardwaer.setHardwareTemp(mI_resultIndex + "");
                InfMhardwaer.setHardwareRemark(mI_resultIndex + ""); //保存下标
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, SaveInfraredActivity.class);
                bundle.putSerializable("data", InfMhardwaer);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Maps the device type and the pressed button to a key number, then requests that key for the
     * current row. An unmatched type or id leaves mKey at its last value, so the previous key is
     * requested again.
     */
    private void sendCheckKey(int id) {
        int type = Integer.parseInt(InfMhardwaer.getHardwareName()); // 设备类型
        switch (type) {
            case 8192:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 8197;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 8201;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 8193;
                        break;
                }
                break;
            case 8448:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 8451;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 8453;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 8455;
                        break;
                }
                break;
            case 9984:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 9993;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 9997;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 10003;
                        break;
                }
                break;
            case 10496:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 10511;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 10521;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 10525;
                        break;
                }
                break;
            case 12032:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 12041;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 12037;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 12039;
                        break;
                }
                break;
            case 12544:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 12547;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 12573;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 12559;
                        break;
                }
                break;
            case 16384:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 16429;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 16421;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 16423;
                        break;
                }
                break;
            case 32768:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 32773;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 32811;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 32807;
                        break;
                }
                break;
            case 40960:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 40963;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 40993;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 40995;
                        break;
                }
                break;
            case 49152:
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 49155;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 49163;
                        // For 49152, the center and right buttons set the AIR mode to 2 before the
                        // request. sendkey later reads this AIR state through MySearch. The left
                        // button leaves the mode unchanged.
                        air.SetMode((byte) 2);
                        break;
                    case R.id.dBWTwo_right:
                        air.SetMode((byte) 2);
                        mKey = 49165;
                        break;
                }
                break;
            default:
                break;
        }
        try {
            // getkey_val reads brandArray at mIndex. Exceptions are only printed.
            getkey_val(mKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*****************发送数据包******************/
    public void sendkey(String s_allState) {
        // A fresh list for each reply, so codes from an earlier row never mix in.
        keyValue = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(s_allState);
            // The reply is an object whose "root" array holds, in its first element, a "KeysValue"
            // string containing a JSON array.
            JSONArray jsonArray = obj.getJSONArray("root");//得到数组格式
            if (TextUtils.isEmpty(jsonArray.toString())) {
                ToastUtils.show(getString(R.string.noma));
                return;
            }
            // Only the first element is read. An empty root throws JSONException, which is caught
            // below and stops the send.
            obj = jsonArray.getJSONObject(0);

            String KeysValue = obj.getString("KeysValue");
            if (TextUtils.isEmpty(KeysValue)) {
                ToastUtils.show(getString(R.string.noma));
                return;
            }
            // KeysValue is JSON text inside a string, so it is parsed a second time.
            JSONArray js = new JSONArray(KeysValue);

            keyValue.addAll(JsonUtils.gettcplist(js));
            // Updated when a key code arrives, so OK saves the row whose code was sent last.
            mI_resultIndex = brandArray.get(mIndex);
            if (keyValue == null) {
                return;
            }
            String s=null;
            if(isAir)
            {
                byte[] b = DataUtils.intArrayToByteArray(js);
                byte[] hh = air.MySearch(b, mKey);
                s = DHFactory.getCommServer("104", DHFactory.getParamControlIR(
                        InfMhardwaer.getHardwareId(), null, null, "01", hh));
            }
            else {
                s = DHFactory.getCommServer("104", DHFactory.getParamControlIRlist(
                        InfMhardwaer.getHardwareId(), null, null, "01", keyValue));
            }
            // The built command goes to this hardware id through the "action_send_udp_tcp"
            // channel.
            sendContent("action_send_udp_tcp", InfMhardwaer.getHardwareId(), s);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages 0 and 2 move the counter and index forward or back within 1..mTotal, update the
     * "(count/total)" text, then post message 1. Message 1 re-runs the learn click for the new
     * row. For example, with mTotal 3 and mCount 3, next keeps 3 and re-sends the row at index 2.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    try {
                        // Stops at the last row instead of wrapping around.
                        if (mCount != mTotal) {
                            mCount++;
                            mIndex++;
                        }
                        fBLearn_brandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 1: {
                    try {
                        onClick(fBLearn_learnBtn);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 2: {
                    try {
                        // Stops at the first row.
                        if (mCount != 1) {
                            mCount--;
                            mIndex--;
                        }
                        fBLearn_brandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void getkey_val(int i) {
        // The indicator stays visible until the New_value reply hides it.
        iv_honhwai.setVisibility(View.VISIBLE);
        // The New_value request sends the type, the remark, the row value at mIndex and key number
        // i; its reply reaches sendkey.
        requestData("api/NewDeviceHandler.ashx", NetCountent.New_value_128(InfMhardwaer.getHardwareName(), InfMhardwaer.getHardwareRemark(), brandArray.get(mIndex), i));
    }

    public void getrow(String s_allState) {
        // Replaced on every New_count reply.
        brandArray = new ArrayList<Integer>();
        try {
            JSONObject obj = new JSONObject(s_allState);
            JSONArray jsonArray = obj.getJSONArray("root");//得到数组格式
            mTotal = jsonArray.length();
            // Rows may now be fewer than the kept index, so it falls back to the first row. For
            // example, mIndex 5 with 3 rows gives mCount 1 and mIndex 0.
            if (mIndex >= mTotal) {
                mCount = 1;
                mIndex = 0;
            }
            fBLearn_brandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
            // Each element needs an integer "row". Otherwise JSONException stops the loop, and no
            // key is requested.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                brandArray.add(object.getInt("row"));
            }
            // With no rows the counter shows "(1/0)" and no key request is made.
            if (brandArray.isEmpty()) {
                return;
            }
            mI_resultIndex = brandArray.get(mIndex);
            // Starts the first learn request for the current row without a tap.
            onClick(fBLearn_learnBtn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
