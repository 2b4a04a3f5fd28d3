/*
 * Shows the custom infrared keys stored for one hardware device as a two-column grid, and lets the
 * user send, add or delete those keys through the server. GetAllKeyIR posts a
 * "GetIRCustomDataALLKey" request, and httpReturnSucceed replaces WebKeyModel with the parsed
 * reply and refreshes HomePicAdapter, which reads that field directly. Tapping a key calls getkey
 * to send it. An edit toggle marks every key with Chose so its delete icon shows, and confirming a
 * delete calls deletekey. Add, delete and rename replies all trigger a fresh GetAllKeyIR, so the
 * grid is always rebuilt from the server's list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.KeyModel;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.LogUtil;
import wight.recyclerview.SpacesItemDecoration;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.dialog.PIcDialogAddChannel;
import com.fenrotor.chuguansmart.util.dialog.PIcDialogChangeChannel;

import infrared.song.model.MInfrared;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 自定义
 */

public class ChannelAdd extends BaseActivity {
    private CardView ll_add;
    private TextView bTitle_right;
    private TextView bTitle_tView_txt;
    private PIcDialogChangeChannel pIcDialogChangeChannel;
    private PIcDialogAddChannel pIcDialogAddChannel;
    private MInfrared mInfrared;
    /**
     * Comes from the intent and must be non-null, because every request reads its id as the
     * "hardwareId" form field.
     */
    protected MHardware mHardware;
    private HomePicAdapter mAdapter_module;
    /**
     * Key list shown by the adapter; httpReturnSucceed replaces the reference, and the adapter
     * picks up the new list because it reads this field on every call.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    RecyclerView fDManage_recV_module;

    @Override
    protected void handleIntent(Intent intent) {
        mInfrared = intent.getParcelableExtra("mInfrared");
        mHardware = intent.getParcelableExtra("mHardware");


    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chnaaladd);
        bTitle_tView_txt = findViewById(R.id.bTitle_tView_txt);
        bTitle_right = findViewById(R.id.bTitle_right);
        ll_add = findViewById(R.id.ll_add);
        fDManage_recV_module = findViewById(R.id.fDManage_recV_module);
    }

    /**
     * Toggles edit mode by comparing the right title text with R.string.bianji: when it matches,
     * the label becomes R.string.quxiao and every key is marked Chose so its delete icon shows;
     * otherwise the label and all flags go back. With an empty list nothing changes, so the label
     * cannot enter edit mode with no keys.
     */
    private void visedelete() {
        if (WebKeyModel.size() > 0) {
            LogUtil.i(getString(R.string.bianji));
            if (AtyUtils.getText(bTitle_right).equals(getString(R.string.bianji))) {
                bTitle_right.setText(getString(R.string.quxiao));
                for (int i = 0; i < WebKeyModel.size(); i++) {
                    WebKeyModel.get(i).Chose = true;
                }
            } else {
                bTitle_right.setText(getString(R.string.bianji));
                for (int i = 0; i < WebKeyModel.size(); i++) {
                    WebKeyModel.get(i).Chose = false;
                }
            }
            mAdapter_module.notifyDataSetChanged();
        }
    }


