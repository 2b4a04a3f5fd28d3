/*
 * Shows a custom remote-control layout whose keys come from a custom template, a cloud template or
 * the remark of an existing local device, and turns it into a new hardware record. config starts
 * the network requests, and httpReturnSucceed and setUi pass each key to addControl. addControl
 * places the key on screen and stores it in mSArray_diyModel in pixel coordinates. The user must
 * pick a master device first. The isAddModelDevice event then sets mHardwareMaster and builds
 * either an RF key list or, through saveIn and setInfraredKey, an IR key list, turning positions
 * back into screen fractions. The result is serialised into the hardware remark and handed to
 * SaveInfraredActivity, and this activity then finishes.
 */
package et.song.wizards.diyuser;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow;
import com.fenrotor.chuguansmart.bean.DiyUserButtonBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.databinding.FragmentDiyBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;
import infrared.song.model.MKeyRF;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 配置-自定义模型
 */

@BindEventBus
public class DiyUserModelSaveActivity extends BaseActivityT_B {
    /**
     * Null until the isAddModelDevice event assigns it, which is the only place it is set. Several
     * click paths check it to decide whether to open the master chooser.
     */
    private MHardware mHardwareMaster;//设置的主控
    /**
     * Device passed in under "data". When present, the layout is rebuilt from its stored remark
     * and the chooser is given the existing hardware type.
     */
    private MHardware mHardwareLoca;
    private FragmentDiyBinding binding;
    /**
     * Set only in setUi, from the local device id, and copied into the saved remark. It stays null
     * when only a template is loaded.
     */
    private String localDeviceId;
    private String coludTemplateID;
    private String templateID;
    private String Discern;
    private String name;
    private String nikename;

    private DialogLerning dialogLerning;//学习码

    private MInfrared sInfrared;
    private MKey mKey;
    /**
     * Keys currently on screen, in the order they were added. Positions are held here in pixels
     * and are turned back into fractions only at save time. addKey limits it to 20 entries.
     */
    private ArrayList<MKey> mSArray_diyModel = new ArrayList<MKey>();// 添加的控件集合_模式
    private List<MHardware> allHard;

    @Override
    protected void handleIntent(Intent intent) {
        mHardwareLoca = (MHardware) intent.getSerializableExtra("data");
        coludTemplateID = intent.getStringExtra("coludTemplateID");
        templateID = intent.getStringExtra("templateID");
        name = intent.getStringExtra("name");
        Discern = intent.getStringExtra("Discern");
        nikename = intent.getStringExtra("nikename");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = FragmentDiyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }


