/*
 * Lists the buttons of a device so each one can be bound to a learned RF code, then tested. config
 * starts a chain: the New_button reply fills KeyModels, then GetAllKeyIR loads the saved bindings
 * and marks the buttons whose binding state is "1". Tapping send calls bindRFCustom; its reply
 * sends an "08" command to the device. TCP "202" messages then drive the learning dialog from the
 * rf_order prefix, and a "04" prefix saves the state and refreshes the marks. Leaving the screen
 * or a cancel event sends "07" to the device.
 */
package et.song.wizards.diyuser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Adapter.MyCustomAddInfrared;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.RFidModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

/*学习取代*/
@BindEventBus
public class DiyCodeReplaceActivity extends BaseActivity {

    /**
     * initView uses tvTitle and ivShopBg right after setContentView, so these fields must already
     * be bound at that point.
     */
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.ll_listview)
    RecyclerView llListview;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;

    private MHardware mHardware;
    /**
     * The row last tapped in the list; it is overwritten on every child click.
     */
    private KeyModel clickeitem;
    /**
     * The adapter is built over this list; it is cleared and refilled in place, and its Chose
     * flags come from the saved bindings.
     */
    private List<KeyModel> KeyModels = new ArrayList<>();
    /**
     * Saved bindings from the last getRFCustomForHardId reply; getkey searches them for a test
     * command.
     */
    private List<RFidModel> WebKeyModel = new ArrayList<>();
    /**
     * Result of the last bindRFCustom call; updateRFCustomState reads element 0, so that call
     * needs a non-empty result first.
     */
    private List<RFidModel> rFidModels = new ArrayList<>();
    private MyCustomAddInfrared myCustomAddInfrared;
    private DialogLerning dialogLerning;

    /**
     * Set when send is tapped and cleared by the cancel event; it decides whether a "05" reply
     * shows the failure toast.
     */
    private boolean ishowefail = false;//是否显示学习失败
    /**
     * Extra from the intent that is placed inside the "08" command.
     */
    private String frequency;
    /**
     * Extra from the intent that selects the button list in the New_button request.
     */
    private String hardwarename;

    /**
     * Records whether getkey found a usable binding and sent a command.
     */
    private boolean ishave;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        frequency = intent.getStringExtra("frequency");
        hardwarename = intent.getStringExtra("hardwarename");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_custermadd);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(R.string.anjianxuexi);
    }

    @Override
    protected void config() {
        // The adapter holds a reference to KeyModels; the later setNewData and
        // notifyDataSetChanged calls refresh it from the same list.
        myCustomAddInfrared = new MyCustomAddInfrared(R.layout.item_customaddinfrared, KeyModels);
        AtyUtils.InitRecyclerView(mContext, llListview, 4);
        llListview.setAdapter(myCustomAddInfrared);
        // First request of the load chain; GetAllKeyIR follows from its reply.
        getkey_val();
    }

    @Override
    protected void setListener() {
        // TCPMessage uses this dialog, so it has to exist before socket messages arrive.
        dialogLerning = new DialogLerning(mContext);

        myCustomAddInfrared.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickeitem = (KeyModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_send:
                        ishowefail = true;
                        showLoading();
                        // The key id is sent as text; for example, id 3 becomes "3".
                        bindRFCustom(clickeitem.IRbuttonName, clickeitem.IRkeyId + "");
                        break;
                    case R.id.tv_test:
                        getkey(clickeitem);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_finish, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(DiyCodeReplaceActivity.this);
                break;
        }
    }


    public void getkey(KeyModel keymodel) {
        showLoading();
        // Reset first, so a match from an earlier test cannot hide the not-found toast.
        ishave = false;
        if (keymodel != null) {
            if (WebKeyModel.size() > 0) {
                for (int i = 0; i < WebKeyModel.size(); i++) {
                    RFidModel item = WebKeyModel.get(i);
                    // Each binding with the same key id and state "1" sends a command, so several
                    // matches send several commands.
                    if (item.getRFkeyId().equals(keymodel.IRkeyId + "") && item.getRFstate().equals("1")) {
                        // Builds the command from "09", the binding's host address and the
                        // device's RF address.
                        String order ="09" + item.getRFbindHostAddress() + mHardware.getHardwareRFAddress();
                        ishave = true;
                        mHardware.sendCommand(mContext,order);
                    }
                }
            }
            // With no match the spinner is closed here. With a match it stays open until
            // TCPMessage closes it.
            if (!ishave) {
                closeLoading();
                showToast(getString(R.string.notypehaerd));
            }
        }
    }

    public void getkey_val() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.New_button_128(hardwarename));
    }

    public void GetAllKeyIR() {
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.getRFCustomForHardId_128(mHardware.getHardwareId()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        // The spinner is closed before any branch, whatever the result.
        closeLoading();
        if (mDHttpReturn.isB_result()) {
            switch (mDHttpReturn.getS_action()) {
                case "128":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "New_button":
                            if (KeyModels != null) {
                                // Each root entry becomes one key, with kv as the id and name as
                                // the label; {"root":[{"kv":1,"name":"A"}]} gives a single key 1
                                // named "A". A missing or empty root leaves the list empty, but
                                // the bindings are still requested.
                                KeyModels.clear();
                                JSONObject jsonObject = JSON.parseObject(mDHttpReturn.getS_data());
                                if (jsonObject != null) {
                                    JSONArray mJsonArrayroot = jsonObject.getJSONArray("root");
                                    if (mJsonArrayroot != null && mJsonArrayroot.size() > 0) {
                                        for (int i = 0; i < mJsonArrayroot.size(); i++) {
                                            JSONObject root = mJsonArrayroot.getJSONObject(i);
                                            KeyModels.add(new KeyModel(root.getInteger("kv"), root.getString("name")));
                                        }
                                    }
                                }
                                myCustomAddInfrared.setNewData(KeyModels);
                                // The bindings are requested only after the key list exists,
                                // because the marking step matches against KeyModels.
                                GetAllKeyIR();
                            }
                            break;
                    }
                    break;
                case "239":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "bindRFCustom":  //对码
                            rFidModels.clear();
                            rFidModels = JSON.parseArray(mDHttpReturn.getS_data(), RFidModel.class);
                            // Only the first returned record is used, and its host address goes
                            // into the "08" command after frequency.
                            if (rFidModels.size() > 0) {
                                String order ="08" + frequency + rFidModels.get(0).getRFbindHostAddress();
                                mHardware.sendCommand(mContext,order);
                            }
                            break;
                        case "updateRFCustomState":
                            // Reloads the bindings so the newly saved key appears marked.
                            GetAllKeyIR();
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            break;
                        case "getRFCustomForHardId":
                            // Bindings are parsed only once keys are loaded. Flags are only ever
                            // set to true here, so a mark stays until New_button rebuilds the
                            // list.
                            if (WebKeyModel != null && KeyModels.size() > 0) {
                                WebKeyModel = JSON.parseArray(mDHttpReturn.getS_data(), RFidModel.class);
                                if (WebKeyModel.size() > 0) {
                                    for (int i = 0; i < WebKeyModel.size(); i++) {
                                        RFidModel item = WebKeyModel.get(i);
                                        for (int j = 0; j < KeyModels.size(); j++) {
                                            if (item.getRFkeyId().equals(KeyModels.get(j).IRkeyId + "") && item.getRFstate().equals("1")) {
                                                KeyModels.get(j).Chose = true;
                                            }
                                        }
                                    }
                                    myCustomAddInfrared.notifyDataSetChanged();
                                }
                            }
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The "07" command goes to the device before the base teardown.
        if (mHardware != null) {
            String order ="07";
            mHardware.sendCommand(mContext,order);
        }
        super.onDestroy();
    }

    @Override
    protected void TCPMessage(BaseData mData) {
        try {
            closeLoading();
            // Only successful replies with action "202" are read; other actions go straight to the
            // base class.
            ServiceReturnData mReturnData = (ServiceReturnData) mData.mObjectData;
            if (mReturnData.getResult()) {
                switch (mReturnData.mS_action) {
                    case "202":
                        org.json.JSONObject jsonObject = new org.json.JSONObject(mReturnData.mS_returnData);
                        // Reads master_data.rf_para[0].rf_order. A missing object or array throws
                        // JSONException, which is caught below, while a missing rf_order gives an
                        // empty string.
                        String hexString = jsonObject.getJSONObject("master_data").getJSONArray("rf_para").getJSONObject(0).optString("rf_order");
                        // The prefix checks run only when AtyUtils.isStringNotEmpty(hexString)
                        // returns true.
                        if (AtyUtils.isStringNotEmpty(hexString)) {
                            // "04" closes the dialog and saves the binding state. "05" shows the
                            // failure toast only while ishowefail is true. "08" opens the dialog.
                            // Any other prefix is ignored.
                            if (hexString.startsWith("04")) {
                                dialogLerning.dismissDialog();
                                updateRFCustomState();
                            } else if (hexString.startsWith("05")) {
                                if (ishowefail) {
                                    dialogLerning.dismissDialog();
                                    ToastUtils.show(getString(R.string.hint_learn_failed));
                                }
                            } else if (hexString.startsWith("08")) {
                                dialogLerning.showDialog();
                            }
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The base class handles every message after this method's own checks.
        super.TCPMessage(mData);
    }

    public void bindRFCustom(String buttonName, String keyid) {
        // Creates an action 239 request carrying the device's identity fields together with the
        // chosen button name and key id.
        Map mMap = DeviceUtils.getHeaderMap("239", "bindRFCustom");
        mMap.put("RFhardwareId", mHardware.getHardwareId());
        mMap.put("RFname", mHardware.getHardwareName());
        mMap.put("RFnickname", mHardware.getHardwareNickname());
        mMap.put("RFtype", mHardware.getHardwareType());
        mMap.put("RFbindHostId", mHardware.getHardwareBindHostId());
        mMap.put("RFrFAddress", mHardware.getHardwareRFAddress());
        mMap.put("RFbrand", mHardware.getHardwareBrand());
        mMap.put("RFroom", mHardware.getHardwareRoom());
        mMap.put("RFbuttonName", buttonName);
        mMap.put("RFkeyId", keyid);
        requestData("api/NewDeviceHandler.ashx", mMap);
    }

    public void updateRFCustomState() {
        Map mMap = DeviceUtils.getHeaderMap("239", "updateRFCustomState");
        // Needs a non-empty rFidModels from an earlier bindRFCustom reply.
        mMap.put("RFbindHostAddress", rFidModels.get(0).getRFbindHostAddress());
        mMap.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", mMap);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * EventBus POSTING delivers on the thread that posted the event, regardless of the method
     * name.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Event handling stops unless AtyUtils.isStringNotEmpty returns true for the message.
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        switch (event.getMessage()) {
            //取消学习
            case "ir_lerning_canlse":
                // Turns off the failure toast and sends "07" to the device.
                ishowefail = false;
                String order ="07";
                mHardware.sendCommand(mContext,order);
                break;
        }
    }

}
