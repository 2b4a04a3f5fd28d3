/*
 * Shows a custom fan remote with ten buttons, each backed by an MKey slot that holds learned
 * infrared bytes. setData creates blank slots and fills them from the infrared's stored diy key
 * JSON by matching key names against the button texts. A tap sends that slot's bytes. A long press
 * records which slot is being learned and asks the host to learn. Replies come in through
 * UdpMessage or TcpMessage and go to show, which on success stores the bytes in the recorded slot
 * through addControl. When no stored keys existed, the title's save button calls setInfraredKey to
 * write all ten slots into mInfrared, then opens the save fragment.
 */
package com.fenrotor.chuguansmart.View.Custom.CustomFragment;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.ControlBaseFragment;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.FragmentCustomfanBinding;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;
import et.song.wizards.MySaveInfraredFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 电风扇
 */
public class FanCustom extends ControlBaseFragment {
    /**
     * Set in bindView. setViewListeners reads it, so bindView must run before the listeners are
     * attached.
     */
    private FragmentCustomfanBinding mBinding;

    /**
     * Set true when the learn dialog's negative action sends its request, and back to false after
     * an "04" or "05" reply.
     */
    private boolean mB_inLearn = false;
    /**
     * Becomes true in setData only when the infrared already carries a stored diy key array. It
     * decides whether the title offers a save button.
     */
    private boolean mB_isLearn;//是否已经学习

    /**
     * Shown when a reply with order "03" arrives, and dismissed on "04" or "05".
     */
    private IDialog mIDialog_learnHint;

    /**
     * Refilled by setInfraredKey on each save in the order mKey0 to mKey9, which matches the value
     * indices 0 to 9 used by onLongClick and addControl.
     */
    private List<MKey> mSArray_diyModel = new ArrayList<>();
    /**
     * The digit in each name equals the value onLongClick assigns to the matching button. For
     * example, the low speed button uses value 1, so its bytes live in mKey1.
     */
    private MKey mKey0, mKey1, mKey2, mKey3, mKey4, mKey5, mKey6,
            mKey7, mKey8, mKey9;

