/*
 * Shows the timing schedules of one device and lets the user switch each schedule on or off or
 * delete it. The device arrives in the launching intent as a serialized bean under the key "data",
 * and config requests all of its timings. Every server reply comes back through httpReturnSucceed,
 * which dispatches on the action type to load the list, redraw after a toggle, or drop the deleted
 * row. The row list mAL_hardwareTiming is shared by the adapter, the toggle handler and the delete
 * handler, and it stays null until the first load succeeds.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.TimesShujuBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

//硬件定时列表
public class Dingshi extends BaseActivity {

    private RecyclerView recyclerView;
    private Button tv_addhardwer;
    private Myadapter myadapter;
    private ArrayList<DHardwareTiming> mAL_hardwareTiming;
    private ConstraintLayout ll_empty;
    private TimesShujuBean timesShujuBean;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Nothing here checks for null, and config later reads the hardware id from this bean, so
        // the intent must carry it.
        timesShujuBean = (TimesShujuBean) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_dingshi);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_addhardwer = (Button) findViewById(R.id.tv_addhardwer);
        ll_empty = (ConstraintLayout) findViewById(R.id.ll_empty);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.dingshiguanli));
        }
        // The add button from the shared layout is hidden, so this list offers no add entry.
        tv_addhardwer.setVisibility(View.GONE);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);

        myadapter = new Myadapter(R.layout.item_hardware_timing, new ArrayList<>());
        recyclerView.setAdapter(myadapter);
        showLoading();
        // The loading indicator shown here is closed only when a successful "getAll" reply reaches
        // httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.getAll_111(timesShujuBean.getHardwareId()));
    }

    /**
     * Remembers which row the user confirmed for deletion, so the "deleteItem" reply knows which
     * entry to remove. A value of -1 means no deletion is pending.
     */
    private int deletedpos = -1;
    @Override
    protected void setListener() {
        if (myadapter != null) {
            myadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.iHOverview_wifi_rlswitch://开关按钮
                        // When isEditDenied() returns true the switch tap is ignored and nothing is
                        // sent.
                        if (DemoApp.getInstance().isEditDenied()) {
                            return;
                        }
                        //开关属性 0关闭 1开启
                        UpIstime(position);
                        break;

                    case R.id.tv_delete:
                        // The item is captured here because the dialog callback runs later, after
                        // the user answers. On "no" nothing is sent, and deletedpos keeps this
                        // position until a later delete overwrites it.
                        DHardwareTiming dHardwareTiming = mAL_hardwareTiming.get(position);
                        deletedpos = position;
                        DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.txt_confirm_delete_hardware_timing),
                                new DialogUtils.ICallBack() {
                                    @Override
                                    public void ok() {
                                        requestData("api/NewDeviceHandler.ashx", NetCountent.deleteItem_111(dHardwareTiming.getHardwareId(), dHardwareTiming.getTimingId()));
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

    /**
     * Flips the timing's open flag in the local list before the request is sent, then sends the
     * new value. For example, "0" becomes "1" and "1" is sent. Any other value is left as it is
     * and sent unchanged. The row is redrawn only when the "updateTimingIsOpen" reply reports
     * success.
     */
    public void UpIstime(int position) {
        String IsOpen = mAL_hardwareTiming.get(position).getTimingIsOpen();
        // The switch runs only when isStringNotEmpty returns true for the value.
        if (AtyUtils.isStringNotEmpty(IsOpen)) {
            switch (IsOpen) {
                case "0":
                    mAL_hardwareTiming.get(position).setTimingIsOpen("1");

                    break;
                case "1":
                    mAL_hardwareTiming.get(position).setTimingIsOpen("0");
                    break;
            }
        }
        requestData("api/NewDeviceHandler.ashx", NetCountent.updateTimingIsOpen_111(mAL_hardwareTiming.get(position).getTimingId(), mAL_hardwareTiming.get(position).getTimingIsOpen()));
        showLoading();
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Replies with a false result are ignored for every action type, so they cause no list
        // change and no empty-view update.
        if (!dHttpReturn.isB_result()) {
            return;
        }
        switch (dHttpReturn.getS_actionType()) {
            case "getAll":
                loadData(dHttpReturn.getS_data());
                closeLoading();
                break;

            case "updateTimingIsOpen":
                myadapter.notifyDataSetChanged();
                break;

            case "deleteItem":

                if (deletedpos > -1) {
                    // Removes the entry at the remembered index, which assumes the list has not
                    // been reloaded or reordered since the dialog was confirmed. The index is
                    // reset afterwards, so a repeated reply cannot remove another row.
                    mAL_hardwareTiming.remove(deletedpos);
                    myadapter.notifyDataSetChanged();
                    deletedpos = -1;
                    if (mAL_hardwareTiming.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }

                break;
        }


    }

    /**
     * Parses the reply body into the row list, hands it to the adapter and shows or hides the
     * empty view by the row count. An exception during parsing is caught and leaves the screen as
     * it was.
     */
    private void loadData(String regStr) {
        try {
            // When isStringNotEmpty returns false for the reply body, only the empty view is shown
            // and the list stays unchanged.
            if (!AtyUtils.isStringNotEmpty(regStr)) {
                ll_empty.setVisibility(View.VISIBLE);
                return;
            }

            mAL_hardwareTiming = new ArrayList<>();
            mAL_hardwareTiming = JsonUtils.parseJson(regStr, DHardwareTiming.class);

            if (mAL_hardwareTiming.size() > 0) {
                ll_empty.setVisibility(View.GONE);
                myadapter.setNewData(mAL_hardwareTiming);
            } else {
                ll_empty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    public class Myadapter extends BaseQuickAdapter<DHardwareTiming, BaseViewHolder> {

        public Myadapter(int layoutResId, List<DHardwareTiming> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DHardwareTiming item) {
            // The start time gets its own view and is also repeated in the date line for one-off
            // timings.
            helper.setText(R.id.iHTiming_startTime, item.getTimingTime());

            String IsOpen = item.getTimingIsOpen();

            // The switch is shown only when isStringNotEmpty returns true for the open flag.
            // Otherwise the switch is hidden.
            if (AtyUtils.isStringNotEmpty(IsOpen)) {
                helper.setVisible(R.id.socket_contreo, true);
                switch (IsOpen) {
                    case "0":
                        //关
                        helper.setChecked(R.id.switchlock, false);
                        break;

                    case "1":
                        //开
                        helper.setChecked(R.id.switchlock, true);
                        break;
                }
            } else {
                //隐藏开关
                helper.setVisible(R.id.socket_contreo, false);
            }

            // A repeat type of "0000" is shown as a single date. For example, a date string
            // followed by time 08:30 gives the date string, four spaces, then 08:30. Any other
            // repeat type is shown as the raw string.
            String timingRepeatType = item.getTimingRepeatType();

            if (AtyUtils.isStringNotEmpty(timingRepeatType) && timingRepeatType.equals("0000")){
                helper.setText(R.id.iHTiming_date, item.getTimingDateStr() + "    " + item.getTimingTime());
            }else {
                helper.setText(R.id.iHTiming_date, timingRepeatType);
            }
            // A full-width comma is appended after the command description.
            helper.setText(R.id.iHTiming_describe, item.getTimingTimeCommandDescribe() + "，");
            // Registers the switch and delete views for the child-click listener in setListener.
            helper.addOnClickListener(R.id.iHOverview_wifi_rlswitch);
            helper.addOnClickListener(R.id.tv_delete);

        }
    }

}
