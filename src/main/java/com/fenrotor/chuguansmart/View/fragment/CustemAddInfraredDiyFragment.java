/*
 * Shows a hardware's custom infrared keys in a list, lets the user teach each key a new code from
 * a remote, and sends a stored key's code on demand. config builds the list adapter and the two
 * learning dialogs, then fetches the key list over HTTP, and HttpReturnSucceed fills the list from
 * the reply. Tapping a key's learn action remembers that key in clickeitem and sends a learn
 * request to the host. The host's TCP replies reach TcpMessage and then show, which moves the
 * dialogs through start, success and failure. On success, addKeymap uploads the learned code for
 * the remembered key.
 */
package com.fenrotor.chuguansmart.View.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import com.fenrotor.chuguansmart.View.activity.AddCustomHardware;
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

public class CustemAddInfraredDiyFragment extends BaseFragment {
    private MHardware mHardware;
    private ListView ll_listview;
    private MInfrared mInfrared;
    /**
     * Key list shown by the adapter. A fetch reply replaces this reference rather than filling the
     * old list, so the adapter is handed the new list each time through settata.
     */
    private List<KeyModel> WebKeyModel=new ArrayList<>();
    private MyCustomAddInfrared myCustomAddInfrared;
    /**
     * Key whose learn action was tapped last. A learn success that arrives later over TCP is saved
     * under this key's IRkeyId in addKeymap.
     */
    private KeyModel clickeitem;
    private IDialog mIDialog_filed;
    private IDialog mIDialog_learnHint;
    private TextView tv_addzidingyi;
    /**
     * Holds the MKey instance that receives the learned key bytes when learning succeeds.
     */
    private MKey mKey;
    /**
     * The bundle keys "mHardware" and "mInfrared" must match the keys read back in handleBundle.
     */
    public static CustemAddInfraredDiyFragment newInstance(MHardware mHardware, MInfrared mInfrared){
        //实例化并传递数据
        CustemAddInfraredDiyFragment luyinJiltemFragment = new CustemAddInfraredDiyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mHardware",mHardware);
        bundle.putParcelable("mInfrared",mInfrared);
        luyinJiltemFragment.setArguments(bundle);
        return luyinJiltemFragment;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void handleBundle(Bundle data) {
        mHardware=data.getParcelable("mHardware");
        mInfrared=data.getParcelable("mInfrared");
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_list;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        ll_listview=v.findViewById(R.id.ll_listview);
        tv_addzidingyi=v.findViewById(R.id.tv_addzidingyi);
    }

    @Override
    protected void config() {
        //填数据
        if(myCustomAddInfrared==null&&WebKeyModel!=null){
            myCustomAddInfrared=new MyCustomAddInfrared(mContext);
            myCustomAddInfrared.settata(WebKeyModel);
            ll_listview.setAdapter(myCustomAddInfrared);
            myCustomAddInfrared.setSendScene(new MyCustomAddInfrared.SelectItem() {
                @Override
                public void OnClickItem(View view, KeyModel t) {
                    // The loading indicator shown here is closed by TcpMessage when the host
                    // replies. clickeitem must be set before the request goes out, because the
                    // success reply reads it.
                    showLoading( "");
                    clickeitem=t;
                    mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mInfrared.getS_hostId(),"02",0,null));

                }

                @Override
                public void OnSendClickItem(View view, KeyModel t) {
                    getkey(t);
                }
            });
        }
        if(mTitleBuilder!=null){
            // Falls back to the hardware nickname in the title when the infrared entry has no
            // type.
            if(TextUtils.isEmpty(mInfrared.getS_type())){
                mTitleBuilder.setTitleText(mHardware.getS_nickname()+getString(R.string.anjianxuexi));
            }else {
                mTitleBuilder.setTitleText(mInfrared.getS_type()+getString(R.string.anjianxuexi));
            }
        }
        // Runs after the adapter exists, because the fetch reply calls
        // myCustomAddInfrared.settata.
        getkey_val();
        // Failure dialog with only an OK action, which just closes it.
        mIDialog_filed = getReconfirmDialog(false, getString(R.string.hint_learn_failed), new ViewEven() {
            @Override
            public void okListener(View view) {
                mIDialog_filed.dismissDialog();
            }
        });
        // Progress dialog for learning. It has only a cancel action, which wraps a control command
        // with order "07" in a "104" server command and sends it to the host through sendContent.
        mIDialog_learnHint = DialogFactory.getReconfirmDialogNotOk(mContext, getString(R.string.dialog_title_normal), getString(R.string.hint_infrared_learn_loading), false, new ViewEven() {
            @Override
            public void noListener(View view) {
                //发送消息
                String commServer = DHFactory.getCommServer("104",DHFactory.getParamControlIR(mInfrared.getS_hostId(), null,null,"07",null));
                sendContent("action_send_udp_tcp",mInfrared.getS_hostId(),commServer);
            }
        });
    }

    @Override
    protected void setListener() {
        tv_addzidingyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Users who are not admins get a toast and cannot open the add screen.
                if (!mHardware.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_no_master_user_change));
                    return;
                }
                // Request code 128 is the case in onActivityResult that reloads the key list when
                // the user returns.
                startActivityForResult(new Intent(mContext, AddCustomHardware.class).putExtra("mInfrared", mInfrared).putExtra("mHardware", mHardware), 128);
            }
        });
    }

    public void getkey_val() {
        if (WebKeyModel != null) {
            GetAllKeyIR();//获得自定义按键信息
        }
    }
    /**
     * 获得自定义按键信息
     */
    public void GetAllKeyIR(){
        // The request is tagged with action "128" and type "GetIRCustomDataALLKey".
        // HttpReturnSucceed uses that pair to route the reply. Only keys in the "normal" state are
        // requested.
        showLoading("");
        IDComm mIDComm = DCommFactory.getInstance().getDComm("128", "GetIRCustomDataALLKey", null);
        FormBody.Builder fb = mIDComm.getFormBody(mIDComm);
        fb.add("hardwareId", mHardware.getS_id());
        fb.add("IRCustomState", "normal");
        sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", fb.build());
    }
    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // Loading is closed for every HTTP reply, whether it succeeded or not.
        closeLoading();
        if (dhr.isB_result()) {
            String s_action = dhr.getS_action();
            switch (s_action) {
                case "128"://万能
                    String s_actionType = dhr.getS_actionType();
                    switch (s_actionType) {
                        case "GetIRCustomDataALLKey":
                            // The add button is hidden once the list loads and shown again when
                            // the list request fails (see the else branch), so it appears only
                            // when there is no key list.
                            tv_addzidingyi.setVisibility(View.GONE);
                            //得到所有的自定义按键
                            if (WebKeyModel != null) {
                                WebKeyModel.clear();
                                // Parsing replaces the cleared list with a new one. Each parsed
                                // key is marked Chose = true before it reaches the adapter.
                                WebKeyModel= JSON.parseArray(dhr.getS_data(),KeyModel.class);
                                for (int i = 0; i < WebKeyModel.size(); i++) {
                                    WebKeyModel.get(i).Chose = true;
                                }
                                myCustomAddInfrared.settata(WebKeyModel);
                                myCustomAddInfrared.notifyDataSetChanged();
                            }
                            break;
                        // Reply to the upload sent by addKeymap after a key is learned.
                        case "UpdateIRData":
                            ToastUtils.showShort(mContext, getString(R.string.hint_save_ok));
                            break;

                    }
                    break;
            }
        } else {
            String s_action = dhr.getS_action();
            switch (s_action) {
                case "128"://万能
                    String s_actionType = dhr.getS_actionType();
                    switch (s_actionType) {
                        case "GetIRCustomDataALLKey":
                            tv_addzidingyi.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        }
        super.HttpReturnSucceed(dhr);
    }

    @Override
    protected void TcpMessage(BaseData bd) {
        closeLoading();
        // Assumes every TCP message here carries a ServiceReturnData in mObjectData.
        ServiceReturnData srd = (ServiceReturnData) bd.mObjectData;
        if (srd.getResult()) {
            String mS_action =srd.mS_action;
            switch (mS_action){
                case "202":
                    //这里获得到的就是按键指令
                    show(srd.mS_returnData);
                    break;

            }
        }else {
            String mS_action = srd.mS_action;
            switch (mS_action){
                // A failed "104" reply shows the general message toast. Hint codes 10008 and 10009
                // add a second toast about the module.
                case "104":
                    showToast(bd);
                    closeLoading();
                    switch (srd.mS_hintCode){
                        case "10008":
                        case "10009":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }

                    break;

            }


        }
    }

    private void show(String s){
        // Replies are parsed into DHPara, and any reply whose id differs from this entry's host id
        // is ignored.
        DHPara mDhPara=AnnotationUtils.traverseData(DHPara.getNullInstance(),s);
        if(!mDhPara.getS_id().equals(mInfrared.getS_hostId())){
            return;
        }
        DHMasterData mDHMasterData=AnnotationUtils.traverseData(DHMasterData.getNullInstance(),mDhPara.getJO_masterData());//解析非结构化数据
        try {
            // Only the first element of the master data's irData array is read. A missing element
            // throws JSONException, which is logged, and loading is still closed afterwards.
            DHIRData dhirData=AnnotationUtils.traverseData(DHIRData.getNullInstance(),mDHMasterData.getJAL_irData().getJSONObject(0));
            String s_order=dhirData.getS_order();

            switch (s_order){
                case "04"://学习成功
                     mKey=MKey.getInstance();
                    // The learned integer codes are converted to bytes for mKey. Both dialogs are
                    // closed, and the code list's string form is uploaded for the remembered key.
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data()));
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    addKeymap(dhirData.getZJAL_int_data().toString());
                    break;
                case "05"://学习失败,显示失败对话框
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
                case "03"://开始学习
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }


    /**
     * 保存数据命令
     */
    public void addKeymap(String str) {
        showLoading( "");
        // Nothing is uploaded when no key was tapped before the learn reply arrived.
        if (clickeitem != null) {
            IDComm mIDComm = DCommFactory.getInstance().getDComm("128", "UpdateIRData", null);
            FormBody.Builder fb = mIDComm.getFormBody(mIDComm);
            fb.add("hardwareId", "" + mHardware.getS_id());
            fb.add("IRiRData", str);
            // IRButtonkey ties the uploaded code to the tapped key's IRkeyId, so the server stores
            // the code under that key.
            fb.add("IRButtonkey", "" + clickeitem.IRkeyId);
            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", fb.build());
        }
    }

    /**
     * 发送自定义按键命令
     */
    public void getkey(KeyModel key) {
        showLoading("");
        if (key != null) {
            // Asks the server to send the code stored for this key's IRkeyId. IRAirNum and
            // IRAirOpen are sent empty.
            IDComm mIDComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
            FormBody.Builder fb = mIDComm.getFormBody(mIDComm);
            fb.add("hardwareId", mHardware.getS_id());
            fb.add("IRButtonkey", "" + key.IRkeyId);
            fb.add("IRAirNum", "");
            fb.add("IRAirOpen", "");//发送模式考虑是否要加入
            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", fb.build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 128 reloads the key list whatever the resultCode, so a cancelled add screen
        // also triggers a fetch.
        switch (requestCode) {
            case 128:
                getkey_val();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
