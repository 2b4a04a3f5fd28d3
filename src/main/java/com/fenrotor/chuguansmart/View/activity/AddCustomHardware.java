/*
 * Lists, learns, sends and deletes custom infrared buttons for one hardware item, which arrives
 * through the intent together with its infrared host. On config the screen builds a two-column
 * grid and asks the server for all saved keys. Every HTTP call uses action 128 with a different
 * action type, and httpReturnSucceed routes each reply, reloading the list after an add, rename or
 * delete. Learning starts from the add card, device progress comes back through TCPMessage and
 * show, and the user names a captured code before addKeymap stores it. The WebKeyModel list is
 * shared by the adapter and the HTTP handler, and its Chose flags drive edit mode.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.KeyModel;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import wight.recyclerview.SpacesItemDecoration;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;

// 自定义红外学习
public class AddCustomHardware extends BaseActivity implements View.OnClickListener {
    private HomePicAdapter mAdapter_module;
    /**
     * learnHint is shown while a code is being learned and filed when learning fails; show
     * dismisses one before showing the other, so only one is visible.
     */
    private IDialog mIDialog_learnHint, mIDialog_filed;
    /**
     * Must be set by handleIntent before config runs, since config, every HTTP request and the
     * learn button read it without a null check.
     */
    protected MHardware mHardware;
    /**
     * Infrared host whose id goes out with the learn and no-button commands, and which show uses
     * to drop learning replies from other modules.
     */
    private MInfrared mInfrared;
    /**
     * Holds the bytes of the last code learned with order 04.
     */
    private MKey mKey;
    byte[] sB_keyValue;
    /**
     * Backing list for the grid. The HTTP handler clears or replaces it, and the adapter reads the
     * field on every call, so a replaced list is picked up after notifyDataSetChanged.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    ImageView bTitleMenu;
    CardView llAdd;
    TextView bTitleTViewTxt, bTitleRight;
    RecyclerView fDManage_recV_module;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void finish() {
        // Result code 127 is set on every finish, whichever path closed the screen.
        setResult(127);
        super.finish();
    }

    @Override
    protected void handleIntent(Intent it) {
        // Both extras are read as Parcelables; mHardware is needed by config, and mInfrared by the
        // learn, no-button and show paths.
        mInfrared = it.getParcelableExtra("mInfrared");
        mHardware = it.getParcelableExtra("mHardware");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addcustomhaerware);
        bTitleTViewTxt = findViewById(R.id.bTitle_tView_txt);
        bTitleMenu = findViewById(R.id.bTitle_menu);
        llAdd = findViewById(R.id.ll_add);
        bTitleRight = findViewById(R.id.bTitle);
        fDManage_recV_module = findViewById(R.id.fDManage_recV_module);
    }


    /**
     * Toggles edit mode. When the right title text equals the bianji string, it switches to quxiao
     * and marks every key Chose so the delete icons show; otherwise it reverts and clears the
     * marks. With an empty list nothing changes, not even the text.
     */
    private void visedelete() {
        if (WebKeyModel.size() > 0) {
            if (AtyUtils.getText(bTitleRight).equals(getString(R.string.bianji))) {
                bTitleRight.setText(getString(R.string.quxiao));
                for (int i = 0; i < WebKeyModel.size(); i++) {
                    WebKeyModel.get(i).Chose = true;
                }

            } else {
                bTitleRight.setText(getString(R.string.bianji));
                for (int i = 0; i < WebKeyModel.size(); i++) {
                    WebKeyModel.get(i).Chose = false;
                }
            }
            mAdapter_module.notifyDataSetChanged();
        }
    }


    @Override
    protected void config() {
        // The base title bar is hidden because this layout has its own title views, found in
        // initView.
        mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        // For example, a nickname Hall gives Hall followed by the zidingyi string; an empty or
        // null nickname gives just that string.
        if (!TextUtils.isEmpty(mHardware.getS_nickname())) {
            bTitleTViewTxt.setText(mHardware.getS_nickname() + getString(R.string.zidingyi));
        } else {
            bTitleTViewTxt.setText(getString(R.string.zidingyi));
        }

        // Both dialogs are created once here and reused by show for every learning reply.
        mIDialog_filed = getReconfirmDialog(false, getString(R.string.hint_learn_failed),
                new ViewEven() {
                    @Override
                    public void okListener(View v) {
                        mIDialog_filed.dismissDialog();
                    }
                });
        mIDialog_learnHint = getReconfirmDialogNotOk(false, getString(R.string.hint_infrared_learn_loading), new ViewEven() {
            @Override
            public void noListener(View v) {
                // Pressing the no button of the learning dialog sends order 07 under command 104
                // to the infrared host through sendContent.
                ParamServerBase s_data = DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "07", null);
                String s_sendForm = DHFactory.getCommServer("104", s_data);
                sendContent("action_send_udp_tcp", mInfrared.getS_hostId(), s_sendForm);
            }
        });
        fDManage_recV_module.setHasFixedSize(true);
        fDManage_recV_module.setLayoutManager(new GridLayoutManager(mContext, 2));
        fDManage_recV_module.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext, 10)));
        // The adapter is created only once, so a repeated config keeps the same instance and its
        // bindings.
        if (mAdapter_module == null) {
            mAdapter_module = new HomePicAdapter();
        }
        fDManage_recV_module.setAdapter(mAdapter_module);
        // Initial load; the reply lands in httpReturnSucceed under GetIRCustomDataALLKey.
        GetAllKeyIR();
    }

    /**
     * Requests every saved custom key of this hardware with state normal; the loading indicator
     * stays until httpReturnSucceed closes it.
     */
    public void GetAllKeyIR() {
        showLoading("");
        IDComm dComm = DCommFactory.getInstance().getDComm("128", "GetIRCustomDataALLKey", null);
        FormBody.Builder formBody = dComm.getFormBody(dComm);
        formBody.add("hardwareId", mHardware.getS_id());
        formBody.add("IRCustomState", "normal");
        sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());


    }

    @Override
    protected void setListener() {
        findViewById(R.id.bTitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading("");
                // Starts learning on the infrared host with order 02; progress replies come back
                // as TCP action 202 and are handled by show.
                mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mInfrared.getS_hostId(),
                        "02", 0, null));
            }
        });
        findViewById(R.id.bTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visedelete();
            }
        });
    }

    @Override
    protected void UDPMessage(BaseData msg) {
        DHPara ddp = AnnotationUtils.traverseData(DHPara.getNullInstance(), ((UDPReturnData) msg.mObjectData).getS_moduleInfo());
        if (!ddp.getS_id().equals(mHardware.getS_id()) && mInfrared != null && !ddp.getS_id().equals(mInfrared.getS_hostId())) {
            return;
        }
    }

    @Override
    protected void TCPMessage(BaseData msg) {
        // Loading is closed first for any TCP reply, success or failure.
        closeLoading();
        ServiceReturnData serviceReturnData = (ServiceReturnData) msg.mObjectData;
        if (serviceReturnData.getResult()) {
            // 返回成功
            switch (serviceReturnData.mS_action) {
                // A successful 202 carries learning progress for this or another module; show
                // filters it.
                case "202":
                    show(serviceReturnData.mS_returnData);
                    break;
            }
        } else {
            // 返回异常
            switch (serviceReturnData.mS_action) {
                // A failed 104 shows the raw message, then a second toast with hint_module_expired
                // for hint codes 10008 and 10009; other failed actions get no handling here.
                case "104":
                    showToast(msg);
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

    /**
     * Parses the reply into DHPara and drops it when the id is not this infrared host. It then
     * reads the first entry of the master data's IR array and acts on its order: 03 shows the
     * learning dialog, 05 the failure dialog, and 04 captures the code.
     */
    private void show(String s_returnData) {
        DHPara ddp = AnnotationUtils.traverseData(DHPara.getNullInstance(), s_returnData);
        // 判断学习数据是否属于这个模块
        if (!ddp.getS_id().equals(mInfrared.getS_hostId())) {
            return;
        }
        DHMasterData mdd = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), ddp.getJO_masterData());
        try {
            // getJSONObject(0) throws JSONException when the array is empty; the catch skips the
            // order handling, but loading is still closed below.
            DHIRData irData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), mdd.getJAL_irData().getJSONObject(0));
            switch (irData.getS_order()) {
                case "05":
                    // 学习失败
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
                case "03":
                    //　正在学习
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
                case "04":
                    // The learned integers are packed into bytes for mKey, while the text form of
                    // the same list becomes the IR data sent to the server.
                    mKey = MKey.getInstance();
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(irData.getZJAL_int_data()));
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    String ziyi = irData.getZJAL_int_data().toString();
                    dialogValue(true, getString(R.string.dialog_title_normal), getString(R.string.infrared_diy_btn_hint), new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                        @Override
                        public void ok(String content) {
                            // Names longer than eight characters are refused with the hint toast
                            // and the input is dropped; for example, LivingRoom (10 characters) is
                            // refused and TV On (5) is kept.
                            if (content.length() > 8) {
                                AtyUtils.showShort(mContext, getString(R.string.infrared_diy_btn_hint), false);
                            } else {
                                // An empty name or empty code text sends nothing, so no request is
                                // made.
                                if (!TextUtils.isEmpty(ziyi) && !TextUtils.isEmpty(content)) {
                                    addKeymap(ziyi, content);
                                }
                            }
                        }
                    });
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }

    /**
     * Stores a learned code under a button name; the success reply resets the edit label and
     * reloads the list.
     */
    public void addKeymap(String key, String name) {
        showLoading("");
        IDComm dComm = DCommFactory.getInstance().getDComm("128", "IRdataAddCustom", null);
        FormBody.Builder formBody = dComm.getFormBody(dComm);
        formBody.add("hardwareId", "" + mHardware.getS_id());
        formBody.add("IRbuttonName", name);
        formBody.add("IRiRData", key);
        formBody.add("IRCustomState", "normal");
        sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        // Only successful replies of action 128 are routed by type; SendIRCustom needs no screen
        // change.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "128":
                    switch (dhr.getS_actionType()) {
                        case "SendIRCustom":
                            break;
                        case "IRdataAddCustom":
                        case "UpdateBtnName":
                        case "DeliRCustom":
                            // After an add, rename or delete, the label goes back to bianji and
                            // the whole list is fetched again, so the grid shows the server's
                            // current keys.
                            showLoading("");
                            bTitleRight.setText(getString(R.string.bianji));
                            GetAllKeyIR();
                            break;
                        case "GetIRCustomDataALLKey":
                            if (WebKeyModel != null) {
                                WebKeyModel.clear();
                                // The old list is cleared first, then the field is replaced by the
                                // parsed list. The adapter is notified even when no keys came back.
                                List<KeyModel> parsed = JSON.parseArray(dhr.getS_data(), KeyModel.class);
                                WebKeyModel = parsed != null ? parsed : new ArrayList<KeyModel>();
                                mAdapter_module.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
            }
        } else {
            // Any failed reply, whatever its action type, empties the grid.
            if (WebKeyModel != null) {
                WebKeyModel.clear();
                mAdapter_module.notifyDataSetChanged();
            }
        }
        // Base handling runs after the local update.
        super.httpReturnSucceed(dhr);
    }

    /**
     * Sends the stored IRkeyId so the server transmits that key; IRAirNum and IRAirOpen are sent
     * as empty strings.
     */
    public void getkey(final KeyModel keyModel) {

        showLoading("");
        if (keyModel != null) {
            IDComm dComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
            FormBody.Builder formBody = dComm.getFormBody(dComm);
            formBody.add("hardwareId", mHardware.getS_id());
            formBody.add("IRButtonkey", keyModel.IRkeyId + "");
            formBody.add("IRAirNum", "");
            formBody.add("IRAirOpen", "");
            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());


        }
    }


    /**
     * Deletes by IRkeyId; the DeliRCustom reply triggers a full reload.
     */
    public void deletekey(final KeyModel keyModel) {

        showLoading("");
        if (keyModel != null) {
            IDComm dComm = DCommFactory.getInstance().getDComm("128", "DeliRCustom", null);
            FormBody.Builder formBody = dComm.getFormBody(dComm);
            formBody.add("hardwareId", mHardware.getS_id());
            formBody.add("IRButtonkey", keyModel.IRkeyId + "");
            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
        }
    }


    /**
     * Grid adapter over WebKeyModel: a tap on the text sends the key, and the delete icon asks for
     * confirmation before deleting.
     */
    public class HomePicAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            /**
             * 得到在以前写的布局。
             */
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_textview, null);
            ViewHolder holder = new ViewHolder(view);

            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ViewHolder myholder = ((ViewHolder) holder);
            // Listeners are set again on every bind, so each one captures the model now at this
            // position.
            final KeyModel picHome = WebKeyModel.get(position);
            myholder.tv1.setText(picHome.IRbuttonName);
            // INVISIBLE rather than GONE keeps the icon's space, so items keep their size in and
            // out of edit mode.
            if (picHome.Chose) {
                myholder.ic_dlete.setVisibility(View.VISIBLE);
            } else {
                myholder.ic_dlete.setVisibility(View.INVISIBLE);
            }

            myholder.tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //发送获取数据指令
                    getkey(picHome);
                }
            });
            myholder.ic_dlete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSelect(true, getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            deletekey(picHome);
                        }
                    });
                }
            });
            myholder.tv1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return false;
                }

            });

        }

        @Override
        public int getItemCount() {
            // The null guard keeps the count at 0 if the list field is unset.
            return WebKeyModel == null ? 0 : WebKeyModel.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public TextView tv1;
            public RelativeLayout ic_dlete;

            public ViewHolder(View view) {
                super(view);
                tv1 = view.findViewById(R.id.tv1);
                ic_dlete = view.findViewById(R.id.ic_dlete);

            }


        }
    }

}