    /**
     * Stores both models under the keys that getModel reads back, so the key strings must stay
     * identical in both places.
     */
    public static FanCustom newInstance(MHardware hardware, MInfrared infrared) {
        Bundle args = new Bundle();
        args.putParcelable("hardwareData", hardware);
        args.putParcelable("infraredData", infrared);
        FanCustom fragment = new FanCustom();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the two parcelables from the given bundle under the same keys newInstance writes.
     */
    @Override
    protected void getModel(Bundle savedInstanceState) {
        mHardware = savedInstanceState.getParcelable("hardwareData");
        mInfrared = savedInstanceState.getParcelable("infraredData");
    }

    @Override
    protected void bindView(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    /**
     * Blank keys are created first so that every slot is non-null even without stored data.
     * onClick and setInfraredKey call methods on every slot and rely on this.
     */
    @Override
    protected void setData() {

        mKey0 = MKey.getInstance();
        mKey1 = MKey.getInstance();
        mKey2 = MKey.getInstance();
        mKey3 = MKey.getInstance();
        mKey4 = MKey.getInstance();
        mKey5 = MKey.getInstance();
        mKey6 = MKey.getInstance();
        mKey7 = MKey.getInstance();
        mKey8 = MKey.getInstance();
        mKey9 = MKey.getInstance();

        // The dialog's negative action marks learning as active and sends an IR control request
        // with order "07" for this host over both TCP and UDP.
        mIDialog_learnHint = getHoldingActivity().getReconfirmDialogNotOk(false, getString(R.string.hint_infrared_learn_loading), new ViewEven() {
            @Override
            public void noListener(View v) {
                mB_inLearn = true;
                String controlIR = DHFactory.getCommServer("104",
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "07",null));
                sendContentTcpAndUdp(mInfrared.getS_hostId(), controlIR);
            }
        });

        // Stored keys are mapped to slots by name, not by position. Each name is tested against
        // the button texts in a fixed order and the first match wins, so a name containing the
        // power text lands in mKey0 even if it also contains another text. Empty or unmatched
        // names are dropped and their slot keeps its blank key. If two entries match the same
        // text, the later one replaces the earlier.
        if (mInfrared.getJA_diyKeys() != null) {
            mB_isLearn = true;
            JSONArray jaDiyKeys = mInfrared.getJA_diyKeys();
            int len = jaDiyKeys.length();
            for (int i = 0; i < len; i++) {
                try {
                    // An entry that fails to parse raises JSONException, which is printed, and the
                    // loop continues with the next entry.
                    MKey modelDIYKey = AnnotationUtils.traverseData(MKey.getInstance(), jaDiyKeys.getJSONObject(i));

                    // The stored int array is turned back into the byte array that onClick sends.
                    if (modelDIYKey.getJA_keyValue() != null) {
                        modelDIYKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(modelDIYKey.getJA_keyValue()));
                    }
                    if (!TextUtils.isEmpty(modelDIYKey.getS_name())) {
                        if (modelDIYKey.getS_name().contains(getString(R.string.txt_power))) {
                            mKey0 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_low))) {
                            mKey1 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_senior))) {
                            mKey2 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_shaking))) {
                            mKey3 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_mode))) {
                            mKey4 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_timing))) {
                            mKey5 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_intermediate))) {
                            mKey6 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_speed))) {
                            mKey7 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_negative_ions))) {
                            mKey8 = modelDIYKey;
                        } else if (modelDIYKey.getS_name().contains(getString(R.string.txt_light))) {
                            mKey9 = modelDIYKey;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only a remote without stored keys gets the save button and is titled with the hardware
        // type. A stored remote shows its hardware name and an empty right text instead.
        if (!mB_isLearn) {
            mTitleBuilder.setRightMenuGone(true);
            mTitleBuilder.setRightv(getString(R.string.txt_save));
            mTitleBuilder.mBinding.bTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mB_isLearn) {
                        // setInfraredKey must run before the save fragment is created, because it
                        // writes the diy key array into the same mInfrared object that the
                        // fragment receives.
                        setInfraredKey();
                        addFragment(MySaveInfraredFragment.newInstance(mInfrared, "自定义风扇"));
                    }
                }
            });
            mTitleBuilder.setTitleText(mHardware.getS_type());
        } else {
            mTitleBuilder.setRightv("");
            mTitleBuilder.setTitleText(mHardware.getS_name());
        }
    }

    /**
     * Serializes all ten slots, learned or not, into a new JSONArray and sets it on mInfrared,
     * replacing any earlier array.
     */
    private void setInfraredKey() {
        mSArray_diyModel.clear();
        mSArray_diyModel.add(mKey0);
        mSArray_diyModel.add(mKey1);
        mSArray_diyModel.add(mKey2);
        mSArray_diyModel.add(mKey3);
        mSArray_diyModel.add(mKey4);
        mSArray_diyModel.add(mKey5);
        mSArray_diyModel.add(mKey6);
        mSArray_diyModel.add(mKey7);
        mSArray_diyModel.add(mKey8);
        mSArray_diyModel.add(mKey9);

        JSONArray jsonArray = new JSONArray();
        int len = mSArray_diyModel.size();
        for (int i = 0; i < len; i++) {
            MKey modelDIYKey = mSArray_diyModel.get(i);

            // Learned bytes are copied into the int array field so the JSON holds numbers. A slot
            // without bytes keeps whatever int array it already had.
            if (modelDIYKey.getBytes_KeyValue() != null) {
                modelDIYKey.setJA_keyValue(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(modelDIYKey.getBytes_KeyValue())));
            }

            // Positions are stored as fractions of the screen size. For example, a key at x 540 on
            // a width of 1080 becomes 0.5. The key objects keep their screen positions afterwards.
            float oldX = modelDIYKey.getMf_x();
            float oldY = modelDIYKey.getMf_y();
            float x = modelDIYKey.getMf_x() / CValue.AppInfo.W;
            float y = modelDIYKey.getMf_y() / CValue.AppInfo.H;
            modelDIYKey.setMf_x(x);
            modelDIYKey.setMf_y(y);

            // The key is turned into JSON twice, once for the array and once for the log, both
            // while x and y still hold the fractional values.
            jsonArray.put(JsonUtils.createJson(modelDIYKey));
            LogUtil.i(modelDIYKey.getI_type() + "**********" + JsonUtils.createJson(modelDIYKey));
            modelDIYKey.setMf_x(oldX);
            modelDIYKey.setMf_y(oldY);
        }
        mInfrared.setJA_diyKeys(jsonArray);
        LogUtil.i(jsonArray.toString());
    }

    @Override
    protected void setViewListeners() {
        // The binding variables route taps and long presses of the layout's buttons to this
        // fragment's onClick and onLongClick.
        mBinding.setOnClick(this);
        mBinding.setOnLongClick(this);
    }

    /**
     * These fields carry the long-pressed button from onLongClick to the later learn reply.
     * sS_keyName and value are read in show and addControl, so a second long press before the
     * reply redirects the result to the newer button.
     */
    int key = 0;
    String sS_keyName = "";
    int value = 0;

    /**
     * Records which slot is being learned, then sends a learn request with "02" for this host. A
     * view matching no case leaves the previous slot selection in place, but the request is still
     * sent. Returning true consumes the long press, so Android does not follow it with a tap.
     */
    @Override
    public boolean onLongClick(View v) {
        LogUtil.i("长按学习" + mInfrared.getS_hostId());
        switch (v.getId()) {
            case R.id.fFan_power:
                key = 12545;
                sS_keyName = getString(R.string.txt_power);
                value = 0;
                break;
            case R.id.fFan_windSpeedLower://低风
                key = 12545;
                sS_keyName = getString(R.string.txt_low);
                value = 1;
                break;
            case R.id.fFan_windSpeedSenior:
                key = 12545;
                sS_keyName = getString(R.string.txt_senior);
                value = 2;
                break;
            case R.id.fFan_shaking://摇头
                key = 12545;
                sS_keyName = getString(R.string.txt_shaking);
                value = 3;
                break;
            case R.id.fFan_mode:
                key = 12545;
                sS_keyName = getString(R.string.txt_mode);
                value = 4;
                break;
            case R.id.fFan_timing:
                key = 12545;
                sS_keyName = getString(R.string.txt_timing);
                value = 5;
                break;
            case R.id.fFan_windSpeedIntermediate:
                key = 12545;
                sS_keyName = getString(R.string.txt_intermediate);
                value = 6;
                break;
            case R.id.fFan_windSpeed:
                key = 12545;
                sS_keyName = getString(R.string.txt_speed);
                value = 7;
                break;
            case R.id.fFan_negativeIons:
                key = 12545;
                sS_keyName = getString(R.string.txt_negative_ions);
                value = 8;
                break;
            // The air volume button is saved under the light text and value 9, so setData's name
            // matching puts a stored copy back into mKey9.
            case R.id.fFan_airVolume:
                key = 12545;
                sS_keyName = getString(R.string.txt_light);
                value = 9;
                break;
            default:
                break;
        }
        mHardware.sendIRCommand(mContext,
                DHFactory.getParamLearn(mInfrared.getS_hostId(), "02",0,null));
        return true;
    }

    /**
     * Each button sends its own slot's bytes with order "01", addressed by host id, the hardware
     * RF address and the bound host address. A slot without bytes, whether never learned or not
     * restored, only shows a toast and sends nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fFan_power:
                if (mKey0.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey0.getBytes_KeyValue()));
                break;
            case R.id.fFan_windSpeedLower:
                if (mKey1.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey1.getBytes_KeyValue()));
                break;
            case R.id.fFan_windSpeedSenior:
                if (mKey2.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey2.getBytes_KeyValue()));
                break;
            case R.id.fFan_shaking:
                if (mKey3.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey3.getBytes_KeyValue()));
                break;
            case R.id.fFan_mode:
                if (mKey4.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey4.getBytes_KeyValue()));
                break;
            case R.id.fFan_timing:
                if (mKey5.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey5.getBytes_KeyValue()));
                break;
            case R.id.fFan_windSpeedIntermediate:
                if (mKey6.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey6.getBytes_KeyValue()));
                break;
            case R.id.fFan_windSpeed:
                if (mKey7.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey7.getBytes_KeyValue()));
                break;
            case R.id.fFan_negativeIons:
                if (mKey8.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey8.getBytes_KeyValue()));
                break;
            case R.id.fFan_airVolume:
                if (mKey9.getBytes_KeyValue() == null) {
                    ToastUtils.showShort(mContext, getString(R.string.error_no_key));
                    break;
                }
                mHardware.sendIRCommand(mContext,
                        DHFactory.getParamControlIR(mInfrared.getS_hostId(), mHardware.getS_rFAddress(), mHardware.getS_bindHostAddress(), "01",mKey9.getBytes_KeyValue()));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getDeviceLayout() {
        return R.layout.fragment_customfan;
    }

    @Override
    protected void ShowView() {

    }

    /**
     * Handles a learn reply from either transport. It returns early when mB_isGetKey is true, or
     * when the reply's id differs from this infrared's host id. Only the first irData entry is
     * read, and its order selects the outcome.
     */
    private void show(String message) {
        LogUtil.i("学习归来");
        if (mB_isGetKey) {
            return;
        }
        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), message);
        if (!dhPara.getS_id().equals(mInfrared.getS_hostId())) {
            return;
        }
        DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());

        try {
            // If the irData array has no object at index 0, getJSONObject throws JSONException. It
            // is printed and no branch runs, but closeLoading still runs.
            DHIRData dhirData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
            LogUtil.i(dhirData.getS_order());
            switch (dhirData.getS_order()) {
                case "04":
                    mIDialog_learnHint.dismissDialog();
                    // The reply's int data becomes bytes stored in the slot chosen by the last
                    // long press. For example, after a long press on the timing button value is 5,
                    // so the bytes go to mKey5 under the timing text.
                    addControl(value, DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data()));
                    ToastUtils.showShort(mContext, getString(R.string.leanerok));
                    mB_inLearn = false;
                    break;
                // Only opens the waiting dialog. The slots are not changed, and loading is still
                // closed below.
                case "03": {
                    mIDialog_learnHint.show();
                }
                break;
                case "05":
                    mIDialog_learnHint.dismissDialog();
                    ToastUtils.showShort(mContext, getString(R.string.leanerno));
                    mB_inLearn = false;
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after every order, including unknown ones, once both early id checks have
        // passed.
        closeLoading();
    }

    /**
     * Writes bytes and name into the slot picked by value1. Values outside 0 to 9 change nothing.
     * The name is the button text from the long press, which is exactly what setData's contains
     * checks look for when the keys are read back.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addControl(int value1, byte[] bytes_value) {
        switch (value1) {
            case 0:
                mKey0.setBytes_KeyValue(bytes_value);
                mKey0.setS_name(sS_keyName);
                break;
            case 1:
                mKey1.setBytes_KeyValue(bytes_value);
                mKey1.setS_name(sS_keyName);
                break;
            case 2:
                mKey2.setBytes_KeyValue(bytes_value);
                mKey2.setS_name(sS_keyName);
                break;
            case 3:
                mKey3.setBytes_KeyValue(bytes_value);
                mKey3.setS_name(sS_keyName);
                break;
            case 4:
                mKey4.setBytes_KeyValue(bytes_value);
                mKey4.setS_name(sS_keyName);
                break;
            case 5:
                mKey5.setBytes_KeyValue(bytes_value);
                mKey5.setS_name(sS_keyName);
                break;
            case 6:
                mKey6.setBytes_KeyValue(bytes_value);
                mKey6.setS_name(sS_keyName);
                break;
            case 7:
                mKey7.setBytes_KeyValue(bytes_value);
                mKey7.setS_name(sS_keyName);
                break;
            case 8:
                mKey8.setBytes_KeyValue(bytes_value);
                mKey8.setS_name(sS_keyName);
                break;
            case 9:
                mKey9.setBytes_KeyValue(bytes_value);
                mKey9.setS_name(sS_keyName);
                break;
            default:
                break;
        }
    }

    /**
     * A reply is dropped only when its id matches neither the hardware id nor the infrared host
     * id. show then applies its own host id check.
     */
    @Override
    protected void UdpMessage(BaseData baseData) {
        DHPara udpData = DHPara.getNullInstance();
        UDPReturnData udpReturnData = (UDPReturnData) baseData.mObjectData;
        DHPara dhPara = AnnotationUtils.traverseData(udpData, udpReturnData.getS_moduleInfo());
        if (!dhPara.getS_id().equals(mHardware.getS_id())
                && mInfrared != null && !dhPara.getS_id().equals(mInfrared.getS_hostId())) {
            return;
        }
        show(udpReturnData.getS_moduleInfo());
    }

    /**
     * Only successful server results with action "202" are passed to show. All other actions and
     * failed results are ignored.
     */
    @Override
    public void TcpMessage(BaseData baseData) {
        ServiceReturnData returnData = (ServiceReturnData) baseData.mObjectData;
        if (returnData.getResult()) {
            switch (returnData.mS_action) {
                case "202":
                    show(returnData.mS_returnData);
                    break;
                default:
                    break;
            }
        }

    }
}
