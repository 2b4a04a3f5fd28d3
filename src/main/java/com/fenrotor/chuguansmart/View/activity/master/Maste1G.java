/*
 * Shows one hub device, passed in the intent as "data", together with the child devices stored
 * under it in the local database. The child list is reloaded asynchronously on every resume and
 * drives the empty-state panel. A row's delete button asks for confirmation, then sends a
 * "264"/"DelHardwareSon" request. Only when the server succeeds and the local delete also succeeds
 * is the row removed and a "changeroom" event posted. Pushed "201" messages update a child's
 * connection state, and a "masterchangename" event refreshes the header texts.
 */
package com.fenrotor.chuguansmart.View.activity.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.MyNestedScrollView;

@BindEventBus
public class Maste1G extends BaseActivityT_B {

    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    /**
     * The hub shown here. Its id scopes the child query, and its name and type decide the picture
     * and the flag passed to the category chooser.
     */
    private MHardware mHardware;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ivmor)
    ImageView ivmor;
    /**
     * Backing list shared with the adapter. It is cleared and refilled only in the load success
     * callback and shrunk after a confirmed delete.
     */
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    private RoomsHardwer roomsHardwer;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Pending delete state, set when the dialog is confirmed and read when the server reply
     * arrives. Confirming again before the reply overwrites both values.
     */
    private MHardware delateMD;
    private int deletePos;
    private MyNestedScrollView nested_view;

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra ends the activity, because config and the click handlers dereference
        // mHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_maste1g);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        roomsHardwer = new RoomsHardwer(R.layout.item_master_child, mAL_hardware);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        recyclerView.setAdapter(roomsHardwer);

        nested_view = findViewById(R.id.nested_view);
        // The list panel gets a 20dp rounded top and a translucent white fill.
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setRadius(AtyUtils.dip2px(20), AtyUtils.dip2px(20), 0, 0);
        drawable.setSolidColor(getColor(R.color.white75));
        drawable.intoBackground(nested_view);


        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        String hardwareName = mHardware.getHardwareName();
        String hardwareName2 = mHardware.getHardwareType();
        // The picture is chosen only when both the name and the type substrings agree:
        // "ir_extension" with "分机", or "master" with "主机". Any other combination keeps the
        // layout's default image.
        if (hardwareName.contains("ir_extension") && hardwareName2.contains("分机")) {
            ivSocket.setImageResource(R.mipmap.pic_ir_extension);
        } else if (hardwareName.contains("master") && hardwareName2.contains("主机")) {
            if (DeviceUtils.ismasterMini(mHardware)) {
                ivSocket.setImageResource(R.mipmap.pic_mastermini);
            } else {
                ivSocket.setImageResource(R.mipmap.pic_master);
            }
        }
    }


    @OnClick({R.id.iv_add, R.id.ivmor, R.id.ll_topfinsh, R.id.tv_addhardwer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivmor:
                Intent intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.iv_add:
            case R.id.tv_addhardwer:
                ActivityControlUtils.finishActivity(this);
                Intent intent2 = new Intent(mContext, Choose_category_for_master.class);
                String hardwareName = mHardware.getHardwareName();
                String hardwareName2 = mHardware.getHardwareType();
                // The chooser receives "type" false for an extension and true for a hub. A device
                // matching neither pair gets no "type" extra at all.
                if (hardwareName.contains("ir_extension") && hardwareName2.contains("分机")) {
                    intent2.putExtra("type", false);
                } else if (hardwareName.contains("master") && hardwareName2.contains("主机")) {
                    intent2.putExtra("type", true);
                }
                intent2.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent2);
                // Finishes with the bottom_silent/bottom_out animation pair after the chooser has
                // been started.
                ActivityControlUtils.finishActivity(this, R.anim.bottom_silent, R.anim.bottom_out);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);

                break;
        }
    }


    @Override

    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up children added or removed on other screens.
        GetHardwer();
    }

    public void GetHardwer() {
        final ArrayList<MHardware> loaded = new ArrayList<>();
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // Children come from two queries on the same hub. Both results are merged into one
                // list, and only the second result is checked for null or empty.
                ArrayList<MHardware> mal_jk_r = (ArrayList<MHardware>) DataBaseUtils.getInstance().loadChildModel(mHardware);
                ArrayList<MHardware> ir_extension = (ArrayList<MHardware>) DataBaseUtils.getInstance().loadChildModelLoar(mHardware);
                loaded.addAll(mal_jk_r);
                if (ir_extension != null && ir_extension.size() > 0)
                    loaded.addAll(ir_extension);

            }

        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                // Results are collected in a local list on the transaction thread and only copied
                // into the adapter's list in the success callback.
                mAL_hardware.clear();
                mAL_hardware.addAll(loaded);
                roomsHardwer.setNewData(mAL_hardware);
                UPUI();
            }
        }).build().execute();
    }

    public void UPUI() {
        // The empty panel is shown exactly when the child list has no entries.
        if (mAL_hardware.size() > 0) {
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent message) {
        // POSTING mode runs this on the thread that posted the event. Only the two header texts
        // change; mHardware itself is not replaced.
        if (message.getMessage().equals("masterchangename")) {
            MHardware sHardware = message.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }

    @Override
    protected void TCPMessage(BaseData bean) {
        ServiceReturnData returnData = (ServiceReturnData) bean.mObjectData;
        // Only successful "201" pushes are handled. Their payload is converted to an MHardware and
        // matched against the current children.
        if (returnData.getResult()) {
            switch (returnData.mS_action) {
                case "201":
                    MHardware mHardware = AnnotationUtils.traverseData(returnData.mS_returnData);
                    Up202_206_201(mHardware);
                    break;
            }
        }
    }

    public void Up202_206_201(MHardware hardwer) {
        String hardwareId = hardwer.getHardwareId();
        for (MHardware item : mAL_hardware) {
            String HardwareId2 = item.getHardwareId();
            // A null incoming id matches nothing. Each matching child takes the new connection
            // state, followed by a full adapter refresh.
            if (hardwareId != null && hardwareId.equals(HardwareId2)) {
                item.setHardwareConnectState(hardwer.getHardwareConnectState());
                roomsHardwer.notifyDataSetChanged();
            }
        }
    }


    public class RoomsHardwer extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public RoomsHardwer(int iHRFIF_RF, List<MHardware> mal_mcmr) {
            super(iHRFIF_RF, mal_mcmr);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname());
            helper.setText(R.id.iHRFIF_RF_room, item.getHardwareRoom());
            ItemMenuLayout swipeMenuLayout = helper.getView(R.id.itemlayout);

            // Hides the tv_two view in every row.
            helper.setVisible(R.id.tv_two, false);
            helper.addOnClickListener(R.id.tv_delete);
            ((TextView) helper.getView(R.id.tv_delete)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail3), new DialogUtils.ICallBack() {
                        @Override
                        public void no() {

                        }

                        @Override
                        public void ok() {
                            // The position and item are read when the dialog is confirmed, not
                            // when the row was bound, so they reflect the row's current adapter
                            // position.
                            deletePos = helper.getPosition();
                            delateMD = mAL_hardware.get(helper.getPosition());
                            swipeMenuLayout.quickClose();
                            Deleta();
                        }
                    });
                }
            });


            ((ConstraintLayout) helper.getView(R.id.iHRFIF_RF_root)).setOnClickListener(view -> {
                // Tapping the row body opens the device's own screen, with false as the last
                // argument.
                DeviceUtils.starharwerNew(item, mContext, false);
            });

        }

    }

    public void Deleta() {
        // The delete request carries the child's hardware id and the current home id. A loading
        // indicator stays up until httpReturnSucceed closes it.
        Map<String, String> hashMap = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        hashMap.put("hardwareId", delateMD.getHardwareId());
        hashMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", hashMap);
        showLoading();
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn bean) {
        // Closes the loading indicator first, so it is dismissed whether the reply succeeded or
        // failed.
        closeLoading();
        if (bean.isB_result()) {
            switch (bean.getS_action()) {
                case "264":
                    switch (bean.getS_actionType()) {
                        case "DelHardwareSon":
                            // The row is removed only if the local database delete also succeeds.
                            // Otherwise the list and the database stay unchanged.
                            boolean b = DataBaseUtils.getInstance().deleteModel(delateMD);
                            if (b) {
                                updata(mHardware);
                                // Removes the row by the position stored at confirmation, then
                                // recomputes the empty panel.
                                mAL_hardware.remove(deletePos);
                                roomsHardwer.notifyDataSetChanged();
                                UPUI();
                                ToastUtils.show(getString(R.string.delete_ok));
                            }
                            break;
                    }
                    break;

            }
        } else {
            // Unsuccessful replies are handed to the base class handler.
            super.httpReturnSucceed(bean);
        }
    }

    public void updata(MHardware Hardware) {
        // The transaction does no work. Its success callback posts "changeroom" with the given
        // device, so the event goes out asynchronously after the transaction completes.
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {

            }

        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                EventBus.getDefault().post(new MessageEvent("changeroom", Hardware));

            }
        }).build().execute();
    }


}
