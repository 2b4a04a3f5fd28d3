/*
 * Lists only the saved devices whose hardware name equals the MQPds1g model full name, with the
 * room chips hidden, and opens SmartBroadcastWord for the device the user taps. config builds the
 * adapter and fills it through setChangeRoom, which has no room filter and rescans all saved
 * devices on every call.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.ui.musipad.SmartBroadcastWord;

import com.fenrotor.chuguansmart.Adapter.secen.HardwerListAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceTaskDoPads extends BaseActivity {

    private LinearLayout ll_empty;
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    private HardwerListAdapter roomsHardwer;
    private RecyclerView fHGrade_rV_content;
    private LinearLayout ll_room;
    private int postion = -1;
    private TaskGetDoCode taskGetDoCode;
    private TextView tv_addhardwer;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_devicechoseaction);
        fHGrade_rV_content = findViewById(R.id.fHGrade_rV_content);
        ll_empty = findViewById(R.id.ll_empty);
        tv_addhardwer = findViewById(R.id.tv_addhardwer);
        ll_room = findViewById(R.id.ll_room);
        // This screen has no room selection, so the shared layout's chip row is hidden and the
        // divider line is shown in its place.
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
        // Needs roomsHardwer to exist first, as setChangeRoom pushes its result into it.
        setChangeRoom();
        if (taskGetDoCode == null)
            taskGetDoCode = new TaskGetDoCode(mContext);
    }

    @Override
    protected void setListener() {
        if (roomsHardwer != null) {
            roomsHardwer.setOnItemChildClickListener((adapter, view, position) -> {
                this.postion = position;
                // The tapped device goes to SmartBroadcastWord as the "data" extra.
                ActivityControlUtils.startActivity(new Intent(mContext, SmartBroadcastWord.class).putExtra("data", mAL_hardware.get(position)));
            });
        }
        tv_addhardwer.setOnClickListener(view -> ActivityControlUtils.startActivity(Choose_category.class));

    }


    /**
     * Keeps only MQPds1g devices from all saved ones: of three saved devices with one MQPds1g, the
     * list holds one entry and the empty view is hidden. The empty view shows whenever nothing
     * matches, even if other devices are saved.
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

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

}
