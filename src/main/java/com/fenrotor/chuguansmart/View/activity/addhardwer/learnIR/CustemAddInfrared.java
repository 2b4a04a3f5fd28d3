/*
 * Lists the infrared keys of one device, lets the user teach each key to the host by learning a
 * remote's signal, and lets the user test a key that has been taught. On start it asks the server
 * for the key list. That reply triggers a second request for the device's binding records, and
 * those records tick the keys already learned. Learning runs as a chain: a bind request goes to
 * the server, and its reply supplies the host address for the "08" command sent to the hardware.
 * The hardware's TCP replies then open or close the learning dialog, and a "04" reply triggers the
 * state update, whose reply reloads the bindings.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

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

/**
 * 通用的红的学习
 */
@BindEventBus
public class CustemAddInfrared extends BaseActivity {
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;

    /**
     * Shows KeyModels through myCustomAddInfrared; each row provides the tv_test and tv_send
     * children handled in setListener.
     */
    @BindView(R.id.ll_listview)
    RecyclerView llListview;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    /**
     * Built in config on the same KeyModels list instance, so edits to that list followed by
     * notifyDataSetChanged appear directly.
     */
    private MyCustomAddInfrared myCustomAddInfrared;
    /**
     * Keys parsed from the New_button reply. The binding reply only ever sets Chose to true, so
     * rebuilding this list is the only way those ticks go away.
     */
    private List<KeyModel> KeyModels = new ArrayList<>();
    /**
     * Binding records from the latest getRFCustomForHardId reply. getkey searches this list, so a
     * test tapped before that reply arrives finds nothing and shows the notypehaerd toast.
     */
    private List<RFidModel> WebKeyModel = new ArrayList<>();
    /**
     * Device from the "data" extra; the commands and requests in this class read its id, RF
     * address and other fields.
     */
    private MHardware mHardware;
    private String frequency;
    private String hardwarename;
    private KeyModel clickeitem;
    /**
     * Records from the latest bind reply. The first one's RFbindHostAddress goes into both the
     * "08" learning command and updateRFCustomState.
     */
    private List<RFidModel> rFidModels = new ArrayList<>();
    private DialogLerning dialogLerning;
    /**
     * Set by a tap on tv_send and cleared by the cancel event; while it is false, "05" replies
     * from the hardware show nothing.
     */
    private boolean ishowefail = false;
    /**
     * Set inside getkey to record whether any matching binding record was found.
     */
    private boolean ishave;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // 获取频率，， 学习的时候发送指令使用
        frequency = intent.getStringExtra("frequency");
        // Used only as the argument to NetCountent.New_button_128 in getkey_val.
        hardwarename=intent.getStringExtra("hardwarename");//统一接口用到的type
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_custermadd);
        // The background image follows the device's room through DeviceUtils.change.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(R.string.anjianxuexi);
    }

    @Override
    protected void config() {
        myCustomAddInfrared = new MyCustomAddInfrared(R.layout.item_customaddinfrared, KeyModels);
        AtyUtils.InitRecyclerView(mContext, llListview, 4);
        llListview.setAdapter(myCustomAddInfrared);
        // Starts the load chain: the New_button reply fills the keys and then calls GetAllKeyIR.
        getkey_val();
    }

    /**
     * Sends a test command for a key that has been taught. For each binding record whose RFkeyId
     * equals the key id as text and whose RFstate is "1", it sends "09" + that record's host
     * address + the device's RF address, so several matches send several commands. Key id 12
     * becomes "12" and matches only a record that holds exactly "12". On a match the loader stays
     * up until the next server or TCP reply closes it.
     */
    public void getkey(KeyModel item) {
        showLoading();
        ishave = false;
        if (item != null) {
            for (int j = 0; j < WebKeyModel.size(); j++) {
                RFidModel model = WebKeyModel.get(j);
                if (model.getRFkeyId().equals(item.IRkeyId + "") && model.getRFstate().equals("1")) {
                    String rf_order = "09" + model.getRFbindHostAddress() + mHardware.getHardwareRFAddress();
                    ishave = true;
                    mHardware.sendCommand(mContext, rf_order);
                }
            }
            if (!ishave) {
                closeLoading();
                showToast(getString(R.string.notypehaerd));
            }
        }
    }

    @Override
    protected void setListener() {
        dialogLerning = new DialogLerning(mContext);
        // Both child views first record the tapped key. tv_test tests that key and tv_send starts
        // learning it.
        myCustomAddInfrared.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickeitem = (KeyModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_test:
                        getkey(clickeitem);
                        break;
                    case R.id.tv_send:
                        // Arms the failure toast for this learning attempt; the bind reply closes
                        // the loader in httpReturnSucceed.
                        ishowefail = true;
                        showLoading();
                        // The key id goes out as text, e.g. 12 as "12", the same form the binding
                        // records are matched against.
                        bindRFCustom(clickeitem.IRbuttonName, clickeitem.IRkeyId + "");

                        break;
                }

            }
        });
    }

    //从服务器加载基础按键
    public void getkey_val() {
        // The reply arrives in httpReturnSucceed under action "128", type "New_button".
        requestData("api/NewDeviceHandler.ashx", NetCountent.New_button_128(hardwarename));
    }

    /*获取所有的遥控器的状态*/
    public void GetAllKeyIR() {
        // 请求服务器，返回所有遥控器的信息
        showLoading();
        // The reply arrives under action "239", type "getRFCustomForHardId", where the keys are
        // ticked.
        requestData("api/NewDeviceHandler.ashx", NetCountent.getRFCustomForHardId_128(mHardware.getHardwareId()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Every reply closes the loader, whether it succeeded or not; GetAllKeyIR opens it again
        // when the chain continues.
        closeLoading();
        // Replies whose result is false are dropped with no message to the user.
        if (dHttpReturn.isB_result()) {

            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "New_button":
                            if (KeyModels != null) {
                                KeyModels.clear();
                                // A missing or empty root array leaves the list empty, yet the
                                // adapter is still refreshed and the binding request still goes
                                // out.
                                JSONObject jsonObject = JSON.parseObject(dHttpReturn.getS_data());
                                if (jsonObject != null) {
                                    JSONArray root = jsonObject.getJSONArray("root");
                                    if (root != null && root.size() > 0) {
                                        for (int i = 0; i < root.size(); i++) {
                                            JSONObject jsonObject1 = root.getJSONObject(i);
                                            // getInteger gives an Integer that is unboxed here, so
                                            // a row without "kv" throws a NullPointerException.
                                            int kv = jsonObject1.getInteger("kv");
                                            String name = jsonObject1.getString("name");
                                            KeyModels.add(new KeyModel(kv, name));
                                        }
                                    }
                                }
                                myCustomAddInfrared.setNewData(KeyModels);
                                GetAllKeyIR();
                            }
                            break;
                    }
                    break;
                case "239": // 239，通用
                    switch (dHttpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":  // 查找遥控器的服务器回调s

                            // The reply is used only when keys are loaded; otherwise WebKeyModel
                            // keeps its earlier records. For example, records ("3","1") and
                            // ("5","0") as (RFkeyId, RFstate) tick key 3 only, because state must
                            // be "1".
                            if (WebKeyModel != null && KeyModels.size() > 0) {
                                WebKeyModel = JSON.parseArray(dHttpReturn.getS_data(), RFidModel.class);
                                if (WebKeyModel.size() > 0) {
                                    for (int i = 0; i < WebKeyModel.size(); i++) {
                                        RFidModel model = WebKeyModel.get(i);
                                        for (int j = 0; j < KeyModels.size(); j++) {
                                            if (model.getRFkeyId().equals(KeyModels.get(j).IRkeyId + "") && model.getRFstate().equals("1")) {
                                                KeyModels.get(j).Chose = true;
                                            }
                                        }
                                    }
                                    myCustomAddInfrared.notifyDataSetChanged();
                                }
                                // 总的说来 ，上面的操作就是在服务器上查询哪些按键已经绑定了

                            }
                            break;
                        case "bindRFCustom":   // 绑定按键，返回一个RFbindHostAddress
                            // The list is replaced by the parsed reply. An empty reply sends no
                            // command, and the loader has already been closed above.
                            rFidModels.clear();
                            rFidModels = JSON.parseArray(dHttpReturn.getS_data(), RFidModel.class);
                            if (rFidModels.size() > 0) {
                                // 前面是发送频率，后面是主机mac地址
                                String rf_order = "08" + frequency + rFidModels.get(0).getRFbindHostAddress();
                                // 现在只是给主机发送指令，让它学习红外，结果还没返回过来
                                // 在回调那里
                                mHardware.sendCommand(mContext, rf_order);
                            }
                            break;
                        // Reached after a "04" TCP reply led to updateRFCustomState; reloading the
                        // bindings makes the newly learned key show as ticked.
                        case "updateRFCustomState":
                            // 更改通用设备学习状态， 学习到红外信息更新学习状态
                            GetAllKeyIR();
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * The bottom and top finish areas both close the screen.
     */
    @OnClick({R.id.ll_finish, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Runs on every exit, including after a cancel event that already sent "07".
     */
    @Override
    public void onDestroy() {
        // 防止它学习，只要离开，就发送07
        if (mHardware != null)
            mHardware.sendCommand(mContext, "07");
        super.onDestroy();
    }


    /**
     * Handles hardware replies that arrive over TCP. Only action "202" is read, and only the
     * rf_order of the first rf_para entry, which is tested by prefix in the order "04", "05",
     * "08". A JSON error is printed and dropped, and the base class receives the message
     * afterwards in every case.
     */
    @Override
    protected void TCPMessage(BaseData data) {
        try {
            // Any TCP message closes the loader, which ends the wait started by getkey or by the
            // bind tap.
            closeLoading();
            ServiceReturnData mObjectData = ((ServiceReturnData) data.mObjectData);
            if (mObjectData.getResult()) {
                switch (mObjectData.mS_action) {
                    case "202":
                        // A missing master_data or rf_para, or an empty rf_para, throws
                        // JSONException, which is caught below.
                        org.json.JSONObject jsonObject = new org.json.JSONObject(mObjectData.mS_returnData);
                        org.json.JSONObject master_data = jsonObject.getJSONObject("master_data");
                        org.json.JSONArray rf_para = master_data.getJSONArray("rf_para");
                        org.json.JSONObject jsonObject1 = rf_para.getJSONObject(0);
                        String rf_order = jsonObject1.optString("rf_order");

                        if (AtyUtils.isStringNotEmpty(rf_order)) {

                            if (rf_order.startsWith("04")) {
                                //学习成功
                                dialogLerning.dismissDialog();
                                // Relies on rFidModels having been filled by the bind reply of
                                // this learning attempt.
                                updateRFCustomState();
                            } else if (rf_order.startsWith("05")) {
                                //学习失败
                                if (ishowefail) {
                                    dialogLerning.dismissDialog();
                                    ToastUtils.show(getString(R.string.hint_learn_failed));
                                }


                            } else if (rf_order.startsWith("08")) {
                                // 进入学习模式
                                dialogLerning.showDialog();
                            }
                        }

                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.TCPMessage(data);
    }

    /**
     * Sends the device's fields plus the button name and key id to the server. Its reply, handled
     * under type "bindRFCustom", is what sends the "08" command.
     */
    public void bindRFCustom(String RFbuttonName, String RFkeyId) {
        // 绑定通用设备按键的 服务器方法
        Map headerMap = DeviceUtils.getHeaderMap("239", "bindRFCustom");//通用
        headerMap.put("RFhardwareId", mHardware.getHardwareId());//主设备id
        headerMap.put("RFname", mHardware.getHardwareName());//红外转发器
        headerMap.put("RFnickname", mHardware.getHardwareNickname());//昵称
        headerMap.put("RFtype", mHardware.getHardwareType());//通用红外主设备
        headerMap.put("RFbindHostId", mHardware.getHardwareBindHostId());//连接名称
        headerMap.put("RFrFAddress", mHardware.getHardwareRFAddress());//主设备mac
        headerMap.put("RFbrand", mHardware.getHardwareBrand());//空调液晶电视空气净化器电视盒空气净化器
        headerMap.put("RFroom", mHardware.getHardwareRoom());//产品房间名称
        headerMap.put("RFbuttonName", RFbuttonName);//按键名称
        headerMap.put("RFkeyId", RFkeyId);//按键id
        requestData("api/NewDeviceHandler.ashx", headerMap);

    }

    /**
     * Reads element 0 of rFidModels, so it must only run after a bind reply has filled that list;
     * its own reply reloads the bindings.
     */
    public void updateRFCustomState() {
        // 更改 通用设备的学习状态
        Map headerMap = DeviceUtils.getHeaderMap("239", "updateRFCustomState");//通用
        headerMap.put("RFbindHostAddress", rFidModels.get(0).getRFbindHostAddress());//通道mac
        headerMap.put("RFhardwareId", mHardware.getHardwareId());//主设备id
        requestData("api/NewDeviceHandler.ashx", headerMap);

    }


    /**
     * POSTING runs this on whichever thread posts the event, whatever the method name says. The
     * cancel message clears ishowefail, so a later "05" shows no toast, and it sends "07" to the
     * device.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (!AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            return;
        }
        switch (messageEvent.getMessage()) {
            case "ir_lerning_canlse":
                ishowefail=false;
                mHardware.sendCommand(mContext, "07");

                break;

        }
    }


}