    @Override
    protected void config() {
        // The base title bar is hidden because this layout supplies its own title views.
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        bTitle_tView_txt.setText(getString(R.string.pindao));
        fDManage_recV_module.setHasFixedSize(true);
        fDManage_recV_module.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Item spacing of 10 dp, converted to pixels for the current screen density.
        fDManage_recV_module.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(mContext, 10)));
        if (mAdapter_module == null) {
            mAdapter_module = new HomePicAdapter();
        }
        fDManage_recV_module.setAdapter(mAdapter_module);
    }


    @Override
    protected void setListener() {
        ll_add.setOnClickListener(this);
        bTitle_right.setOnClickListener(this);
        findViewById(R.id.bTitle).setOnClickListener(this);
        findViewById(R.id.bTitle_right).setOnClickListener(this);
        // Loads the key list once the listeners are in place, so the first reply can already be
        // handled.
        GetAllKeyIR();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                // The add dialog is created once and reused; after a confirmed add the grid
                // reloads from the server.
                if (pIcDialogAddChannel == null) {
                    pIcDialogAddChannel = new PIcDialogAddChannel(mContext);
                }
                pIcDialogAddChannel.showHintDialog(new HintDialogListener() {
                    @Override
                    public void clickConfirmButtons(int id, int typeCode, String date) {
                        GetAllKeyIR();
                    }

                    @Override
                    public void clickConfirmButton(int id, int typeCode) {
                    }
                }, mHardware);
                break;
            case R.id.bTitle_right:
                visedelete();
                break;
            case R.id.bTitle:
                finish();
                break;
        }
    }

    /**
     * Posts action "128" with type "GetIRCustomDataALLKey" for this hardware, with IRCustomState
     * fixed to "tv"; the reply arrives in httpReturnSucceed.
     */
    public void GetAllKeyIR() {
        showLoading("");
        IDComm iDComm = DCommFactory.getInstance().getDComm("128", "GetIRCustomDataALLKey", null);
        FormBody.Builder body = iDComm.getFormBody(iDComm);
        body.add("hardwareId", mHardware.getS_id());
        body.add("IRCustomState", "tv");
        sendHttp("https://smarthome.example/api/HardwareHandler.ashx", body.build());
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Every reply closes the loading view first, including replies to "SendIRCustom", which
        // match no case below.
        closeLoading();
        if (dHttpReturn.isB_result()) {

            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "DeliRCustom":
                        case "UpdateBtnName":
                        case "IRdataAddCustom":
                            showLoading("");
                            // The label goes back to R.string.bianji because the reloaded list
                            // arrives with new KeyModel objects, whose Chose flags come from the
                            // parsed data rather than from the toggle.
                            bTitle_right.setText(getString(R.string.bianji));
                            GetAllKeyIR();
                            break;
                        case "GetIRCustomDataALLKey":
                            if (WebKeyModel != null) {
                                WebKeyModel.clear();
                                List<KeyModel> parsed = JSON.parseArray(dHttpReturn.getS_data(), KeyModel.class);
                                // A null parse result becomes an empty list, so getItemCount and
                                // onBindViewHolder never see a null list.
                                WebKeyModel = parsed != null ? parsed : new ArrayList<KeyModel>();
                                mAdapter_module.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
            }
        } else {
            // On a failed reply the grid is emptied rather than left showing stale keys.
            if (WebKeyModel != null) {
                WebKeyModel.clear();
                mAdapter_module.notifyDataSetChanged();
            }
        }

        // The base class also receives every reply, after the handling above.
        super.httpReturnSucceed(dHttpReturn);
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    public void deletekey(KeyModel keyModel) {
        showLoading("");
        if (keyModel != null) {
            IDComm iDComm = DCommFactory.getInstance().getDComm("128", "DeliRCustom", null);
            FormBody.Builder body = iDComm.getFormBody(iDComm);
            body.add("hardwareId", mHardware.getS_id());
            // The key is identified to the server by IRkeyId; a successful reply triggers a reload
            // in httpReturnSucceed.
            body.add("IRButtonkey", "" + keyModel.IRkeyId);
            sendHttp("https://smarthome.example/api/HardwareHandler.ashx", body.build());
        }
    }

    public void getkey(KeyModel keyModel) {
        showLoading("");
        if (keyModel != null) {
            IDComm iDComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
            FormBody.Builder body = iDComm.getFormBody(iDComm);
            body.add("hardwareId", mHardware.getS_id());
            body.add("IRButtonkey", "" + keyModel.IRkeyId);
            // Both fields are sent empty with this request.
            body.add("IRAirNum", "");

            body.add("IRAirOpen", "");
            sendHttp("https://smarthome.example/api/HardwareHandler.ashx", body.build());
        }
    }

    public class HomePicAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_textview, null));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder mGankHolder = (ViewHolder) holder;
            final KeyModel keyModel = WebKeyModel.get(position);
            if (!TextUtils.isEmpty(keyModel.IRbuttonName)) {
                // The stored name holds two values joined by ",0000,"; for example "A,0000,B"
                // shows "A" after the R.string.pindao label and "B" after the R.string.taihao
                // label, while a name without the separator shows an empty second value.
                String[] nameParts = keyModel.IRbuttonName.split(",0000,");
                mGankHolder.tv1.setText(mContext.getString(R.string.pindao) + ":" + nameParts[0] + "\n" + mContext.getString(R.string.taihao) + ":" + (nameParts.length > 1 ? nameParts[1] : ""));
            } else {
                mGankHolder.tv1.setText("");
            }
            if (keyModel.Chose) {
                mGankHolder.ic_dlete.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the item size the same in and out of edit mode.
                mGankHolder.ic_dlete.setVisibility(View.INVISIBLE);
            }
            mGankHolder.tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getkey(keyModel);
                }
            });
            mGankHolder.ic_dlete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion asks for confirmation first, and deletekey runs only when the
                    // dialog's ok callback fires.
                    dialogSelect(true, getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            deletekey(keyModel);
                        }
                    });
                }
            });
        }


        @Override
        public int getItemCount() {
            return WebKeyModel == null ? 0 : WebKeyModel.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout ic_dlete;
            public TextView tv1;

            public ViewHolder(View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv1);
                ic_dlete = itemView.findViewById(R.id.ic_dlete);

            }

        }
    }

}
