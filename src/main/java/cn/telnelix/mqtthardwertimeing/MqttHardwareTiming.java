/*
 * Shows the timers of one hardware device and lets the user delete a timer, switch it on or off,
 * open it for editing or add a new one. The device and an optional Attribute string arrive through
 * the intent, and getlist requests the timers. Every reply comes back through httpReturnSucceed,
 * which dispatches on action "111" and then on the action type to loadData, the toggle result or
 * the delete result. Shared state across these calls is the current list, the pending delete
 * position and the timer whose switch was flipped. onRefresh fetches the list again whenever an
 * "a_hardware_timing" message arrives, and a successful delete posts exactly that message.
 */
package cn.telnelix.mqtthardwertimeing;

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

import cn.telnelix.model.devicetime.DeviceTimerBean;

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
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowLayout;
import wight.recyclerview.SwipeItemLayout;

@BindEventBus
public class MqttHardwareTiming extends BaseActivity {

    @BindView(R.id.fHTiming_rV_content)
    RecyclerView fHTiming_rV_content;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;

    @BindView(R.id.iv_add)
    ImageView iv_add;

    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;

    /**
     * Replaced by a fresh list on every load; row positions from the adapter callbacks are used
     * directly as indexes into it, so it must hold rows in the order the adapter was given them.
     */
    private ArrayList<DHardwareTiming> mAL_hardwareTiming;

    private AdapterHardwareTiming mAdapterHardwareTiming;

    private MHardware mHardware;

    /**
     * -1 means no delete is pending. It is set when delete is tapped and used up by a successful
     * deleteItem reply or a list reload.
     */
    private int deletedpos = -1 ;

    /**
     * The timer whose switch was last flipped, paired with its previous flag in toggledOldIsOpen,
     * so that a failed updateTimingIsOpen reply can put the old value back; it is null when no
     * toggle is waiting for a reply.
     */
    private DHardwareTiming toggledTiming;

    private String toggledOldIsOpen;

    /**
     * When non-empty, the list is fetched by the bind host id and then filtered down to timers
     * whose command code contains this string.
     */
    private String Attribute ;
    @Override
    protected void handleIntent(Intent intent) {
        // mHardware must be present: config, getlist and every outgoing intent dereference it.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        Attribute = intent.getStringExtra("Attribute");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_hardwaretiming);
    }

