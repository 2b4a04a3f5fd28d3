/*
 * Shows the devices stored locally for one room and lets the user delete the room together with
 * its devices on the server. The RoomPic comes from the "room" extra, and config builds the list
 * from DataBaseUtils, filtered by the room name. The title's delete text opens a confirmation
 * dialog whose ok calls Delate, which sends the request with the room's name and home id. When a
 * successful reply with action type DelRoomAndHardware_NewHome arrives, a MessageEvent carrying
 * the room is posted on EventBus and the screen closes.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Adapter.secen.HardwerListAdapter;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.MediumBoldTextView;

public class DeleteRoomActivity extends BaseActivity {
    private LinearLayout ll_empty;
    private RecyclerView fHGrade_rV_content;
    private Button aRegister_next;
    private MediumBoldTextView deleteTextview;
    private HardwerListAdapter hardwerListAdapter;
    /**
     * Holds the rows last loaded by SetUiData; it starts as an empty list so it is never null.
     */
    private List<MHardware> clodeMH;
    private RoomPic room;

    @Override
    protected void handleIntent(Intent intent) {
        room = (RoomPic) intent.getSerializableExtra("room");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_firmwardcloud);
    }

    @Override
    protected void config() {
        clodeMH = new ArrayList<>();
        // The views are looked up here rather than in initView, and each must be found before
        // SetUiData or setListener uses it.
        deleteTextview = (MediumBoldTextView) findViewById(R.id.bTitle_delete);
        deleteTextview.setVisibility(View.VISIBLE);
        // The title shows the room name, which is also the key used for the local query and the
        // delete request.
        mTitleBuilder.setTitleText(room.getRoomName());
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        fHGrade_rV_content = (RecyclerView) findViewById(R.id.fHGrade_rV_content);
        aRegister_next = (Button) findViewById(R.id.aRegister_next);
        hardwerListAdapter = new HardwerListAdapter(R.layout.item_hardware_secen, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(hardwerListAdapter);
        // SetUiData needs ll_empty and the adapter, so it must run after both are set.
        SetUiData();
        // The layout's next button has no listener on this screen and is hidden.
        aRegister_next.setVisibility(View.GONE);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        // The delete only starts from the dialog's ok; no() leaves the screen unchanged.
        deleteTextview.setOnClickListener(view -> {
            String msg = getString(R.string.hardtxt20);
            DialogUtils.dialogNormal(mContext, "", msg, new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    Delate();
                }

                @Override
                public void no() {

                }
            });
        });
    }

    public void Delate() {
        showLoading();
        // The header map carries the action code and type, and the reply is matched on the same
        // type string in httpReturnSucceed.
        Map<String, String> Obj = DeviceUtils.getHeaderMap("257", "DelRoomAndHardware_NewHome");
        Obj.put("hardwareRoom", room.getRoomName());
        Obj.put("hardwareHomeId", room.getHomeId());
        requestData("api/NewDeviceHandler.ashx",Obj);
    }

    public void SetUiData() {
        // Local rows are matched by room name, with false and an empty string for the other two
        // arguments.
        clodeMH = DataBaseUtils.getInstance().loadByname_harderModel(false, room.getRoomName(), "");
        // With no rows, ll_empty is shown and the adapter keeps the empty list it was built with.
        if (clodeMH.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            hardwerListAdapter.setNewData(clodeMH);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The base class sees every reply first, success or not; only a successful delete reply
        // posts the event and finishes.
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_actionType()){
                case "DelRoomAndHardware_NewHome":
                    // The posted event carries the deleted RoomPic, so subscribers can tell which
                    // room went away.
                    EventBus.getDefault().post(new MessageEvent("DelRoomAndHardware_NewHome",room));
                    finish();
                    break;
            }
        }
    }
}
