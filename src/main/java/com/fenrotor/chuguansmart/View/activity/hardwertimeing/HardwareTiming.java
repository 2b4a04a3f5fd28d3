/*
 * Shows the timers of one device, passed in the intent as an MHardware under "data", and lets the
 * user switch each timer on or off, open it for editing, delete it, or add a new one. Every server
 * call goes to api/NewDeviceHandler.ashx with action 111 and comes back through httpReturnSucceed,
 * which dispatches on the action type: getAll refills the list through loadData,
 * updateTimingIsOpen confirms or rolls back a switch, and deleteItem removes a row. The fields
 * deletedpos, toggledTiming and toggledOldIsOpen carry the pending row from a tap to its response.
 * A successful delete posts "a_hardware_timing", the same message onRefresh answers by reloading
 * the list.
 */
package com.fenrotor.chuguansmart.View.activity.hardwertimeing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.AdapterHardwareTiming;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowLayout;
import wight.recyclerview.SwipeItemLayout;

/**
 * 文件描述：硬件定时器列表
 */
// 需要两个导航点：1 添加、2详情
@BindEventBus
public class HardwareTiming extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.fHTiming_rV_content)
    RecyclerView fHTiming_rV_content;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;
    /**
     * Device whose timers are listed; its id drives getAll and it is forwarded to the add and edit
     * screens. config reads its room and getlist its id without a null check, so the intent must
     * carry it.
     */
    private MHardware mHardware;
    private AdapterHardwareTiming mAdapterHardwareTiming;
    /**
     * Rows behind the adapter, indexed by the same positions the item click listener receives. It
     * stays null until the first getAll response reaches loadData, which replaces it on every
     * reload.
     */
    private ArrayList<DHardwareTiming> mAL_hardwareTiming;
    /**
     * Set when delete is tapped and read when the deleteItem response arrives. Reset to -1 after
     * removal or a list reload, so a later deleteItem response without a new tap removes nothing.
     */
    private int deletedpos = -1;//准备删除的下标,根据此值决定是否要删除列表的

    /**
     * Row whose switch was flipped locally while its updateTimingIsOpen response is pending;
     * cleared on either outcome, so only the first response after a toggle can roll it back.
     */
    private DHardwareTiming toggledTiming;

    /**
     * Value of timingIsOpen before the flip, written back into toggledTiming if the server rejects
     * the change.
     */
    private String toggledOldIsOpen;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        this.mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_hardwaretiming);
    }

    @Override
    protected void config() {
        //判断是否有权限管理
        if (DemoApp.getInstance().isEditDenied()) {
            finish();
            return;
        }
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        iv_add.setVisibility(View.VISIBLE);
        this.tv_title.setText(getString(R.string.txt_add_device_timing));
        // The adapter starts empty; rows appear only once loadData hands it the parsed getAll
        // result.
        mAdapterHardwareTiming = new AdapterHardwareTiming(R.layout.item_hardware_timing, new ArrayList<>());
        fHTiming_rV_content.setLayoutManager(new LinearLayoutManager(mContext));
        fHTiming_rV_content.setAdapter(mAdapterHardwareTiming);
        fHTiming_rV_content.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        getlist();

    }


    @Override
    protected void setListener() {
        // The adapter exists only if config got past the edit-rights check; otherwise no item
        // listener is attached.
        if (mAdapterHardwareTiming != null) {
            // 设置Item子View的点击事件
            mAdapterHardwareTiming.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.iHOverview_wifi_rlswitch:
                        UpIstime(position);
                        break;
                    case R.id.main:
                        Intent intent = new Intent(mContext,
                                ModyfiHardwareTiming.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("DHardwareTiming", mAL_hardwareTiming.get(position));
                        ActivityControlUtils.startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        DHardwareTiming dHardwareTiming = mAL_hardwareTiming.get(position);
                        // The position is stored before the dialog so the deleteItem response
                        // knows which row to drop; cancelling leaves it set until the next
                        // loadData resets it.
                        deletedpos = position;
                        DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.txt_confirm_delete_hardware_timing), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                //删除一个定时
                                requestData("api/NewDeviceHandler.ashx", NetCountent.deleteItem_111(dHardwareTiming.getHardwareId(), dHardwareTiming.getTimingId()));
                                // The row stays in the list until the deleteItem response confirms
                                // it; httpReturnSucceed then removes it by deletedpos.
                                showLoading();
                            }

                            @Override
                            public void no() {

                            }
                        });
                        break;
                }
            });


        }
    }


    /*定时器变换是否开关*/
    public void UpIstime(int position) {
        // Flips the flag locally before the request so the switch redraws at once: for example "1"
        // becomes "0", "0" is sent, and "1" is kept in toggledOldIsOpen for rollback. An empty
        // value or any value other than "1" or "0" is left as it is and sent back unchanged.
        String isswis = mAL_hardwareTiming.get(position).getTimingIsOpen();
        toggledTiming = mAL_hardwareTiming.get(position);
        toggledOldIsOpen = isswis;
        if (AtyUtils.isStringNotEmpty(isswis)) {
            switch (isswis) {
                case "1":
                    mAL_hardwareTiming.get(position).setTimingIsOpen("0");
                    break;
                case "0":
                    mAL_hardwareTiming.get(position).setTimingIsOpen("1");
                    break;
            }
        }

        // Success and failure responses for updateTimingIsOpen redraw the list; a failure first
        // restores the old value.
        requestData("api/NewDeviceHandler.ashx", NetCountent.updateTimingIsOpen_111(mAL_hardwareTiming.get(position).getTimingId(), mAL_hardwareTiming.get(position).getTimingIsOpen()));
        showLoading();

    }


    /**
     * The three back controls close the screen; the add icon and the empty-view button both open
     * AddHardwareTiming for the same device. This list shows a new timer only after it is
     * reloaded, for example by onRefresh.
     */
    @OnClick({R.id.ll_topfinsh, R.id.iv_finsh, R.id.tv_finsh, R.id.iv_add, R.id.tv_addhardwer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.iv_finsh:
            case R.id.tv_finsh:
                ActivityControlUtils.finishActivity(HardwareTiming.this);
                break;
            case R.id.iv_add://添加定时器
            case R.id.tv_addhardwer:
                Intent intent = new Intent(mContext,
                        AddHardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
        }
    }

    public void getlist() {
        // Fetches all timers of the device; the reply arrives as action 111 with type getAll and
        // is parsed by loadData.
        requestData("api/NewDeviceHandler.ashx", NetCountent.getAll_111(mHardware.getHardwareId()));
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn response) {
        // Responses are routed by action and action type; this screen reacts only to action 111.
        if (response.isB_result()) {
            switch (response.getS_action()) {
                case "111":
                    switch (response.getS_actionType()) {
                        case "getAll":
                            loadData(response.getS_data());
                            break;
                        case "updateTimingIsOpen":
                            // The local flip already matches the server, so only the pending
                            // marker is dropped and the rows are redrawn.
                            toggledTiming = null;
                            mAdapterHardwareTiming.notifyDataSetChanged();
                            break;
                        case "deleteItem":
                            // Example: with rows [A, B, C] and delete tapped on B, deletedpos is 1
                            // and the list becomes [A, C]; removing the last remaining row shows
                            // the empty view.
                            if (deletedpos > -1) {
                                mAL_hardwareTiming.remove(deletedpos);
                                mAdapterHardwareTiming.notifyDataSetChanged();
                                deletedpos = -1;
                                if (mAL_hardwareTiming.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                }
                            }
                            // Posted even when no row was removed here; onRefresh answers this
                            // message by calling getlist.
                            EventBus.getDefault().post(new MessageEvent("a_hardware_timing"));
                            break;
                    }
                    break;
            }
            // closeLoading is called here only for successful results.
            closeLoading();
        } else {
            switch (response.getS_action()) {
                case "111":
                    switch (response.getS_actionType()) {
                        case "getAll":
                            // A failed getAll still goes through loadData, which shows the empty
                            // view when the payload is empty.
                            loadData(response.getS_data());
                            break;
                        case "updateTimingIsOpen":
                            // Restores the value from before the flip so the redrawn switch
                            // matches the server again.
                            if (toggledTiming != null) {
                                toggledTiming.setTimingIsOpen(toggledOldIsOpen);
                                toggledTiming = null;
                            }
                            mAdapterHardwareTiming.notifyDataSetChanged();
                            break;
                        case "deleteItem":
                            if (deletedpos > -1) {

                            }
                            break;
                    }
                    break;

            }
        }
        // Every response, successful or not, is passed on to the base class after the handling
        // above.
        super.httpReturnSucceed(response);
    }

    /**
     * 数据初始化
     */
    private void loadData(String datas) {
        // Any reload makes earlier row positions stale, so a pending delete position is dropped.
        deletedpos = -1;
        try {
            // When isStringNotEmpty returns false, the list and adapter are cleared and the empty
            // view is shown.
            if (!AtyUtils.isStringNotEmpty(datas)) {
                mAL_hardwareTiming = new ArrayList<>();
                mAdapterHardwareTiming.setNewData(mAL_hardwareTiming);
                ll_empty.setVisibility(View.VISIBLE);
                return;
            }
            mAL_hardwareTiming = new ArrayList<>();
            // Parses a JSON array of DHardwareTiming; this new list goes to the adapter and
            // becomes the one the click listener indexes.
            mAL_hardwareTiming = (ArrayList<DHardwareTiming>) JSON.parseArray(datas, DHardwareTiming.class);
            // The empty view is hidden only when at least one timer was parsed.
            if (mAL_hardwareTiming.size() > 0) {
                ll_empty.setVisibility(View.GONE);
                mAdapterHardwareTiming.setNewData(mAL_hardwareTiming);
            } else {
                mAdapterHardwareTiming.setNewData(mAL_hardwareTiming);
                ll_empty.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent msMessageEvent) {
        // Any other message is ignored; the reload runs on the main thread, as the subscription
        // requests.
        if (msMessageEvent != null && msMessageEvent.getMessage().equals("a_hardware_timing")) {
            //刷新定时器列表
            getlist();
        }
    }
}
