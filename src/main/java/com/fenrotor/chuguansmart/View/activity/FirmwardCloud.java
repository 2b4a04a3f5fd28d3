/*
 * Shows the cloud device list as a two-level tree: devices without a bind host form the rows, and
 * each row expands into a four-column grid of the devices bound to it. config looks up the views,
 * attaches the adapter and observes deviceLiveData on AppViewModel, then calls getCamera. Each
 * emitted list goes through SetUiData, which groups the devices by bind host id. The save button
 * only posts an "add_newhomebycamer" event on EventBus and shows a toast.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.MultiItemEntity;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.viewmodel.AppViewModel;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//云端设备管理
public class FirmwardCloud extends BaseActivity {

    private RecyclerView fHGrade_rV_content;
    private Button aRegister_next;
    private SecenHardwer secenHardwer;
    private List<MultiItemEntity> multiItemEntities;
    private LinearLayout ll_empty;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_firmwardcloud);
    }

    @Override
    protected void config() {
        // The view model is scoped to this activity through ViewModelProvider, so the same
        // instance is kept across configuration changes.
        AppViewModel configViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        mTitleBuilder.setTitleText(getString(R.string.title_cloud_device));

        multiItemEntities = new ArrayList<>();

        // Views are looked up here rather than in initView, which only sets the content view. They
        // must exist before the observer below can call SetUiData.
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        fHGrade_rV_content = (RecyclerView) findViewById(R.id.fHGrade_rV_content);
        aRegister_next = (Button) findViewById(R.id.aRegister_next);
        secenHardwer = new SecenHardwer(R.layout.item_hardware_cloud, new ArrayList<>());

        AtyUtils.InitRecyclerView(mContext, fHGrade_rV_content, 1);
        fHGrade_rV_content.setAdapter(secenHardwer);
        secenHardwer.openLoadAnimation();

        // Each list the view model posts to deviceLiveData reaches SetUiData on the main thread
        // while this activity is at least started.
        configViewModel.deviceLiveData.observe(this, mHardwares -> {
            SetUiData(mHardwares);
        });
        configViewModel.getCamera();

    }


    @Override
    protected void setListener() {

        aRegister_next.setOnClickListener(view -> {
            //保存
            EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));

            ToastUtils.show(getString(R.string.hint_save_ok));
        });
    }


    /**
     * An empty list shows the empty view and leaves the adapter untouched. Otherwise, the first
     * pass makes a parent for each device without a bind host id. The second pass attaches as
     * children every device whose bind host id equals that parent's hardware id. For example, A
     * with no host, plus B and C whose host id is A's id, give one row A with children B and C. A
     * device whose host id matches no parent is not shown.
     */
    public void SetUiData(List<MHardware> clodeMH) {
        if (clodeMH.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }

        //创建第一级父布局
        for (int i = 0; i < clodeMH.size(); i++) {
            MultiItemEntity multiItemEntity = new MultiItemEntity();
            // A device becomes a parent only when isStringNotEmpty returns false for its bind host
            // id.
            if (!AtyUtils.isStringNotEmpty(clodeMH.get(i).getHardwareBindHostId())) {
                multiItemEntity.setmHardware(clodeMH.get(i));
                multiItemEntities.add(multiItemEntity);
            }
        }

        //创建第二级子布局
        for (int i = 0; i < multiItemEntities.size(); i++) {
            MultiItemEntity multiItemEntity = multiItemEntities.get(i);
            // Each parent gets a fresh child list before the scan, and the scan runs over every
            // device, so the cost grows with the number of parents times the number of devices.
            multiItemEntity.setmHardwares(new ArrayList<>());
            for (int j = 0; j < clodeMH.size(); j++) {
                MHardware mH = clodeMH.get(j);
                // The second condition is evaluated only when isStringNotEmpty returns true for the
                // bind host id.
                if (AtyUtils.isStringNotEmpty(mH.getHardwareBindHostId()) && mH.getHardwareBindHostId().equals(multiItemEntity.getmHardware().getHardwareId())) {
                    multiItemEntity.getmHardwares().add(mH);
                }
            }

        }

        secenHardwer.setNewData(multiItemEntities);
    }


    public class SecenHardwer extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public SecenHardwer(int layoutResId, List<MultiItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {

            MHardware mHardware = item.getmHardware();

            helper.setText(R.id.iHRFIF_RF_name, mHardware.getHardwareNickname());
            helper.setText(R.id.iHRFIF_RF_room, mHardware.getHardwareRoom());
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            ConstraintLayout fatherview = helper.getView(R.id.fatherview);

            // The child grid is built only when the parent has children; it then uses four columns
            // and the item_hard_facebake row layout.
            if (item.getmHardwares() != null && item.getmHardwares().size() > 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                recyclerView.setAdapter(new SecenHardwerChild(R.layout.item_hard_facebake, item.getmHardwares()));
            }

            // The grid's visibility and the arrow come from the item's isShow flag, so an expanded
            // row stays expanded when it is rebound after scrolling.
            if (item.isShow()) {
                recyclerView.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray_down);
            } else {
                recyclerView.setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray);
            }

            // A tap toggles the grid only for parents with children, and it writes the new state
            // back into isShow so later rebinding keeps it.
            fatherview.setOnClickListener(view -> {
                if (item.getmHardwares() != null && item.getmHardwares().size() > 0) {
                    if (recyclerView.getVisibility() == View.GONE) {
                        item.setShow(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray_down);
                    } else {
                        item.setShow(false);
                        recyclerView.setVisibility(View.GONE);
                        helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray);
                    }
                }
            });

            ImageView iv_sine = helper.getView(R.id.iv_sine);
            MHardwareListUtils.SetDeviceImg(mHardware, iv_sine);

        }
    }


    public class SecenHardwerChild extends BaseQuickAdapter<MHardware, BaseViewHolder> {


        public SecenHardwerChild(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname());
            // The room is wrapped in parentheses; for example, "Kitchen" shows as "(Kitchen)".
            helper.setText(R.id.iHRFIF_RF_room, "(" + item.getHardwareRoom() + ")");

            ImageView iv_sine = helper.getView(R.id.iv_sine);
            MHardwareListUtils.SetDeviceImg(item, iv_sine);

        }
    }
}
