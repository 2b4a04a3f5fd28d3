/*
 * Lists the host records stored in the local database and sends the one the user taps to the next
 * step of adding a device. handleIntent reads the "type", "Music" and "ScrollItemBean" extras.
 * config builds the host list from the type, fills the grid adapter and header texts. setListener
 * sends each click to a screen chosen by those extras. setListener uses the adapter that config
 * creates, so it must run after config.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.addhardwer.DiyChose_category;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar.SerchLoarLock;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar.SerchLoarSecen;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar.SerchLoarSwich;
import com.fenrotor.chuguansmart.View.activity.music.SerchMusic;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class ChoseMaster extends BaseActivity {

    private RecyclerView rc_name;
    private List<MHardware> mHardwares;
    private LinearLayout ll_nomaster;
    private BaseQuickAdapter myadapter;
    /**
     * Taken from the "type" extra and may be null; the item click handler calls equals on it
     * directly whenever Music is not 1.
     */
    private String hardwareType;
    /**
     * Set to 1 to use the music-adding flow instead of routing by type; defaults to 0 when the
     * extra is absent.
     */
    private int Music;
    private TextView tv_shuoming;
    private TextView tv_title;
    private TextView tv_subtitle;
    private ScrollItemBean scrollItemBean;

    @Override
    protected void handleIntent(Intent intent) {
        hardwareType = intent.getStringExtra("type");
        Music = intent.getIntExtra("Music", 0);
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosemaster);
    }

    @Override
    protected void config() {
        rc_name = findViewById(R.id.rc_name);
        tv_shuoming = findViewById(R.id.tv_shuoming);
        ll_nomaster = findViewById(R.id.ll_nomaster);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        // Default list of hosts; one type replaces it and another adds to it below.
        mHardwares = DataBaseUtils.getInstance().loadMaster("智能主机");

        if (AtyUtils.isStringNotEmpty(hardwareType) && hardwareType.equals("通用射频设备")) {
            // For the "通用射频设备" type the list is replaced by hosts filtered with "1g".
            mHardwares = DataBaseUtils.getInstance().loadMaster2G("智能主机", "1g");
        }
        if (AtyUtils.isStringNotEmpty(hardwareType) && hardwareType.equals("通用红外设备")) {
            List<MHardware> lister = DataBaseUtils.getInstance().loadMaster("智能IR分机");
            // addAll changes the list returned by loadMaster in place, so that list must be
            // non-null and mutable.
            mHardwares.addAll(lister);
        }

        myadapter = new Myadapter(R.layout.item_count_more, mHardwares);
        AtyUtils.InitRecyclerView(mContext, rc_name, 6);
        rc_name.setAdapter(myadapter);
        // The empty-state panel is only ever hidden here, so it stays visible when the list is
        // null or empty.
        if (mHardwares != null && mHardwares.size() > 0) {
            ll_nomaster.setVisibility(View.GONE);
        }

        // Also fills tv_shuoming, whose tag setListener reads as the instructions URL.
        HardAddViewShowMes.getInstance(mContext).AddChoseMaster(scrollItemBean, tv_title, tv_subtitle, tv_shuoming);
    }

    @Override
    protected void setListener() {
        tv_shuoming.setOnClickListener(ttt -> {
            String url = (String) tv_shuoming.getTag();
            // Without a non-empty URL in the tag, the tap does nothing.
            if (AtyUtils.isStringNotEmpty(url)) {
                Intent intent = new Intent(mContext, HardUserLable.class);
                intent.putExtra("url", url);
                if (scrollItemBean != null) {
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                }
                ActivityControlUtils.startActivity(intent);
            }

        });

        // position indexes mHardwares, the same list the adapter shows, so each route passes the
        // tapped host as "data".
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            // In music mode, a template record named "audio" bound to the tapped host looks up
            // existing audio children. If any exist a toast says it is already added; otherwise
            // SerchMusic opens. The return skips the type routing below.
            if (Music == 1) {
                MHardware mHardware = MHardware.getNullInstance();
                mHardware.setHardwareName("audio");
                mHardware.setHardwareBindHostId(mHardwares.get(position).getHardwareId());
                List<MHardware> loader = DataBaseUtils.getInstance().loadChildMusick(mHardware);
                if (loader.size() > 0) {
                    ToastUtils.show(getString(R.string.allretadd));
                } else {
                    startActivity(new Intent(mContext, SerchMusic.class).putExtra("data", mHardwares.get(position)));
                }
                return;
            }

            // The nine types listed here go straight to BindingMaster. Any other type is matched
            // in order, with substring checks first: a type containing "二代智能开关" opens
            // SerchLoarSwich even if it would match a later branch. Unmatched types also fall back
            // to BindingMaster.
            if (!hardwareType.equals("灯") && !hardwareType.equals("窗帘") && !hardwareType.equals("插座") && !hardwareType.equals("开窗器") && !hardwareType.equals("开关") && !hardwareType.equals("晾衣架") && !hardwareType.equals("卷帘控制器")&&!hardwareType.equals("灯具控制器")&&!hardwareType.equals("机械手控制器")) {

                if (hardwareType.contains("二代智能开关")) {
                    Intent intent = new Intent(mContext, SerchLoarSwich.class);
                    intent.putExtra("data", mHardwares.get(position));
                    intent.putExtra("hardwareType", hardwareType);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    ActivityControlUtils.startActivity(intent);
                } else if (hardwareType.contains("二代智能门锁")) {
                    Intent intent = new Intent(mContext, SerchLoarLock.class);
                    intent.putExtra("data", mHardwares.get(position));
                    intent.putExtra("hardwareType", hardwareType);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    ActivityControlUtils.startActivity(intent);
                } else if (hardwareType.contains("二代智能面板")) {
                    Intent intent = new Intent(mContext, SerchLoarSecen.class);
                    intent.putExtra("data", mHardwares.get(position));
                    intent.putExtra("hardwareType", hardwareType);
                    ActivityControlUtils.startActivity(intent);
                } else if (hardwareType.equals("浴霸开关")) {
                    Intent intent = new Intent(mContext, YuBaAdd.class);
                    intent.putExtra("data", mHardwares.get(position));
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    ActivityControlUtils.startActivity(intent);
                } else if (hardwareType.equals("通用红外设备")) {
                    Intent intent = new Intent(mContext, DiyChose_category.class);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    intent.putExtra("data", mHardwares.get(position));
                    ActivityControlUtils.startActivity(intent);
                } else if (hardwareType.equals("通用射频设备")) {
                    Intent intent = new Intent(mContext, DiyChose_category.class);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    intent.putExtra("data", mHardwares.get(position));
                    ActivityControlUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, BindingMaster.class);
                    intent.putExtra("data", mHardwares.get(position));
                    intent.putExtra("hardwareType", hardwareType);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    ActivityControlUtils.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, BindingMaster.class);
                intent.putExtra("data", mHardwares.get(position));
                intent.putExtra("hardwareType", hardwareType);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                ActivityControlUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Grid adapter with one row per host, labelled with the host's room and nickname.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            ShapeLinearLayout view = helper.getView(R.id.shadfather);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // When scrollItemBean marks the device as not working with mini hosts, mini host rows
            // are hidden and shrunk to zero size so they leave no gap. The else branch restores
            // size and visibility because row views are recycled and may have been collapsed
            // before.
            if (DeviceUtils.ismasterNoMiniSuprot(scrollItemBean)&&DeviceUtils.ismasterMini(item)) {
                view.setVisibility(View.GONE);
                layoutParams.height=0;
                layoutParams.width=0;
            }else {
                layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
                view.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.text_content, String.format(getString(R.string.is_text), item.getHardwareRoom(), item.getHardwareNickname()));
            // Registers ll_father for child clicks so the setOnItemChildClickListener handler
            // fires.
            helper.addOnClickListener(R.id.ll_father);
        }
    }
}
