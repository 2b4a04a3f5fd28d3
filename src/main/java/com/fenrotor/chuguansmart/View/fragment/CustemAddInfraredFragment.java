/*
 * Lets the user learn infrared codes for the keys of a custom remote and save each learned code to
 * the server. config binds the list adapter to KeyModels and requests the key list; that reply
 * refills KeyModels and chains a GetAllKeyIR request, whose reply marks keys already saved as
 * Chose. Tapping a row's learn action stores the row in clickeitem and sends a learn command to
 * the infrared host; the TCP reply with action 202 is handled in show, which on success passes the
 * learned data to addKeymap. The IRdataAdd reply then marks that key Chose and ChoseOk.
 */
package com.fenrotor.chuguansmart.View.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Adapter.MyCustomAddInfrared;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.KeyModel;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;

/**
 * 描述：红外设备添加
 */
public class CustemAddInfraredFragment extends BaseFragment {
    private ListView ll_listview;
    private MyCustomAddInfrared myCustomAddInfrared;
    private MHardware mHardware;
    private MInfrared mInfrared;
    byte[] sB_keyValue;

    //定制时实际使用的keymodel
    private List<KeyModel> KeyModels = new ArrayList<>();
    //定制时从服务器上返回的keys
    private List<KeyModel> WebKeyModel = new ArrayList<>();

    private IDialog mIDialog_filed;//学习失败提示
    private IDialog mIDialog_learnHint;//学习时等待超时提示

    /**
     * 当前点击学习的按键
     */
    private KeyModel clickeitem;

    /**
     * Set only on learn success, to the MKey instance holding the learned data as bytes.
     */
    private MKey mKey;

    /**
     * The Bundle keys "mHardware" and "mInfrared" must match the ones handleBundle reads back.
     */
    public static CustemAddInfraredFragment newInstance(MHardware mHardware, MInfrared mInfrared) {
        Bundle b = new Bundle();
        b.putParcelable("mHardware", mHardware);
        b.putParcelable("mInfrared", mInfrared);
        CustemAddInfraredFragment das = new CustemAddInfraredFragment();
        das.setArguments(b);
        return das;
    }

    @Override
    protected void handleBundle(Bundle b) {
        mHardware = b.getParcelable("mHardware");
        mInfrared = b.getParcelable("mInfrared");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ll_listview = (ListView) view.findViewById(R.id.ll_listview);
    }