    @Override
    protected void config() {
        // When isEditDenied() returns true the screen closes before any view setup or request is
        // made.
        if (DemoApp.getInstance().isEditDenied()){finish();return;}
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());
        iv_add.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.txt_add_device_timing));
        //创建适配器
        mAdapterHardwareTiming = new AdapterHardwareTiming(R.layout.item_hardware_timing, new ArrayList<>());
        fHTiming_rV_content.setLayoutManager(new LinearLayoutManager(mContext));
        fHTiming_rV_content.setAdapter(mAdapterHardwareTiming);
        fHTiming_rV_content.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        // This starts the first fetch; rows appear only once the reply reaches loadData.
        getlist();
    }

    @Override
    protected void setListener() {
        // Row handlers are attached only if config has already built the adapter; without it, no
        // row taps are handled.
        if (mAdapterHardwareTiming != null) {
            mAdapterHardwareTiming.setOnItemChildClickListener(((adapter, view, position) -> {
                switch (view.getId()) {

                    case R.id.tv_delete: {

                        // The row is captured now, so the dialog's ok callback deletes this timer
                        // by hardware and timing id even if the list is reloaded while the dialog
                        // is open.
                        DHardwareTiming deleteDHardwareTiming = mAL_hardwareTiming.get(position);
                        deletedpos = position;
                        DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.txt_confirm_delete_hardware_timing), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                // The request is sent only on ok; no() leaves both the list and
                                // the server untouched.
                                requestData("api/NewDeviceHandler.ashx", NetCountent.deleteItem_111(deleteDHardwareTiming.getHardwareId(),deleteDHardwareTiming.getTimingId()));
                                showLoading();
                            }

                            @Override
                            public void no() {

                            }
                        });
                        break;
                    }
                    case R.id.iHOverview_wifi_rlswitch: {
                        UpIstime(position);
                        break;
                    }
                    case R.id.main : {
                        // Editing passes both the device and the tapped timer object to
                        // ModyfiMqttHardwareTiming.
                        Intent intent = new Intent(mContext, ModyfiMqttHardwareTiming.class);
                        intent.putExtra("data",mHardware);
                        intent.putExtra("DHardwareTiming",mAL_hardwareTiming.get(position));
                        ActivityControlUtils.startActivity(intent);
                        break;
                    }


                }
            }));
        }
    }

    //更新定时的开关
    public void UpIstime(int postion) {

        // Flips the local "0"/"1" flag before the request is sent. The row shows the new value
        // when the reply triggers notifyDataSetChanged; a failed reply restores the old value.
        try {
            String TimingIsOpen = mAL_hardwareTiming.get(postion).getTimingIsOpen();
            toggledTiming = mAL_hardwareTiming.get(postion);
            toggledOldIsOpen = TimingIsOpen;
            if (AtyUtils.isStringNotEmpty(TimingIsOpen)) {
                // Only "0" and "1" are flipped; any other value, or an empty one, is sent
                // unchanged.
                switch (TimingIsOpen) {
                    case "0": {
                        mAL_hardwareTiming.get(postion).setTimingIsOpen("1");
                        break;
                    }
                    case "1": {
                        mAL_hardwareTiming.get(postion).setTimingIsOpen("0");
                        break;
                    }


                }

            }
            Gson gson = new Gson();
            // The stored command code is JSON. It is parsed, the first device timer's isopen is
            // set to match the new flag, and the re-serialized JSON is sent with the timing id and
            // the flag. Example: a flag of "0" becomes "1", so isopen becomes true.
            DeviceTimerBean timeBean = gson.fromJson(mAL_hardwareTiming.get(postion).getTimingTimeCommandCode(), DeviceTimerBean.class);
            timeBean.getPayload().getParams().getDeviceTimer().get(0).setIsopen(mAL_hardwareTiming.get(postion).getTimingIsOpen().equals("1") ? true : false);

            requestData("api/NewDeviceHandler.ashx", NetCountent.updateTimingIsOpen_111(mAL_hardwareTiming.get(postion).getTimingId(), mAL_hardwareTiming.get(postion).getTimingIsOpen(), gson.toJson(timeBean)));
            showLoading();

        } catch (Exception e) {
            // If anything throws before requestData, for example a command code with no device
            // timer entry, the error is only printed; no request is sent and no loading indicator
            // is shown.
            e.printStackTrace();
        }
    }


    @OnClick({R.id.ll_topfinsh, R.id.tv_finsh, R.id.iv_finsh, R.id.iv_add, R.id.tv_addhardwer})
    public void onViewClicked(View view) {
        // Three ids close the screen, and the two add ids open AddMqttHardwareTiming with the
        // current device.
        switch (view.getId()) {
            case R.id.iv_finsh:
            case R.id.ll_topfinsh:
            case R.id.tv_finsh: {
                ActivityControlUtils.finishActivity(this);
                break;
            }
            case R.id.iv_add:
            case R.id.tv_addhardwer: {
                Intent intent = new Intent(mContext, AddMqttHardwareTiming.class);
                intent.putExtra("data",mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            }

        }
    }


    public void getlist() {
        // When isStringNotEmpty(Attribute) holds, timers are requested by the bind host id; otherwise
        // by the hardware's own id.
        if(AtyUtils.isStringNotEmpty(Attribute)){

            requestData("api/NewDeviceHandler.ashx", NetCountent.getAll_111(mHardware.getHardwareBindHostId()));
        }
        else {
            requestData("api/NewDeviceHandler.ashx", NetCountent.getAll_111(mHardware.getHardwareId()));
        }
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        // Replies are matched first by action "111" and then by action type. closeLoading is
        // reached only in this success branch, while super.httpReturnSucceed runs for both
        // branches.
        if (result.isB_result()) {

                switch (result.getS_action()){
                    case "111":{
                        switch (result.getS_actionType()){
                            case "getAll":{
                                loadData(result.getS_data());
                                break;
                            }
                            case "updateTimingIsOpen":{
                                // The flag was already flipped in UpIstime, so success only clears
                                // the pending toggle and redraws the rows.
                                toggledTiming = null;
                                mAdapterHardwareTiming.notifyDataSetChanged();

                                break;
                            }
                            case "deleteItem":{
                                // Removes the row tapped in setListener; the check is needed
                                // because a list reload in between resets deletedpos to -1.
                                if(deletedpos >-1){
                                    mAL_hardwareTiming.remove(deletedpos);
                                    mAdapterHardwareTiming.notifyDataSetChanged();
                                    deletedpos = -1 ;

                                    // Deleting the last row shows the empty view without waiting
                                    // for a reload.
                                    if (mAL_hardwareTiming.size() == 0) {
                                        ll_empty.setVisibility(View.VISIBLE);
                                    }
                                }

                                // onRefresh answers this message by calling getlist, so the list
                                // is also fetched again from the server.
                                EventBus.getDefault().post(new MessageEvent( "a_hardware_timing" ));

                                break;
                            }
                        }
                        break;
                    }

                }

            closeLoading();
        }
        else {
            switch (result.getS_action()){
                case "111":{
                    switch (result.getS_actionType()){
                        case "getAll":{
                            // A failed getAll still goes through loadData, so its s_data is
                            // treated as on success; empty data clears the list and shows the
                            // empty view.
                            loadData(result.getS_data());
                            break;
                        }
                        case "updateTimingIsOpen":{
                            if (toggledTiming != null) {
                                // Restores the flag flipped in UpIstime, so the redraw below shows
                                // the original switch state.
                                toggledTiming.setTimingIsOpen(toggledOldIsOpen);
                                toggledTiming = null;
                            }
                            mAdapterHardwareTiming.notifyDataSetChanged();

                            break;
                        }
                        case "deleteItem":{
                            // A failed delete changes nothing locally; deletedpos keeps its value
                            // until the next load resets it.
                            break;
                        }
                    }
                    break;
                }

            }
        }
        // Runs last for every reply, after the local state above has been updated.
        super.httpReturnSucceed(result);
    }


    private void loadData(String s_data) {
        deletedpos = -1;
        try {
            // When isStringNotEmpty(s_data) is false, the list and adapter are cleared and the empty
            // view is shown.
            if (!AtyUtils.isStringNotEmpty(s_data)) {
                mAL_hardwareTiming = new ArrayList<>();
                mAdapterHardwareTiming.setNewData(mAL_hardwareTiming);
                ll_empty.setVisibility(View.VISIBLE);
                return;
            }
            mAL_hardwareTiming = new ArrayList<>();
            // fastjson parses the JSON array into DHardwareTiming objects. The Attribute filter
            // runs before the size check, so a list filtered down to nothing still shows the empty
            // view. Example: three timers where only one command code contains Attribute leave one
            // row.
            mAL_hardwareTiming = (ArrayList<DHardwareTiming>) JSON.parseArray(s_data, DHardwareTiming.class);
            if(AtyUtils.isStringNotEmpty(Attribute)){
                locateAttribute();

            }

            if (mAL_hardwareTiming.size() > 0) {
                ll_empty.setVisibility(View.GONE);
                mAdapterHardwareTiming.setNewData(mAL_hardwareTiming);
            } else {
                mAdapterHardwareTiming.setNewData(mAL_hardwareTiming);
                ll_empty.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes, in place, every timer whose command code does not contain Attribute. After each
     * removal i is stepped back so the element that moved into slot i is checked next. Example:
     * with [A, B, C] and B not matching, B is removed at i = 1, i becomes 0, the loop raises it
     * back to 1, and C is tested.
     */
    public void locateAttribute() {
        if (!mAL_hardwareTiming.isEmpty()) {
            for (int i = 0; i < mAL_hardwareTiming.size();i++) {
                if (!mAL_hardwareTiming.get(i).getTimingTimeCommandCode().contains(Attribute)) {
                    mAL_hardwareTiming.remove(i);
                    i--;
                }

            }

        }
    }


    /**
     * Runs on the main thread, so getlist and the views it touches are used from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event) {
        // A null event is ignored, and so is any message other than "a_hardware_timing".
        if (event == null) {
            return;
        }

        if ((event.getMessage()).equals("a_hardware_timing")) {
            getlist();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
