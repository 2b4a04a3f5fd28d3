/*
 * Lists the hosts that the device in the "data" extra can be attached to and, once one is picked,
 * sends the device on to its next setup page. config fills mHardwares from the local database and
 * swaps in a narrower host list when the type is "通用射频". It may also pick a host by itself from an
 * id kept in MyMMKV. Picking a host, by tap or automatically, runs choseMaster, which copies the
 * host's id and RF address onto InfMhardwaer and chooses the next page from the device name.
 * Myadapter draws each host and hides those the device cannot use.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.DIYFragmentSave;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.shape.layout.ShapeLinearLayout;

import et.song.wizards.diyuser.DiyUserModelSaveActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoseInfMaster extends BaseActivity {
    /**
     * Hosts shown in the list. The adapter is built on this list, so click positions index
     * straight into it.
     */
    private List<MHardware> mHardwares;
    private MHardware InfMhardwaer;//红外控制器
    private RecyclerView rc_name;
    private BaseQuickAdapter myadapter; // 主机列表的适配器
    private LinearLayout ll_nomaster;
    private TextView tv_shuoming;
    private TextView tv_title;
    private TextView tv_subtitle;
    /**
     * Comes from the "ScrollItemBean" extra and may be null; Myadapter fills it from InfMhardwaer
     * the first time it draws a row.
     */
    private ScrollItemBean scrollItemBean;


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");

    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.layout_chosemaster);
    }

    @Override
    protected void config() {
        rc_name = (RecyclerView) findViewById(R.id.rc_name);
        ll_nomaster = (LinearLayout) findViewById(R.id.ll_nomaster);
        tv_shuoming = (TextView) findViewById(R.id.tv_shuoming);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
        mHardwares = new ArrayList<>();

        List<MHardware> masterList = DataBaseUtils.getInstance().loadMaster("智能主机");
        List<MHardware> IRList = DataBaseUtils.getInstance().loadMaster("智能IR分机");

        // Hosts of type "智能主机" come first and "智能IR分机" hosts after them, which is the order the
        // list shows.
        if (masterList.size() > 0)
            mHardwares.addAll(masterList);

        if (IRList.size() > 0)
            mHardwares.addAll(IRList);
        // For the type "通用射频" the combined list is dropped and replaced by the loadMaster2G
        // result, so only those hosts can be chosen. A dialog is shown when that list is empty.
        if (InfMhardwaer.getHardwareType().equals("通用射频")) {
            mHardwares.clear();
            mHardwares = DataBaseUtils.getInstance().loadMaster2G("智能主机", "1g");
            if (mHardwares.size() == 0) {
                DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.txt_diy7),
                        new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {

                            }

                            @Override
                            public void no() {
                            }
                        });

            }
        }

        // The adapter has to be built after the type check so it holds the final list rather than
        // the one that was replaced.
        myadapter = new Myadapter(R.layout.item_count_more, mHardwares);
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
        // The no-host view stays visible unless at least one host was found.
        if (mHardwares != null && mHardwares.size() > 0) {
            ll_nomaster.setVisibility(View.GONE);
        }
        HardAddViewShowMes.getInstance(mContext).AddChoseMaster(scrollItemBean, tv_title, tv_subtitle, tv_shuoming);
        // A host id kept under "master_xuni_id" picks that host without a tap. choseMaster runs
        // for each entry with a matching id, so the next page can open as soon as the screen is
        // set up.
        String choseID = MyMMKV.get().getString("master_xuni_id", "");
        if (AtyUtils.isStringNotEmpty(choseID)) {
            for (MHardware mHardware : mHardwares) {
                if (choseID.equals(mHardware.getHardwareId())) {
                    choseMaster(mHardware);
                }
            }
        }
    }


    @Override
    protected void setListener() {

        // A bare MHardware carrying only the device's name and type is what HardInfoGet is given
        // to look up the hint data for this device.
        MHardware mHardware = new MHardware();
        mHardware.setHardwareName(InfMhardwaer.getHardwareName());
        mHardware.setHardwareType(InfMhardwaer.getHardwareType());
        ScrollItemBean scrollItemBean1 = HardInfoGet.getNewSignColor(mContext, mHardware);
        // The explanation text is shown and made clickable only when the lookup returns data with
        // direction set; otherwise its visibility is left as the layout has it.
        if (scrollItemBean1 != null && scrollItemBean1.direction) {
            tv_shuoming.setVisibility(View.VISIBLE);
            tv_shuoming.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, HardUserLable.class);
                if (scrollItemBean1 != null) {
                    intent.putExtra("ScrollItemBean", scrollItemBean1);
                }
                ActivityControlUtils.startActivity(intent);
            });
        }
        // A child-click listener is used because convert registers R.id.ll_father as the row's
        // clickable child.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            choseMaster(mHardwares.get(position));
        });

    }

    /*选择好主机后的操作*/
    public void choseMaster(MHardware mHardware) {
        String type = InfMhardwaer.getHardwareType();
        String name = InfMhardwaer.getHardwareName();
        // The host's id and RF address go onto InfMhardwaer before any branch, so every next page
        // gets the chosen host.
        InfMhardwaer.setHardwareId(mHardware.getHardwareId());
        InfMhardwaer.setHardwareRFAddress(mHardware.getHardwareRFAddress());
        // The branch depends on the device name, not the type. For "-33554432" and "通用射频", when
        // DemoApp's isAddModelDevice is set, the host is posted on EventBus with a remark and
        // finishToActivity is called with DiyUserModelSaveActivity. Otherwise a fixed brand is set
        // and a save page opens with InfMhardwaer.
        if (name.equals("-33554432")) {
            if (DemoApp.getInstance().isAddModelDevice) {
                mHardware.setHardwareRemark("通用红外");
                EventBus.getDefault().post(new MessageEvent("isAddModelDevice",
                        mHardware));
                ActivityControlUtils.finishToActivity(DiyUserModelSaveActivity.class, false);
            } else {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, DIYFragmentSave.class);
                InfMhardwaer.setHardwareBrand("Acme");
                bundle.putSerializable("data", InfMhardwaer);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        } else if (name.equals("通用射频")) {
            if (DemoApp.getInstance().isAddModelDevice) {
                mHardware.setHardwareRemark("通用射频");
                EventBus.getDefault().post(new MessageEvent("isAddModelDevice",
                        mHardware));
                ActivityControlUtils.finishToActivity(DiyUserModelSaveActivity.class, false);
            } else {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, SaveInfraredActivity.class);
                InfMhardwaer.setHardwareBrand("Acme");
                bundle.putSerializable("data", InfMhardwaer);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (name.equals("22222")
                || name.equals("33333")
                || name.equals("44444")
                || name.equals("55555")
        ) {

            // The four listed names go to IRotherHardware, and this screen finishes after starting
            // it. Every other name goes on to BrandSelect, and this screen stays open.
            Intent intent = new Intent(mContext, IRotherHardware.class);
            intent.putExtra("data", InfMhardwaer);
            mContext.startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(mContext, BrandSelect.class);
            intent.putExtra("data", InfMhardwaer);
            ActivityControlUtils.startActivity(intent);
        }

    }


    // 主机列表适配器类
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            ShapeLinearLayout shadfather = helper.getView(R.id.shadfather);
            RecyclerView.LayoutParams lparams = (RecyclerView.LayoutParams) shadfather.getLayoutParams();
            // Filled lazily from the device's type and name so the mini check below has data when
            // no extra was passed.
            if (scrollItemBean == null) {
                scrollItemBean = new ScrollItemBean();
                scrollItemBean.hardwertype = InfMhardwaer.getHardwareType();
                scrollItemBean.hardwareName = InfMhardwaer.getHardwareName();
            }
            // When the device does not support mini hosts and this host is a mini one, the row is
            // hidden and sized 0 by 0 so it leaves no gap. The else branch resets size and
            // visibility because RecyclerView reuses rows that may still carry the hidden state.
            if (DeviceUtils.ismasterNoMiniSuprot(scrollItemBean) && DeviceUtils.ismasterMini(item)) {
                shadfather.setVisibility(View.GONE);
                lparams.height = 0;
                lparams.width = 0;
            } else {
                lparams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                lparams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                shadfather.setVisibility(View.VISIBLE);
            }
            shadfather.setLayoutParams(lparams);
            // The row text fills R.string.is_text with the host's room first and its nickname
            // second.
            helper.setText(R.id.text_content,
                    String.format(getString(R.string.is_text), item.getHardwareRoom(),
                            item.getHardwareNickname()));
            helper.addOnClickListener(R.id.ll_father);
        }
    }

}
