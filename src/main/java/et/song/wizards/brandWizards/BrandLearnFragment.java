/*
 * Steps through the stored infrared code rows for one device type and brand, so the user can try
 * each row on the real device and save the one that works. On start the fragment asks the server
 * for the row list ("128"/"count") and keeps it in brandArray. It then requests one key's code for
 * the current row ("128"/"value"), and each returned code is built into a "104" command and sent
 * over TCP and UDP to the model's infrared host. mIndex picks the row and mKey the key, and both
 * are read again when each reply arrives, so the row list must be loaded before any key request.
 * Handler messages move between rows, the function and learn buttons request other keys of the
 * same row, and OK stores the chosen row and opens the save screen.
 */
package et.song.wizards.brandWizards;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.databinding.FragmentBrandLearnBinding;

import et.song.IInfrared;
import et.song.jni.ir.ETIR;
import infrared.song.model.AIR;
import infrared.song.model.MInfrared;
import et.song.wizards.SaveInfraredFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandLearnFragment extends BaseFragment {

    private FragmentBrandLearnBinding mBinding;
    /**
     * Model passed in through getInstance; its type picks every key table below, and its host id
     * is where commands are sent.
     */
    private MInfrared mInfrared;
    private IInfrared mIInfrared;
    /**
     * Air-conditioner state, created only for type 49152 (in config and again in swichkey) and
     * used only on that type's paths.
     */
    AIR air;

    /**
     * Key code of the latest request; sendkey reads it when the reply arrives for the
     * air-conditioner search, so it must still match that request. 0 means no key was chosen.
     */
    private int mKey = 0;
    private String mName;
    /**
     * mCount is the 1-based position shown as "(mCount/mTotal)" and mIndex the 0-based index into
     * brandArray; they start at 1 and 0 and always change together, so mCount equals mIndex + 1.
     */
    private int mCount, mTotal, mIndex;
    private String mRow;
    private String clickename;
    /**
     * Holds a row value taken from brandArray, not a position; the OK button saves it as the brand
     * index.
     */
    private int mI_resultIndex;        //学习到第几行

    /**
     * Chooses how sendkey builds the command: true passes the code as bytes through AIR.MySearch,
     * false sends the key list unchanged.
     */
    boolean isAir = true;

    public static BrandLearnFragment getInstance(MInfrared infrared) {
        // Every call creates a new fragment that carries its own infrared model.
        BrandLearnFragment fragment = new BrandLearnFragment();
        Bundle bundle = new Bundle();
        // The key "data" must match the one handleBundle reads back.
        bundle.putParcelable("data", infrared);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mInfrared = bundle.getParcelable("data");
        mIInfrared = ETIR.Builder(mInfrared.getI_type());
        // Starts at the first row: counter at 1, index 0.
        mCount = 1;
        mIndex = 0;
        mRow = mInfrared.getI_brandIndex();
        mName = mInfrared.getS_brandName();

        // The row-list request goes out as soon as the arguments are read; its reply reaches
        // getrow through HttpReturnSucceed.
        sentgethttp();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBinding = FragmentBrandLearnBinding.bind(view);
    }

    @Override
    protected void config() {
        setTitleTxt(mName);
        // Labels for the three function buttons; for an unlisted type they stay null, which a
        // TextView shows as empty text.
        String one = null, two = null, three = null;
        // Holds a string resource for the learn button text; the default case sets 0, so the
        // button keeps its layout text.
        int btnDrawable = R.string.txt_power;
        // Each case also sets mKey to the type's starting key, the same codes used by swichkey and
        // the learn button; for example, type 8192 starts on 8203.
        switch (mInfrared.getI_type()) {
            case 8192:
                mKey = 8203;
                one = getString(R.string.txt_volume_in);
                two = getString(R.string.txt_mute);
                three = getString(R.string.txt_volume_out);
                isAir = false;
                break;
            case 8448:
                mKey = 8449;
                one = getString(R.string.txt_volume_in);
                two = getString(R.string.txt_mute);
                three = getString(R.string.txt_volume_out);
                isAir = false;
                break;
            case 10496:    //IR_TV电源在左，音量加减静音
                mKey = 10507;
                one = getString(R.string.txt_play);
                two = getString(R.string.txt_volume_in);
                three = getString(R.string.str_other_mute);
                isAir = false;
                break;
            case 40960:        //IR_Media 不定数量媒体功能键+1数字
                one = getString(R.string.txt_volume_in);
                two = getString(R.string.txt_computer);
                three = getString(R.string.txt_volume_out);
                mKey = 40961;
                isAir = false;
                break;
            case 16384:        //IR_电源在中间
                one = getString(R.string.txt_volume_in);
                two = getString(R.string.txt_guide);
                three = getString(R.string.txt_volume_out);
                btnDrawable = R.string.txt_btn_await;
                mKey = 16385;
                isAir = false;
                break;
            case 12544:        //IR_数字机顶盒，电源指南音量加减
                one = "OK";
                two = getString(R.string.str_other_hc);
                three = getString(R.string.str_other_yb);
                mKey = 12545;
                isAir = false;
                break;
            case 49152:        //IR_空调
                air = new AIR();
                one = getString(R.string.txt_mode);
                two = getString(R.string.txt_temp) + "-";
                three = getString(R.string.txt_temp) + "+";
                mKey = 49153;
                isAir = true;
                break;
            case 32768:        //IR_风扇 风速风量+定时
                one = getString(R.string.txt_air_volume);
                two = getString(R.string.txt_speed);
                three = getString(R.string.txt_timing);
                mKey = 32769;
                isAir = false;
                break;
            default:
                btnDrawable = 0;
                break;
        }
        mBinding.dBWTwoLeft.setText(one);
        mBinding.dBWTwoCenter.setText(two);
        mBinding.dBWTwoRight.setText(three);
        if (btnDrawable != 0) {
            mBinding.fBLearnLearnBtn.setText(getString(btnDrawable));
        }
    }


    @Override
    protected void setListener() {
        // All five views share this fragment as listener and are told apart by id in onClick.
        mBinding.fBLearnLearnBtn.setOnClickListener(this);
        mBinding.dBWTwoLeft.setOnClickListener(this);
        mBinding.dBWTwoCenter.setOnClickListener(this);
        mBinding.dBWTwoRight.setOnClickListener(this);
        mBinding.dBWTwoOk.setOnClickListener(this);
    }

    /**
     * Maps one of the three function buttons to a key code for the current device type, then
     * requests that key for the current row. For example, type 8448 with the right button gives
     * 8455. An id not listed for the type leaves mKey unchanged, so the previous key is requested
     * again.
     */
    private void sendCheckKey(int id) {
        switch (mInfrared.getI_type()) {
            case 8192:
                switch (id) {
                    case R.id.dBWTwo_center:
                        mKey = 8205;
                        break;
                    case R.id.dBWTwo_left:
                        mKey = 8201;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 8193;
                        break;
                }
                break;
            case 8448:
                switch (id) {
                    case R.id.dBWTwo_center:
                        mKey = 8451;
                        break;
                    case R.id.dBWTwo_left:
                        mKey = 8453;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 8455;
                        break;
                }
                break;
            case 10496:
                switch (id) {
                    case R.id.dBWTwo_center:
                        mKey = 10511;
                        break;
                    case R.id.dBWTwo_left:
                        mKey = 10509;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 10513;
                        break;
                }
                break;
            case 40960:        //IR_Media 不定数量媒体功能键+1数字
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 40993;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 40965;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 40995;
                        break;
                }
                break;
            case 16384:        //IR_电源在中间
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 16421;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 16405;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 16423;
                        break;
                }
                break;
            case 12544:        //IR_数字机顶盒，电源指南音量加减
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 12557;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 12559;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 12569;
                        break;
                }
                break;
            case 49152:        //IR_空调
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 49155;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 49163;
                        // The center and right air-conditioner keys also set mode 2 on the AIR
                        // state, which sendkey later uses through MySearch.
                        air.SetMode((byte) 2);
                        break;
                    case R.id.dBWTwo_right:
                        air.SetMode((byte) 2);
                        mKey = 49165;
                        break;
                }
                break;
            case 32768:        //IR_风扇 风速风量+定时
                switch (id) {
                    case R.id.dBWTwo_left:
                        mKey = 32805;
                        break;
                    case R.id.dBWTwo_center:
                        mKey = 32771;
                        break;
                    case R.id.dBWTwo_right:
                        mKey = 32777;
                        break;
                }
                break;
        }
        // getkey_val reads brandArray, which is null until getrow has run; the resulting exception
        // is printed and dropped here.
        try {
            getkey_val(mKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Every click lights the indicator red and plays a sound. The posted task resets the image
        // after 3000 ms, and if the binding is gone by then, the NullPointerException is caught
        // and ignored.
        mBinding.ivHonhwai.setImageResource(R.mipmap.danale_cloud_new_red_dot);
        ApplicationUtils.getInstance().play();
        if (handlers != null) {
            handlers.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mBinding.ivHonhwai != null) {
                            mBinding.ivHonhwai.setImageResource(R.mipmap.button_white_normal);
                        }
                    } catch (NullPointerException e) {
                    }
                }
            }, 3000);
        }
        // Row navigation goes through mHandler messages: nextKey sends 0, lastKey sends 2 and
        // retry sends 1.
        switch (v.getId()) {
            case R.id.dBWOne_nextKey:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                break;
            case R.id.dBWOne_lastKey:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(2);
                }
                break;
            case R.id.dBWOne_retry:
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(1);
                }
                break;
            case R.id.fBLearn_learnBtn:
                // The learn button resets mKey to the type's starting key. For an unlisted type
                // mKey keeps its last value, and if that is still 0 nothing is requested.
                switch (mInfrared.getI_type()) {
                    case 8192:
                        mKey = 8203;
                        break;
                    case 8448:
                        mKey = 8449;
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
                try {
                    if (mKey == 0) {
                        return;
                    }
                    getkey_val(mKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.dBWTwo_left:
            case R.id.dBWTwo_center:
            case R.id.dBWTwo_right:
                sendCheckKey(v.getId());
                break;
            case R.id.dBWTwo_ok:
                // The row saved from the last key reply is written into the model as text before
                // the save screen receives it; type 8448 also passes the brand name.
                mInfrared.setI_brandIndex(mI_resultIndex + "");

                if (mInfrared.getI_type() == 8448) {
                    addFragment(SaveInfraredFragment.newInstance(mInfrared, mInfrared.getS_brandName()));
                } else {
                    addFragment(SaveInfraredFragment.newInstance(mInfrared));
                }

                break;
        }
    }

    /**
     * 获取选库的值下一个型号是什么
     */
    public void sentgethttp() {
        showLoading("");
        showLoading("");
        IDComm dComm = DCommFactory.getInstance().getDComm("128", "count", null);
        FormBody.Builder formBody = dComm.getFormBody(dComm);
        formBody.add("IRkeyId", mInfrared.getI_type() + "");
        formBody.add("IRBrandIndex", mInfrared.getI_brandIndex() + "");
        sendHttp("https://www.vendor.example/api/HardwareHandler.ashx", formBody.build());

    }

    @Override
    protected void HttpReturnFailure(DHttpReturn dhr) {
        // Closes the loading view before the base class handles the failure.
        closeLoading();
        super.HttpReturnFailure(dhr);
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "128":
                    switch (dhr.getS_actionType()) {
                        case "count":
                            getrow(dhr.getS_data());
                            break;
                        case "value":
                            sendkey(dhr.getS_data());
                            break;
                    }
                    break;
            }
        }
        super.HttpReturnSucceed(dhr);
    }


    /**
     * Row values from the count reply, in server order; mIndex points into it and getkey_val reads
     * it, so it is null until getrow has run.
     */
    List<Integer> brandArray;

    /**
     * @param s 获取下一个型号是多少行代码
     */
    public void getrow(String s) {
        brandArray = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("root");
            mTotal = jsonArray.length();
            mBinding.fBLearnBrandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                int row = object.getInt("row");
                brandArray.add(row);

            }
            // root must hold more than mIndex entries; otherwise the method stops here. JSON and
            // index errors are caught in this method.
            mI_resultIndex = brandArray.get(mIndex);

            // Flashes the indicator the same way onClick does; swichkey then requests the first
            // key of the current row.
            mBinding.ivHonhwai.setImageResource(R.mipmap.danale_cloud_new_red_dot);
            ApplicationUtils.getInstance().play();
            if (handlers != null) {
                handlers.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mBinding.ivHonhwai != null) {
                                mBinding.ivHonhwai.setImageResource(R.mipmap.button_white_normal);
                            }
                        } catch (NullPointerException e) {
                        }
                    }
                }, 3000);
            }
            swichkey();
        } catch (JSONException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Key codes from the latest value reply, rebuilt on each reply.
     */
    ArrayList<Integer> keyValue;

    /**
     * Reads only the first entry of root. Its "KeysValue" is itself a JSON array held in a string,
     * so it is parsed a second time. An empty root or an empty KeysValue shows a toast and sends
     * nothing.
     */
    public void sendkey(String s) {
        LogUtil.i(s);
        keyValue = new ArrayList<>();
        JSONObject jsonObject = null;
        String keyvalue = "";
        try {
            jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("root");
            if (jsonArray.length() == 0) {
                ToastUtils.showShort(mContext, getString(R.string.noma));
                return;
            }

            keyvalue = jsonArray.getJSONObject(0).getString("KeysValue");
            if (TextUtils.isEmpty(keyvalue)) {
                ToastUtils.showShort(mContext, getString(R.string.noma));
                return;
            }
            JSONArray array = new JSONArray(keyvalue);
            keyValue.addAll(JsonUtils.gettcplist(array));
            // Refreshes the saved row from the current index, so OK saves the row whose code was
            // sent last.
            mI_resultIndex = brandArray.get(mIndex);
            if (keyValue == null) {
                return;
            } else {
                String content = "";
                // For the air conditioner, the integer array becomes bytes and is searched with
                // mKey and the AIR state; other types send the parsed list. Both paths build a
                // "104" command for the model's host with "01".
                if (isAir) {
                    byte[] bytes = DataUtils.intArrayToByteArray(array);
                    byte[] mySearch = air.MySearch(bytes, mKey);
                    content = DHFactory.getCommServer("104", DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "01", mySearch));
                } else {
                    content = DHFactory.getCommServer("104", DHFactory.getParamControlIRlist(mInfrared.getS_hostId(), null, null, "01", keyValue));
                }
                sendContentTcpAndUdp(mInfrared.getS_hostId(), content);
                LogUtil.i(array.toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the code of one key for the current row, sending the type, brand index, row
     * brandArray.get(mIndex) and key. It throws if brandArray is null or mIndex is out of range,
     * and the callers shown wrap it in try/catch.
     */
    public void getkey_val(int key) {
        IDComm dComm = DCommFactory.getInstance().getDComm("128", "value", null);
        FormBody.Builder formBody = dComm.getFormBody(dComm);
        formBody.add("IRkeyId", mInfrared.getI_type() + "");
        formBody.add("IRBrandIndex", mInfrared.getI_brandIndex() + "");
        formBody.add("IRrow", brandArray.get(mIndex) + "");
        formBody.add("IRButtonkey", key + "");
        sendHttp("https://www.vendor.example/api/HardwareHandler.ashx", formBody.build());

    }

    @Override
    public void TcpMessage(BaseData data) {
        // Only successful results go on; "104" and "201" fall through to "202", and all three
        // reset the indicator to white before the 3000 ms timer would.
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;
        if (!mObjectData.getResult()) {
            return;
        }
        switch (mObjectData.mS_action) {
            case "104":

            case "201":

            case "202":
                mBinding.ivHonhwai.setImageResource(R.mipmap.button_white_normal);
                break;
        }
    }

    /**
     * 发送键值类型
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // Forward stops at the last row. For example, with mTotal 3 and mCount 3,
                        // the counter stays "(3/3)" and the same row is requested again.
                        if (mCount != mTotal) {
                            mCount++;
                            mIndex++;
                        }
                        mBinding.fBLearnBrandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        swichkey();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:

                    try {
                        // Back stops at position 1, so mIndex never goes below 0.
                        if (mCount != 1) {
                            mCount--;
                            mIndex--;
                        }
                        mBinding.fBLearnBrandKeyCount.setText("(" + mCount + "/" + mTotal + ")");
                        mHandler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Posts the delayed reset of the indicator image after a click or a loaded row list.
     */
    Handler handlers = new Handler();


    /**
     * Requests each type's starting key and stores it in mKey. The air conditioner gets a fresh
     * AIR, so its state starts over for every row.
     */
    public void swichkey() {
        int i = 0;

        switch (mInfrared.getI_type()) {
            case 16384:
                i = 16385;
                isAir = false;
                break;
            case 12544:
                i = 12545;
                isAir = false;
                break;
            case 32768:
                i = 32769;
                isAir = false;
                break;
            case 49152:
                air = new AIR();
                isAir = true;
                i = 49153;
                break;
            case 8192:
                i = 8203;
                isAir = false;
                break;
            case 8448:
                i = 8449;
                isAir = false;
                break;
            case 10496:
                i = 10507;
                isAir = false;
                break;
            case 40960:
                i = 40961;
                isAir = false;
                break;
        }
        // For an unlisted type i stays 0, so no request is sent and mKey keeps its old value.
        if (i == 0) {
            return;
        }
        // mKey is set before the request so that sendkey searches with this same key when the
        // reply arrives.
        mKey = i;
        getkey_val(i);
    }


    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_brand_learn;
    }
}
