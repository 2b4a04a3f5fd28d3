/*
 * Lists the lock open records for one device by requesting the last LogDay days from the device
 * handler, then shows each record's open state and time. handleIntent supplies the device, config
 * builds the list and sends the request, and httpReturnSucceed fills the adapter when a successful
 * reply with action "156" arrives. Only the two back views are clickable; the list rows have no
 * click handling.
 */
package et.song.wizards.wifis.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MesagList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class OpenLockList extends BaseActivity {
    /**
     * Held by the adapter: config passes an empty list, and a successful reply replaces both this
     * field and the adapter's data.
     */
    private List<MesagList> mesagLists;
    private Myadapter myadapter;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MHardware mHardware;
    /**
     * Sent as the LogDay parameter of the request; it is fixed here and no code changes it.
     */
    private String LogDay = "31";

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Only a missing device closes the screen; config then dereferences mHardware without a
        // check.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_openlocklist);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.openlockelist));
        mesagLists = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_master_child, mesagLists);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        recyclerView.setAdapter(myadapter);
        getdata();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ll_topfinsh, R.id.ll_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;

        }
    }


    /**
     * 详情
     */
    public void getdata() {
        // No action name is passed, unlike in LockUserNumber; httpReturnSucceed instead matches
        // this reply by getS_action equal to "156", the same code given here.
        Map map2 = DeviceUtils.getHeaderMap("156", null);
        map2.put("hardwareId", mHardware.getHardwareId());
        map2.put("LogDay", LogDay);
        requestData("api/NewDeviceHandler.ashx", map2);
        // Loading starts after the request is issued; closeLoading runs at the top of
        // httpReturnSucceed for every reply.
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        // A failed reply leaves the current list as it is; this screen has no empty view to switch
        // to.
        if (dHttpReturn.isB_result()) {
            String action = dHttpReturn.getS_action();
            switch (action) {
                case "156":
                    // The data string is parsed as a JSON array, written back to text, and then
                    // mapped to MesagList objects before replacing the shared list.
                    mesagLists = JSON.parseArray(JSON.parseArray(dHttpReturn.getS_data()).toJSONString(), MesagList.class);
                    myadapter.setNewData(mesagLists);
                    break;


            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    public class Myadapter extends BaseQuickAdapter<MesagList, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MesagList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MesagList item) {
            // Hides the side menu view of the item_master_child row, which this list does not use.
            helper.setGone(R.id.iModule_sideMenu, false);
            // Both branches set the same texts: the name line gets the open state, and the room
            // line gets the opentime label followed directly by getTimes with no separator added.
            if (AtyUtils.isStringNotEmpty(item.getOpenState())) {

                helper.setText(R.id.iHRFIF_RF_name, item.getOpenState())
                        .setText(R.id.iHRFIF_RF_room, getString(R.string.opentime)   //时间
                                + item.getTimes());
            } else {
                helper.setText(R.id.iHRFIF_RF_name, item.getOpenState())
                        .setText(R.id.iHRFIF_RF_room, getString(R.string.opentime)   //时间
                                + item.getTimes());
            }
        }
    }
}
