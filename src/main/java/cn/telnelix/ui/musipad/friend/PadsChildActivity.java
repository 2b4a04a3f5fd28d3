/*
 * Lists the child devices of the device passed in under "data" whose protocol is "BT", reads them
 * from the local DBFlow database, and lets the user add or delete them. Each resume reloads the
 * list through an asynchronous transaction. The query and filtering fill a local list, and the
 * success callback swaps it into the adapter and shows the empty view if nothing was found.
 * Deleting first asks the server, and the stored row is removed and the list reloaded only when
 * the DelDeviceById reply succeeds. The add icon and the empty view's add link both open
 * FastAddBlueDeviceActivity for the parent device.
 */
package cn.telnelix.ui.musipad.friend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.FastAddBlueDeviceActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutPadschildactivityBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

//列出该设备下协议为 BT 的子设备
public class PadsChildActivity extends MqttBaseActivity<LayoutPadschildactivityBinding> {
    private ImageView iv_add, iv_shop_bg;
    private ArrayList<MHardware> mALHardware;
    private MHardware mHardware;
    /**
     * Row adapter; UPUI sets its empty view only after a load comes back empty.
     */
    private Adapter MyAdapter;
    private TextView tv_title;
    private View emptyView;
    /**
     * Device whose delete request is waiting for the server reply; null when none is pending.
     */
    private MHardware deleting;


    @Override
    protected void handleIntent(Intent intent) {
        // Parent device; it must be non-null because config and GetHardwer call methods on it.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }


    @Override
    protected void config() {
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        iv_add = findViewById(R.id.iv_add);
        tv_title = findViewById(R.id.tv_title);
        iv_add.setVisibility(View.VISIBLE);
        // The empty view is inflated once and reused; its add link gets the same click handling as
        // iv_add in setListener.
        emptyView = View.inflate(mContext, R.layout.layout_roomnohardwer, null);
        emptyView.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        emptyView.findViewById(R.id.ll_empty).setBackgroundColor(getColor(R.color.bg00));
        mALHardware = new ArrayList<>();
        MyAdapter = new Adapter(R.layout.item_device_delete, new ArrayList<>());
        MyAdapter.bindToRecyclerView(binding.recyclerView);


        tv_title.setText(getString(R.string.lanyaMesh));
        topFinish();

        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

    }

    @Override
    protected void setListener() {
        iv_add.setOnClickListener(this);
        emptyView.findViewById(R.id.tv_addhardwer).setOnClickListener(this);
        // Delete taps arrive through the child click that convert registers for tv_delete.
        MyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                Deleta(MyAdapter.getItem(position));
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_add:
            case R.id.tv_addhardwer:
                ActivityControlUtils.startActivity(new Intent(mContext, FastAddBlueDeviceActivity.class)
                        .putExtra("data", mHardware)
                );
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GetHardwer();
    }

    public void GetHardwer() {
        // Results are gathered in a fresh list inside the transaction and assigned to mALHardware
        // only in the success callback, so the adapter's data does not change while the query
        // runs.
        ArrayList<MHardware> result = new ArrayList<>();
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(databaseWrapper ->
        {
            List<MHardware> list = DataBaseUtils.getInstance().loadChildModel(mHardware);

            if (list != null) {
                for (MHardware mhardwer : list) {
                    // Only children whose protocol is exactly "BT" are kept, so other children of
                    // the same parent do not appear here.
                    if (mhardwer.getProtocol().equals("BT")) {
                        result.add(mhardwer);
                    }
                }
            }
        }).success(transaction -> {
            mALHardware = result;
            MyAdapter.setNewData(mALHardware);
            UPUI();
        }).build().execute();
    }


    public void Deleta(MHardware mHardware) {
        // Remembered so the reply handler knows which local row to remove; if the server call
        // fails, the row stays in the database.
        deleting = mHardware;
        requestData("api/NewDeviceHandler.ashx", NetCountent.DelDeviceById_800(mHardware.getHardwareId()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        super.httpReturnSucceed(result);
        // Once the server confirms the delete, the local row goes too and the list reloads.
        if (result.isB_result() && "DelDeviceById".equals(result.getS_actionType()) && deleting != null) {
            DataBaseUtils.getInstance().deleteModel(deleting);
            deleting = null;
            GetHardwer();
        }
    }


    /**
     * Both the top bar and the bottom finish area close the screen.
     */
    public void topFinish() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(view -> ActivityControlUtils.finishActivity(this));
    }

    public void UPUI() {
        // The empty view is attached only when a load yields no rows.
        if (MyAdapter.getData().size() == 0) {
            MyAdapter.setEmptyView(emptyView);
        }
    }

    public class Adapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {


        public Adapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.device_name, item.getHardwareNickname())
                    .setText(R.id.device_room, item.getHardwareRoom());
            MHardwareListUtils.SetDeviceImg(item, helper.getView(R.id.iv_sine));
            helper.addOnClickListener(R.id.tv_delete);
            // Tapping the row body opens the device's own screen through
            // DeviceUtils.starharwerNew, apart from the delete button's child click.
            helper.getView(R.id.constrain0).setOnClickListener((view12) -> {
                DeviceUtils.starharwerNew(item, mContext, false);
            });
        }
    }
}