    @Override
    protected void config() {
        // The adapter is created only once, so running config again keeps the existing adapter and
        // its KeyModels binding.
        if (myCustomAddInfrared == null) {
            if (WebKeyModel != null ) {
                myCustomAddInfrared = new MyCustomAddInfrared(mContext);
                myCustomAddInfrared.settata(KeyModels);
                ll_listview.setAdapter(myCustomAddInfrared);
                myCustomAddInfrared.setSendScene(new MyCustomAddInfrared.SelectItem() {
                    @Override
                    public void OnClickItem(View view, KeyModel item) {
                        showLoading("");
                        clickeitem = item;
                        // The learn command is addressed by the infrared host id; the reply is
                        // handled in show through TcpMessage with action 202.
                        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mInfrared.getS_hostId(), "02", 0, null));
                    }

                    @Override
                    public void OnSendClickItem(View v, KeyModel item) {
                        // The send action asks the server to send the saved code for this key,
                        // through getkey.
                        getkey(item);
                    }
                });
            }
        }

        if (mTitleBuilder != null) {
            String strName = "";
            // The title uses the infrared type when it is set, otherwise the hardware nickname.
            // For example, type "TV" gives "TV" followed by R.string.anjianxuexi.
            if (TextUtils.isEmpty(mInfrared.getS_type())) {
                strName = mHardware.getS_nickname();
            } else {
                strName = mInfrared.getS_type();
            }
            mTitleBuilder.setTitleText(strName + getString(R.string.anjianxuexi));
        }

        //从服务器获取需要自定义的按键
        getkey_val();

        // The failure dialog's OK button only closes the dialog itself.
        mIDialog_filed = getReconfirmDialog(false, getString(R.string.hint_learn_failed), new ViewEven() {
            @Override
            public void okListener(View view) {
                mIDialog_filed.dismissDialog();
            }
        });

        // The wait dialog has no OK button. Its cancel listener builds an action 104 command with
        // order "07" for the host and sends it over UDP/TCP.
        mIDialog_learnHint = DialogFactory.getReconfirmDialogNotOk(mContext, getString(R.string.dialog_title_normal), getString(R.string.hint_infrared_learn_loading), false, new ViewEven() {
            @Override
            public void noListener(View view) {
                String s_comm = DHFactory.getCommServer("104", DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "07", null));
                sendContent("action_send_udp_tcp", mInfrared.getS_hostId(), s_comm);
            }
        });
    }

    /**
     * 获取需要自定义遥控器内容
     */
    public void getkey_val() {
        //指令
        IDComm idc = DCommFactory.getInstance().getDComm("128", "button", null);
        // Each request starts from the form that idc builds, then adds its own fields.
        FormBody.Builder formBody = idc.getFormBody(idc);
        //请求报文
        formBody.add("IRkeyId", mHardware.getS_name());


        // The reply arrives in HttpReturnSucceed as action 128, type "button".
        sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
    }

    /**
     * 获取已保存的按键
     */
    public void GetAllKeyIR() {
        //指令
        IDComm idc = DCommFactory.getInstance().getDComm("128", "GetAllKeyIR", null);
        FormBody.Builder formBody = idc.getFormBody(idc);
        //请求报文
        formBody.add("hardwareId", mHardware.getS_id());
        // Sent only after the key list is loaded, because the GetAllKeyIR branch skips its work
        // when KeyModels is empty.
        sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());


    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // The loading view is closed for every reply. Only replies with isB_result true are
        // processed, and super is called in all cases.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "128"://红外模块 设备匹配操作
                    switch (dHttpReturn.getS_actionType()) {
                        case "button":
                            if (KeyModels != null) {
                                // The list is cleared rather than replaced, so the adapter keeps
                                // its reference. Each element of "root" adds one KeyModel built
                                // from its kv and name. If root is missing or empty, the list
                                // stays empty, but GetAllKeyIR is still requested.
                                KeyModels.clear();
                                JSONObject jS_data = JSON.parseObject(dHttpReturn.getS_data());
                                if (jS_data != null) {
                                    JSONArray jS_root = jS_data.getJSONArray("root");
                                    if (jS_root != null && jS_root.size() > 0) {
                                        for (int i = 0; i < jS_root.size(); i++) {
                                            JSONObject jsonObject = jS_root.getJSONObject(i);
                                            KeyModels.add(new KeyModel(jsonObject.getInteger("kv"), jsonObject.getString("name")));
                                        }
                                    }
                                }
                                myCustomAddInfrared.settata(KeyModels);
                                myCustomAddInfrared.notifyDataSetChanged();
                                GetAllKeyIR();
                            }
                            break;
                        case "GetAllKeyIR"://从后台返回用户自定义遥控器配置
                            if (WebKeyModel != null) {
                                // Saved keys are matched to list entries by IRkeyId. For example,
                                // saved ids 3 and 7 set Chose on the entries with ids 3 and 7.
                                // Entries that don't match keep their current Chose value.
                                if (KeyModels.size() > 0) {
                                    WebKeyModel = JSON.parseArray(dHttpReturn.getS_data(), KeyModel.class);
                                    if (WebKeyModel.size() > 0) {
                                        for (int i = 0; i < WebKeyModel.size(); i++) {
                                            KeyModel model = WebKeyModel.get(i);
                                            for (int j = 0; j < KeyModels.size(); j++) {
                                                if (model.IRkeyId == KeyModels.get(j).IRkeyId) {
                                                    KeyModels.get(j).Chose = true;
                                                }
                                            }
                                        }
                                        myCustomAddInfrared.settata(KeyModels);
                                        myCustomAddInfrared.notifyDataSetChanged();
                                    }
                                }
                            }
                            break;
                        case "IRdataAdd"://保存遥控器执行操作
                            // The save reply returns the IRkeyId. Every list entry with that id
                            // gets both Chose and ChoseOk set, and then the list refreshes and a
                            // toast confirms the save.
                            JSONObject s_data = JSON.parseObject(dHttpReturn.getS_data());
                            for (int i = 0; i < KeyModels.size(); i++) {
                                if (s_data.getInteger("IRkeyId") == KeyModels.get(i).IRkeyId) {
                                    KeyModels.get(i).Chose = true;
                                    KeyModels.get(i).ChoseOk = true;
                                }
                            }
                            myCustomAddInfrared.notifyDataSetChanged();
                            ToastUtils.showShort(mContext,getString(R.string.hint_save_ok));
                            break;
                    }
                    break;
            }
        }
        super.HttpReturnSucceed(dHttpReturn);
    }

    @Override
    protected void TcpMessage(BaseData messageData) {
        // Every TCP message closes the loading view first. The cast assumes the payload is a
        // ServiceReturnData.
        closeLoading();
        ServiceReturnData serviceReturnData = (ServiceReturnData) messageData.mObjectData;
        if (serviceReturnData.getResult()) {
            switch (serviceReturnData.mS_action) {
                // On success, only action 202 is handled.
                case "202": // 学习指令执行后返回的结果
                    show(serviceReturnData.mS_returnData);
                    break;
            }
        } else {
            switch (serviceReturnData.mS_action) {
                // On failure, only action 104 reacts. It shows the message toast, and hint codes
                // 10008 and 10009 also show R.string.hint_module_expired.
                case "104":
                    showToast(messageData);
                    closeLoading();
                    switch (serviceReturnData.mS_hintCode) {
                        case "10008":
                        case "10009":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }
                    break;
            }
        }
    }


    private void show(String s_returnData) {
        // Results from any module whose id differs from the infrared host id are ignored.
        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), s_returnData);
        if (!dhPara.getS_id().equals(mInfrared.getS_hostId())) {
            //不同的设备
            return;
        }
        DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
        //我可以认为这是从设备透传过来的数据
        try {
            // Only the first entry of the IR data array is read, and its order code selects the
            // dialog state.
            DHIRData dhirData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
            switch (dhirData.getS_order()) {
                case "04"://学习成功
                    mKey = MKey.getInstance();
                    // MKey receives the learned data as bytes, but addKeymap is sent the string
                    // form of the same data.
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data()));
                    //关闭弹框
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    addKeymap(dhirData.getZJAL_int_data().toString());
                    break;
                case "03"://学习中
                    // While learning, the failure dialog is hidden and the wait dialog is shown.
                    // Order "05" reverses this.
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
                case "05":
                    //弹出 学习失败提示窗口
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }

    /**
     * @param IR
     * 保存学习到的红外码
     */
    public void addKeymap(String IR) {//指令
        // The request is sent only when a row was clicked first. It carries the hardware id, the
        // clicked button's name, the learned code string and the key id.
        showLoading("");
        if (clickeitem != null) {
            IDComm idc = DCommFactory.getInstance().getDComm("128", "IRdataAdd", null);
            FormBody.Builder formBody = idc.getFormBody(idc);
            //请求报文
            formBody.add("hardwareId", mHardware.getS_id() + "");
            formBody.add("IRbuttonName", clickeitem.IRbuttonName);
            formBody.add("IRiRData", IR);
            formBody.add("IRButtonkey", clickeitem.IRkeyId + "");
            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
        }
    }

    public void getkey(KeyModel model) {//指令
        // It posts SendIRCustom with the key id, and IRAirNum and IRAirOpen are sent empty. A null
        // model sends nothing.
        showLoading("");

        if (model != null) {
            IDComm idc = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
            FormBody.Builder formBody = idc.getFormBody(idc);
            //请求报文
            formBody.add("hardwareId", mHardware.getS_id());
            formBody.add("IRButtonkey", model.IRkeyId + "");
            formBody.add("IRAirNum", "");
            formBody.add("IRAirOpen", "");
            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
        }
    }

    @Override
    protected void UdpMessage(BaseData messageData) {
        // The module info is parsed so that messages from other devices return early. A message
        // matching the hardware id or the infrared host id is not acted on either.
        UDPReturnData serviceReturnData = (UDPReturnData) messageData.mObjectData;
        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), serviceReturnData.getS_moduleInfo());
        if (!dhPara.getS_id().equals(mHardware.getS_id()) && mInfrared != null
                && !dhPara.getS_id().equals(mInfrared.getS_hostId())) {
            //不同的设备
            return;
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        // This layout must contain R.id.ll_listview, which initView looks up.
        return R.layout.layout_list;
    }


}