    @Override
    protected void config() {
        binding.fDIYAdd.setVisibility(View.GONE);
        binding.tvShuoMing.setVisibility(View.VISIBLE);
        // Placeholder record, so saveIn has an object to fill even when setUi never runs. setUi
        // replaces it.
        sInfrared = new MInfrared(0, null);
        dialogLerning = new DialogLerning(mContext);
        //初始化长按显示布局 && 顶部菜单
        binding.ivdingshi.setVisibility(View.GONE);
        binding.ivmor.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.GONE);
        binding.tvName.setText(name);
        // Both template requests are sent if both ids are present, and their keys are then shown
        // together. Each reply is handled in httpReturnSucceed under action 803.
        if (AtyUtils.isStringNotEmpty(templateID)) {//自定义模版
            requestData("api/NewDeviceHandler.ashx", NetCountent.GetCustomTemplateDetails(templateID));
        }
        if (AtyUtils.isStringNotEmpty(coludTemplateID)) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.GetCloudTemplateDetails(coludTemplateID));
        }

        // Only an existing device needs the full hardware list, from which setUi recovers the
        // device's current remark.
        if (mHardwareLoca != null) {
            GetCloudHardware();
        }
        binding.tvShuoMing.setText(R.string.diysavshuoming);
    }


    /**
     * 添加虚拟遥控器按键
     */
    private void addControl(MKey sKey) {
        try {
            View item = View.inflate(mContext, R.layout.item_diy, null);
            TextView fTV_name = item.findViewById(R.id.fTV_mute);
            ImageView cFTxt_sign = item.findViewById(R.id.cFTxt_sign);
            // Two logo getters that differ only in case are checked. If both are set, the second
            // load replaces the first in the same ImageView.
            if (AtyUtils.isStringNotEmpty(sKey.getmS_LogoSrc()))
                ImageUtils.loadImageBase(sKey.getmS_LogoSrc(), cFTxt_sign);

            if (AtyUtils.isStringNotEmpty(sKey.getmS_logosrc()))
                ImageUtils.loadImageBase(sKey.getmS_logosrc(), cFTxt_sign);

            fTV_name.setText(sKey.getS_name());
            item.setOnClickListener(new InfraredBtnClick());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Stored coordinates are fractions of the screen size. Example: x 0.25 with W 1080
            // gives 270.0, which becomes a 270 px left margin. An x of 0.2501 also ends at 270,
            // because the int cast drops the fraction.
            float x = sKey.getMf_x() * CValue.AppInfo.W;
            float y = sKey.getMf_y() * CValue.AppInfo.H;
            layoutParams.leftMargin = (int) x;
            layoutParams.topMargin = (int) y;
            // The key is recorded and then rewritten with its pixel margins, so every key in
            // mSArray_diyModel holds pixels. The save code divides by W and H to get the fractions
            // back.
            mSArray_diyModel.add(sKey);
            sKey.setMf_x(layoutParams.leftMargin);
            sKey.setMf_y(layoutParams.topMargin);
            binding.fDIYRLControl.addView(item, layoutParams);
        } catch (Exception e) {
            // Any exception is only printed. A key that fails before the list add is dropped
            // without a message.
            e.printStackTrace();
        }
    }

    /**
     * 虚拟遥控器控件 -  点击回调接口_普通
     */
    private class InfraredBtnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Tapping a key never sends anything. It only shows the instruction dialog, and
            // confirming opens the master chooser while no master is set.
            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.diysavshuoming), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    if (null == mHardwareMaster) {
                        ChoseMasterDevice();
                    }
                }

                @Override
                public void no() {
                }
            });
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mEvent) {
        // Keys added from another screen arrive as an MKey in the event object and pass through
        // the 20-key limit in addKey.
        if (mEvent.getMessage().equals("ir_add_diy")) {//自定义-添加按键
            addKey((MKey) mEvent.getObject());
        }

        if (mEvent.getMessage().equals("isAddModelDevice")) {//选定的主控
            //判断是不是通用射频
            mHardwareMaster = mEvent.getsHardware();
            // The master's remark is compared with a fixed string. A match produces an RF-style
            // record; anything else produces the IR record built by saveIn.
            if (mHardwareMaster.getHardwareRemark().equals("\u901a\u7528\u5c04\u9891")) {
                MInfrared infrared = new MInfrared(0, null);
                JSONArray rfJS = new JSONArray();
                for (int i = 0; i < mSArray_diyModel.size(); i++) {
                    MKey mKey = mSArray_diyModel.get(i);
                    // Turns the pixel position back into a fraction. For example, 270 / 1080 =
                    // 0.25, undoing the multiplication in addControl.
                    float x = mKey.getMf_x() / CValue.AppInfo.W;
                    float y = mKey.getMf_y() / CValue.AppInfo.H;
                    MKeyRF sKeyRF = MKeyRF.getInstance();

                    sKeyRF.setmS_LogoSrc(mKey.getmS_LogoSrc());
                    sKeyRF.setS_name(mKey.getS_name());
                    sKeyRF.setMf_x(x);
                    sKeyRF.setMf_y(y);
                    // RF keys are saved with key value "0" and carry only their id, name, logo and
                    // position, with no learned bytes.
                    sKeyRF.setDiyKeyValue("0");
                    sKeyRF.setDiyKeyId(mKey.getDiyKeyId());
                    rfJS.put(JsonUtils.createJson(sKeyRF));
                }
                infrared.setmRF_diyKeys(rfJS);
                infrared.setTemplateID(templateID);
                infrared.setCloudTemplateID(coludTemplateID);
                infrared.setLocalDeviceId(localDeviceId);
                // The whole key set, the template ids and the local device id travel as JSON
                // inside the remark field of the new record.
                String remark = JsonUtils.createJson(infrared).toString();
                //----------------
                MHardware hardware = new MHardware();
                hardware.setHardwareName("\u901a\u7528\u5c04\u9891");
                hardware.setHardwareType("\u901a\u7528\u5c04\u9891");
                // Id and RF address come from the chosen master, while model and nickname come
                // from the intent extras.
                hardware.setHardwareId(mHardwareMaster.getHardwareId());
                hardware.setHardwareRFAddress(mHardwareMaster.getHardwareRFAddress());
                hardware.setHardwareModel(Discern);
                hardware.setHardwareRemark(remark);
                hardware.setHardwareBrand("Acme");
                hardware.setHardwareNickname(nikename);
                //--------------
                Bundle bundle_base = new Bundle();
                Intent intent = new Intent(mContext, SaveInfraredActivity.class);
                bundle_base.putSerializable("data", hardware);
                intent.putExtras(bundle_base);
                startActivity(intent);
                // The activity closes right after handing the record to SaveInfraredActivity, so
                // none of its state is reused.
                finish();
            } else {
                saveIn();
            }

        }
    }

    /**
     * Builds the IR version of the new record. setInfraredKey must run first so that sInfrared
     * holds the key array before it is serialised into the remark.
     */
    public void saveIn() {
        setInfraredKey();
        sInfrared.setTemplateID(templateID);
        sInfrared.setCloudTemplateID(coludTemplateID);
        sInfrared.setLocalDeviceId(localDeviceId);
        String remark = JsonUtils.createJson(sInfrared).toString();
        //--------------
        MHardware hardware = new MHardware();
        hardware.setHardwareName("-33554432");
        hardware.setHardwareType("\u901a\u7528\u7ea2\u5916");
        hardware.setHardwareRemark(remark);
        hardware.setHardwareId(mHardwareMaster.getHardwareId());
        hardware.setHardwareRFAddress(mHardwareMaster.getHardwareRFAddress());
        hardware.setHardwareModel(Discern);
        hardware.setHardwareBrand("Acme");
        hardware.setHardwareNickname(nikename);
        //--------
        Bundle bundle_base = new Bundle();
        Intent intent = new Intent(mContext, SaveInfraredActivity.class);
        bundle_base.putSerializable("data", hardware);
        intent.putExtras(bundle_base);
        startActivity(intent);
        finish();
    }

    /**
     * Rewrites each key in place: the key id moves to InfraredDiyKeyId and DiyKeyId is cleared,
     * the learned bytes become a JSON int array, and pixel positions become fractions. Because the
     * list itself changes, its keys no longer hold pixels afterwards.
     */
    private void setInfraredKey() {
        JSONArray jsonArray = new JSONArray();
        //--------------
        int size = mSArray_diyModel.size();
        for (int i = 0; i < size; i++) {
            MKey key = mSArray_diyModel.get(i);
            key.setInfraredDiyKeyId(String.valueOf(key.getDiyKeyId()));
            key.setDiyKeyId(null);
            key.setJA_keyValue(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(key.getBytes_KeyValue())));
            float x = key.getMf_x() / CValue.AppInfo.W;
            float y = key.getMf_y() / CValue.AppInfo.H;
            key.setMf_x(x);
            key.setMf_y(y);
            jsonArray.put(JsonUtils.createJson(key));
        }
        sInfrared.setJA_diyKeys(jsonArray);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed replies are ignored without any message.
        if (!dHttpReturn.isB_result()) return;
        switch (dHttpReturn.getS_action()) {
            // Action 120 returns the home's hardware list requested by GetCloudHardware. A null or
            // empty list leaves the screen without local keys.
            case "120"://获取所有信息拿到本地悬着的主控信息
                allHard = JsonUtils.parseJson(dHttpReturn.getS_data(), MHardware.class);
                if (allHard != null && !allHard.isEmpty()) {
                    setUi();
                }
                break;
            case "803":
                switch (dHttpReturn.getS_actionType()) {
                    // Custom template buttons take their label from getModelName and carry no key
                    // bytes.
                    case "GetCustomTemplateDetails"://自定义
                        ArrayList<DiyUserButtonBean> customButton = JsonUtils.parseJson(dHttpReturn.getS_data(), DiyUserButtonBean.class);
                        if (AtyUtils.isListNotEmpty(customButton)) {
                            binding.fDIYSave.setVisibility(View.VISIBLE);
                            for (DiyUserButtonBean button : customButton) {
                                MKey mKey = MKey.getInstance();

                                mKey.setS_name(button.getModelName());
                                mKey.setmS_LogoSrc(button.getLogSrc());
                                mKey.setMf_x(button.getX());
                                mKey.setMf_y(button.getY());
                                mKey.setDiyKeyId(button.getKV());
                                addControl(mKey);
                            }
                        }
                        break;
                    // Cloud template buttons use getName and may carry learned data as a JSON
                    // integer array in MsgData, which is turned into bytes. A parse error only
                    // drops the bytes; the key is still added.
                    case "GetCloudTemplateDetails":
                        ArrayList<DiyUserButtonBean> cloudButton = JsonUtils.parseJson(dHttpReturn.getS_data(), DiyUserButtonBean.class);
                        if (AtyUtils.isListNotEmpty(cloudButton)) {
                            binding.fDIYSave.setVisibility(View.VISIBLE);
                            for (DiyUserButtonBean button : cloudButton) {
                                MKey mKey = MKey.getInstance();
                                mKey.setS_name(button.getName());
                                mKey.setmS_LogoSrc(button.getLogSrc());
                                mKey.setMf_x(button.getX());
                                mKey.setMf_y(button.getY());
                                mKey.setDiyKeyId(button.getKV());
                                if (AtyUtils.isStringNotEmpty(button.getMsgData())) {
                                    try {
                                        byte[] bytes = DataUtils.intArrayToByteArray(new JSONArray(button.getMsgData()));
                                        mKey.setBytes_KeyValue(bytes);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                addControl(mKey);
                            }
                        }
                        break;

                }

                break;

        }
    }

    /**
     * Copies the current remark of the matching home device onto mHardwareLoca, then rebuilds the
     * keys from it: RF keys first, then IR keys, all through addControl. A JSONException stops the
     * loop, so keys after the bad entry are not shown.
     */
    public void setUi() {
        try {
            for (MHardware mHardware : allHard) {//获取本地悬着的数据信息
                // Matching relies on MHardware.equals. If several entries match, the remark of the
                // last one wins.
                if (mHardware.equals(mHardwareLoca)) {
                    mHardwareLoca.setHardwareRemark(mHardware.getHardwareRemark());
                }
            }
            // Reset so that keys from an earlier parse are not carried over.
            sInfrared = new MInfrared(0, null);
            if (!TextUtils.isEmpty(mHardwareLoca.getHardwareRemark())) {
                binding.fDIYSave.setVisibility(View.VISIBLE);
                sInfrared = AnnotationUtils.traverseData(sInfrared, mHardwareLoca.getHardwareRemark());
                // Stored so that the saved record refers back to this device.
                localDeviceId = mHardwareLoca.getHardwareId();
                JSONArray rfArray = sInfrared.getmRF_diyKeys();
                if (null != rfArray) {
                    for (int i = 0; i < rfArray.length(); i++) {
                        MKeyRF mKeyRF = AnnotationUtils.traverseData(MKeyRF.getInstance(), rfArray.getJSONObject(i));
                        if (mKeyRF != null) {
                            MKey mKey = MKey.getInstance();
                            mKey.setS_name(mKeyRF.getS_name());
                            mKey.setmS_LogoSrc(mKeyRF.getmS_LogoSrc());
                            mKey.setMf_x(mKeyRF.getMf_x());
                            mKey.setMf_y(mKeyRF.getMf_y());
                            mKey.setDiyKeyId(mKeyRF.getDiyKeyId());
                            addControl(mKey);
                        }
                    }
                }
                JSONArray jsonArray = sInfrared.getJA_diyKeys();
                if (null != jsonArray) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MKey mKey = AnnotationUtils.traverseData(MKey.getInstance(), jsonArray.getJSONObject(i));
                        // Only keys with a non-empty value array get their bytes rebuilt. Keys
                        // without one are still shown.
                        if (mKey != null && mKey.getJA_keyValue() != null && mKey.getJA_keyValue().length() > 0) {
                            byte[] bytes = DataUtils.intArrayToByteArray(mKey.getJA_keyValue());
                            mKey.setBytes_KeyValue(bytes);
                        }
                        if (mKey != null) {
                            addControl(mKey);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 添加控件
     */
    public void addKey(MKey mKey2) {
        // A fresh key copies only the name and both logo fields from the event key. Its id and
        // position are not copied.
        mKey = MKey.getInstance();
        mKey.setS_name(mKey2.getS_name());
        mKey.setmS_LogoSrc(mKey2.getmS_LogoSrc());
        mKey.setmS_logosrc(mKey2.getmS_logosrc());
        // The limit is checked before adding, so with 19 keys a 20th is accepted and a 21st is
        // refused with a toast.
        if (mSArray_diyModel.size() < 20) {
            addControl(mKey);
            binding.fDIYSave.setVisibility(View.VISIBLE);
        } else {
            showToast(getString(R.string.hint_infrared_diy_key_add_max));
        }
    }

    public void GetCloudHardware() {
        showLoading();
        // Uses the current home id from the app instance. The reply comes back as action 120.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_120(DemoApp.getInstance().home.HomeId));

    }

    @OnClick({R.id.fDIY_save, R.id.tv_addhardwer, R.id.fDIY_add, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fDIY_add:
            case R.id.tv_addhardwer:
                ChoseMasterDevice();
                break;
            // Save only opens the chooser. Once a master is set this button does nothing, because
            // the record is built in the event handler.
            case R.id.fDIY_save:
                if (null == mHardwareMaster) {
                    ChoseMasterDevice();
                }
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Without a master, opens ChoseDiyknow, adding the existing hardware type and type "Loca" when
     * a local device is being edited. With a master already set, it instead shows the loading
     * indicator and sends a learning command to that master's hardware id.
     */
    public void ChoseMasterDevice() {
        if (mHardwareMaster == null) {
            if (mHardwareLoca == null) {
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseDiyknow.class).putExtra("nikename", nikename));
            } else {
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseDiyknow.class).putExtra("nikename",nikename).putExtra("hardwareType",mHardwareLoca.getHardwareType()).putExtra("type","Loca"));
            }
        } else {
            showLoading();
            mHardwareMaster.sendIRCommand(mContext, DHFactory.getParamLearn(mHardwareMaster.getHardwareId(), "02", 0, null));

        }

    }
}
