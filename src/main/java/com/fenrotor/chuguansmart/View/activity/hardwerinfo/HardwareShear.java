/*
 * Shows the people a device is shared with and lets the user share the device with another
 * account, or remove an entry, through dialogs and HTTP requests. handleIntent stores the device
 * from the intent. config dereferences that device, builds the list and asks for the shared-home
 * list, so it depends on handleIntent having run first. Each reply arrives in httpReturnSucceed,
 * keyed by action code and actionType. A successful share or delete requests the list again, so
 * the rows always come from the server. The homes list and the adapter are the state that these
 * handlers share.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wight.ShadowLayout;

/**
 * 设备共享;
 */
public class HardwareShear extends BaseActivity {

    /**
     * Filled in by HardwareShear_ViewBinding, which matches each field to the layout view with the
     * same id.
     */
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.fHTiming_rV_content)
    RecyclerView fHTiming_rV_content;
    /**
     * Created in config; setListener dereferences it, so listeners can only be attached after
     * config has run.
     */
    private Myadapter myadapter;

    /**
     * Supplies the room for the background image, and the id and RF address sent with a share
     * request.
     */
    private MHardware mHardware;

    /**
     * Each row shows only the UserId of its Home entry.
     */
    public class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {
        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.text_content, item.UserId);
        }
    }

    /**
     * Holds the last parsed list; a successful GetSharedHome reply replaces it with a new list.
     */
    List<Home> homes;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_hardwaresfaer);
    }

    @Override
    protected void config() {
        // The header image is picked from the device's room.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        iv_add.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.Equipment_share));
        tv_time.setText(getString(R.string.text_detail5));
        iv_time.setImageResource(R.mipmap.pic_listemput);
        homes = new ArrayList<>();

        // The adapter starts with an empty list of its own; rows appear only after the
        // GetSharedHome reply calls setNewData.
        myadapter = new Myadapter(R.layout.item_sharehonelist,new ArrayList<>());
        fHTiming_rV_content.setLayoutManager(new LinearLayoutManager(mContext));
        fHTiming_rV_content.setAdapter(myadapter);

        // Its reply is handled under action "121", actionType "GetSharedHome".
        GetHomeLiist();
    }

    @Override
    protected void setListener() {

        // A long press asks to delete the row's home; returning true marks the press as consumed.
        myadapter.setOnItemLongClickListener((adapter, view, position) -> {
            delete(myadapter.getData().get(position));


            return true;
        });
        // Tapping a row opens the share dialog pre-filled with that row's UserId. If the confirmed
        // text equals the account stored under TYPE_ACCOUNT, a toast refuses sharing with oneself.
        // Unlike the add path, there is no 20-character check here.
        myadapter.setOnItemClickListener((adapter, view, position) ->
                DialogUtils.dialogOfValueBlack(false, mContext,
                        getString(R.string.Equipment_share), getString(R.string.txt_share_userAccount), myadapter.getData().get(position).UserId, s -> {
                            if (s.equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))) {
                                showToast(getString(R.string.hint_no_share_oneself));
                            } else {
                                ShaerDevice(s);
                            }
                        }));

    }

    public void delete(final Home home) {
        // Nothing is sent until the user confirms; "no" does nothing. On "ok", loading is shown
        // and a DeleteHome request is sent for this home's HomeId.
        DialogUtils.dialogNormalContentBlack(false, mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                showLoading();
                requestData("api/NewUserHandler.ashx", NetCountent.DeleteHome_121(home.HomeId));
            }

            @Override
            public void no() {

            }
        });
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }


    @OnClick({R.id.ll_topfinsh, R.id.tv_addhardwer, R.id.iv_add, R.id.ll_finish})
    public void onViewClicked(View view) {
        // The two close controls finish the screen; the two add controls open an empty share
        // dialog.
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_addhardwer:
            case R.id.iv_add:

                DialogUtils.dialogOfValueBlack(false, mContext, getString(R.string.Equipment_share), getString(R.string.txt_share_userAccount), "", s -> {
                    // Over 20 characters is rejected, so a 21-character account shows the length
                    // hint and exactly 20 is accepted.
                    if (s.length() > 20) {
                        showToast(getString(R.string.hint_edit_length_no));
                    } else {
                        if (s.equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))) {
                            showToast(getString(R.string.hint_no_share_oneself));
                        } else {
                            ShaerDevice(s);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Sends action "110" with actionType "One", the device id, the RF address, the app's current
     * home id and the target account. The reply is handled under "110" in httpReturnSucceed.
     */
    public void ShaerDevice(String msg) {
        Map headerMap = DeviceUtils.getHeaderMap("110", null);
        headerMap.put("actionType", "One");
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        headerMap.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        headerMap.put("shareAccount", msg);
        requestData("api/NewDeviceHandler.ashx", headerMap);
        showLoading();
    }

    public void GetHomeLiist() {
        // Unlike share and delete, this request shows no loading indicator.
        requestData("api/NewUserHandler.ashx", NetCountent.GetSharedHome_121());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Success needs both the result flag and hint code "20000"; any other reply goes to the
        // failure branch.
        if (dHttpReturn.isB_result() && dHttpReturn.getS_hintCode().equals("20000")) {
            switch (dHttpReturn.getS_action()) {
                // The share succeeded, so the list is fetched again to show the new entry.
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    GetHomeLiist();
                    break;
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSharedHome":


                            // If data is present, the old list is cleared, the empty view is
                            // hidden and the parsed list is handed to the adapter. If the data is
                            // empty, the list is cleared and the empty placeholder is shown.
                            if (!TextUtils.isEmpty(dHttpReturn.getS_data())) {
                                if (homes != null) {
                                    homes.clear();
                                }
                                ll_empty.setVisibility(View.GONE);
                                homes = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                                myadapter.setNewData(homes);
                            } else {
                                if (homes != null) {
                                    homes.clear();
                                }
                                myadapter.setNewData(homes);
                                ll_empty.setVisibility(View.VISIBLE);
                            }

                            break;
                        // The delete succeeded, so the list is fetched again and the rows update
                        // in the GetSharedHome branch.
                        case "DeleteHome":
                            GetHomeLiist();
                            break;
                    }

                    break;
            }

        } else {
            // For a failed list request or delete, the local list is cleared and the adapter
            // refreshed; a failed list request also shows the empty view.
            switch (dHttpReturn.getS_actionType()) {
                case "GetSharedHome":
                    if (homes != null) {
                        homes.clear();
                    }
                    if (myadapter != null) {
                        myadapter.notifyDataSetChanged();
                    }
                    myadapter.setNewData(homes);
                    ll_empty.setVisibility(View.VISIBLE);
                    break;
                case "DeleteHome":
                    if (homes != null) {
                        homes.clear();
                    }
                    if (myadapter != null) {
                        myadapter.notifyDataSetChanged();
                    }
                    break;
            }

            // Only failed replies reach the base-class handler.
            super.httpReturnSucceed(dHttpReturn);
        }

    }

}
