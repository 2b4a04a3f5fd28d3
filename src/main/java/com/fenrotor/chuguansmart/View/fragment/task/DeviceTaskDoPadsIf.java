/*
 * Lists only the saved devices whose hardware name equals the MQPds1g model full name, with the
 * room chips hidden, and opens AddTesak_hardwer with the device the user taps. config attaches the
 * adapter and fills it through setChangeRoom, which scans every saved device on each call. The
 * class is bound to EventBus and receives ir_add_time_linkge messages on the main thread.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Adapter.secen.HardwerListAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_hardwer;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DeviceTaskDoPadsIf extends BaseActivity {

    private LinearLayout ll_empty;
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    private HardwerListAdapter roomsHardwer;
    private RecyclerView fHGrade_rV_content;
    private LinearLayout ll_room;
    private int postion = -1;
    private TextView tv_addhardwer;
    private TaskModel taskModel;


    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_devicechoseaction);
        fHGrade_rV_content = findViewById(R.id.fHGrade_rV_content);
        ll_empty = findViewById(R.id.ll_empty);
        tv_addhardwer = findViewById(R.id.tv_addhardwer);
        ll_room = findViewById(R.id.ll_room);
        // Without a room filter the shared layout's chip row is hidden and the divider line is
        // shown instead.
        ll_room.setVisibility(View.GONE);
        findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null)
            mTitleBuilder.setTitleText(getString(R.string.shebeiname));
        roomsHardwer = new HardwerListAdapter(R.layout.item_hardware_secen, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(roomsHardwer);
        // Fills the list and sets the empty view; it needs roomsHardwer, so it runs after the
        // adapter is attached.
        setChangeRoom();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        if (roomsHardwer != null) {
            roomsHardwer.setOnItemChildClickListener((adapter, view, position) -> {
                // Records the tapped index before the next screen is started.
                this.postion = position;
                Intent serviceIntent = new Intent(mContext, AddTesak_hardwer.class);
                // After setNewData the adapter holds mAL_hardware, so this is the tapped device.
                serviceIntent.putExtra("data", roomsHardwer.getData().get(position));
                ActivityControlUtils.startActivity(serviceIntent);
            });
        }
        // Opens Choose_category so the user can add a new device.
        tv_addhardwer.setOnClickListener(view -> ActivityControlUtils.startActivity(Choose_category.class));

    }


    /**
     * Filters every saved device down to those whose hardware name equals the MQPds1g full model
     * name; with no saved devices or no match the list is empty and ll_empty is shown, otherwise
     * it is hidden.
     */
    public void setChangeRoom() {
        mAL_hardware.clear();
        List<MHardware> sList_db = new ArrayList<>();
        sList_db = DataBaseUtils.getInstance().loadAllModel();
        if (sList_db != null && sList_db.size() > 0) {
            for (MHardware sModel_HomeHardware : sList_db) {
                if (sModel_HomeHardware.getHardwareName().equals(MqttModelFullName.MQPds1g.getModelFullName())) {
                    mAL_hardware.add(sModel_HomeHardware);
                }
            }
        }
        roomsHardwer.setNewData(mAL_hardware);
        if (mAL_hardware.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Acts only on the ir_add_time_linkge message and reads its payload as a DHardwareTiming;
        // the cast throws ClassCastException if that message carries another type.
        if (event.getMessage().equals("ir_add_time_linkge")) {
            DHardwareTiming dHardwareTiming = (DHardwareTiming) event.getObject();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
