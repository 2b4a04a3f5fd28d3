/*
 * Builds a popup that lists the ways of a switch device, one row per way, and lets the user expand
 * a row to pick one of three state codes (0, 1, 2) for it. Each data setter stores the host in
 * Hardware, rebuilds sModules and attaches a new BotMyadapter. Clicks on a row's buttons go to the
 * OnItemClickListener with that row and a code, and then the popup closes. convert reads the
 * host's off-memory value for each way to highlight the current code, and the model left by
 * setdata decides how row labels are found.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import wight.bambutton.BamButton;

public class Chose_Stat extends BasePopWin {
    private ConstraintLayout content;
    private PopupWindow pop;
    private RecyclerView rc_tuijian;
    private BotMyadapter botMyadapter;
    /**
     * Rows shown in the list; every setter replaces this list rather than appending to it.
     */
    List<MHardware> sModules;
    /**
     * Host passed to the most recent setter; convert reads its per-way off-memory fields.
     */
    private MHardware Hardware;
    /**
     * Optional; when null, button clicks on a row neither report anything nor close the popup.
     */
    private OnItemClickListener onitemchildClicke;

    public void setOnClickMoreListener(OnItemClickListener onClickMoreListener) {
        this.onitemchildClicke = onClickMoreListener;
    }

    public Chose_Stat(Context context) {
        super(context);
    }

    @Override
    public PopupWindow initPop(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_devie_time, null);
        content = (ConstraintLayout) view.findViewById(R.id.content);
        rc_tuijian = (RecyclerView) view.findViewById(R.id.rc_tuijian);
        // The popup's heading text comes from a string resource, not from the device.
        TextView tv_state = view.findViewById(R.id.tv_state);
        tv_state.setText(context.getString(R.string.pworeoshangdian));
        pop = initWarpPop(view);
        pop.setAnimationStyle(R.style.SimpleDialog);
        return pop;
    }

    /**
     * Assigned only in setdata, and only when the model is non-empty. The other setters therefore
     * render with whatever value the last setdata left, initially empty, and that value decides
     * which label branch convert takes.
     */
    private String model = "";

    /**
     * Exact names are tested before substrings. "2g-2wusb" and "2g-2wk" each give two rows with
     * nicknames. Otherwise the first of "1w", "2w", "3w" or "4w" found sets the row count; for
     * example, "x-3w" gives ways "1", "2" and "3". An empty model or a model matching none of
     * these leaves sModules empty, and setUiAdapter then keeps the previous adapter.
     */
    public void setdata(MHardware hard) {
        Hardware = hard;
        sModules = new ArrayList<>();
        if (!TextUtils.isEmpty(hard.getHardwareModel())) {
            model = hard.getHardwareModel();
            if (model.equals("2g-2wusb")) {
                MHardware mHardware = new MHardware(hard.getHardwareId(), "1", "开关", "智能子开关");
                mHardware.setHardwareNickname(hard.getHardwareNickname());
                sModules.add(mHardware);
                MHardware mHardware2 = new MHardware(hard.getHardwareId(), "2", "开关", "智能子开关");
                // Way 2 of "2g-2wusb" always takes its name from a fixed string resource.
                mHardware2.setHardwareNickname(context.getString(R.string.newsocket3));
                sModules.add(mHardware2);
            } else if (model.equals("2g-2wk")) {//第二路昵称取自已保存的子设备
                MHardware mHardware = new MHardware(hard.getHardwareId(), "1", "开关", "智能子开关");
                mHardware.setHardwareNickname(hard.getHardwareNickname());
                sModules.add(mHardware);
                // Looks up the saved sub-device for this host at way "2"; if there is none, way 2
                // falls back to a string resource name.
                MHardware mHr = DataBaseUtils.getInstance().loadModelByMasteridAndWay(hard,"2");
                if(mHr!=null){
                    MHardware mHardware2 = new MHardware(hard.getHardwareId(), "2", "开关", "智能子开关");
                    mHardware2.setHardwareNickname(mHr.getHardwareNickname());
                    sModules.add(mHardware2);
                }else {
                    MHardware mHardware2 = new MHardware(hard.getHardwareId(), "2", "开关", "智能子开关");
                    mHardware2.setHardwareNickname(context.getString(R.string.TYPE_LAMP));
                    sModules.add(mHardware2);
                }
            } else {
                // Order matters here: a model containing both "1w" and "2w" gets one row, because
                // "1w" is tested first.
                if (model.contains("1w")) {
                    MHardware mHardware = new MHardware(hard.getHardwareId(), "1", "开关", "智能子开关");
                    sModules.add(mHardware);
                } else if (model.contains("2w")) {
                    MHardware mHardware = new MHardware(hard.getHardwareId(), "1", "开关", "智能子开关");
                    sModules.add(mHardware);
                    MHardware mHardware2 = new MHardware(hard.getHardwareId(), "2", "开关", "智能子开关");
                    sModules.add(mHardware2);
                } else if (model.contains("3w")) {
                    MHardware mHardware = new MHardware(hard.getHardwareId(), "1", "开关", "智能子开关");
                    sModules.add(mHardware);
                    MHardware mHardware2 = new MHardware(hard.getHardwareId(), "2", "开关", "智能子开关");
                    sModules.add(mHardware2);
                    MHardware mHardware3 = new MHardware(hard.getHardwareId(), "3", "开关", "智能子开关");
                    sModules.add(mHardware3);
                } else if (model.contains("4w")) {
                    MHardware mHardware = new MHardware(hard.getHardwareId(), "1", "开关", "智能子开关");
                    sModules.add(mHardware);
                    MHardware mHardware2 = new MHardware(hard.getHardwareId(), "2", "开关", "智能子开关");
                    sModules.add(mHardware2);
                    MHardware mHardware3 = new MHardware(hard.getHardwareId(), "3", "开关", "智能子开关");
                    sModules.add(mHardware3);
                    MHardware mHardware4 = new MHardware(hard.getHardwareId(), "4", "开关", "智能子开关");
                    sModules.add(mHardware4);
                }
            }
        }
        setUiAdapter();
    }


    /**
     * The row count comes from getDeviceWayCount; for example, 3 gives ways "1", "2" and "3". With
     * an empty model the adapter is not rebuilt at all, and a count of zero or less leaves no
     * rows.
     */
    public void setBrData(MHardware hard) {
        Hardware = hard;
        sModules = new ArrayList<>();
        if (!TextUtils.isEmpty(hard.getHardwareModel())) {
            for (int i = 0; i < hard.getDeviceWayCount(); i++) {
                MHardware mHardware = new MHardware(hard.getHardwareId(), String.valueOf(i + 1), "开关", "智能子开关");
                sModules.add(mHardware);
            }
            setUiAdapter();
        }
    }


    /**
     * Creates one row per cjsData entry, in list order; an empty list leaves the current adapter
     * untouched.
     */
    public void setT4sData(MHardware hard, List<T4SwitchViewModel> cjsData) {
        Hardware = hard;
        sModules = new ArrayList<>();
        for (int i = 0; i < cjsData.size(); i++) {
            // The way is the add_type number as text. The nickname set here appears only while
            // model is "2g-2wk" or "2g-2wusb"; otherwise convert looks the label up.
            MHardware mHardware = new MHardware(hard.getHardwareId(), cjsData.get(i).getAdd_type() + "", "开关", "智能子开关");
            mHardware.setHardwareNickname(cjsData.get(i).getName());
            sModules.add(mHardware);
        }
        setUiAdapter();
    }

    /**
     * Replaces the adapter only when sModules has rows. Clicking a row's text makes it the only
     * selected row, which convert then draws expanded. In that row tv_1, tv_3 and bast report
     * codes 1, 2 and 0, the same strings convert compares against the stored memory value.
     */
    public void setUiAdapter() {
        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, sModules);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.cMenu_menuTxt:
                        for (int i = 0; i < botMyadapter.getData().size(); i++) {
                            botMyadapter.getData().get(i).ischose = false;
                        }
                        botMyadapter.getData().get(position).ischose = true;
                        // A full redraw is needed because the previously expanded row has to
                        // collapse as well.
                        botMyadapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_1:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 1);
                            // dismissPop sits inside the null check, so without a listener the
                            // popup stays open.
                            dismissPop();
                        }
                        break;
                    case R.id.tv_3:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 2);
                            dismissPop();
                        }
                        break;
                    case R.id.bast:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                            dismissPop();
                        }
                        break;
                }
            });
        }
    }

    /**
     * Rows come from allchild instead of a count, and an empty host model yields no rows. The list
     * setup that follows repeats setUiAdapter's handling, with the same codes 1, 2 and 0.
     */
    public void setScreenMemory(MHardware hard, List<MHardware> allchild) {
        Hardware = hard;
        sModules = new ArrayList<>();
        if (!TextUtils.isEmpty(hard.getHardwareModel())) {
            for (int i = 0; i < allchild.size(); i++) {
                // Only children whose way passes AtyUtils.isStringNotEmpty become rows, and each row
                // keeps that child's way string.
                if (AtyUtils.isStringNotEmpty(allchild.get(i).getDeviceWay())) {
                    MHardware mHardware = new MHardware(hard.getHardwareId(), allchild.get(i).getDeviceWay(), "开关", "智能子开关");
                    sModules.add(mHardware);
                }
            }

        }
        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, sModules);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.cMenu_menuTxt:
                        for (int i = 0; i < botMyadapter.getData().size(); i++) {
                            botMyadapter.getData().get(i).ischose = false;
                        }
                        botMyadapter.getData().get(position).ischose = true;
                        botMyadapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_1:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 1);
                            dismissPop();
                        }
                        break;
                    case R.id.tv_3:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 2);
                            dismissPop();
                        }
                        break;
                    case R.id.bast:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                            dismissPop();
                        }
                        break;
                }
            });
        }
    }

    /**
     * Binds one way row: its label, its arrow icon and, only for the selected row, the three state
     * buttons with their highlight.
     */
    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // The label click is registered on every row so that any row can be expanded.
            helper.addOnClickListener(new int[]{R.id.cMenu_menuTxt});
            // For "2g-2wk" and "2g-2wusb" the label is the nickname stored on the item. Otherwise it
            // comes from the saved sub-device for this host and way.
            if (model.equals("2g-2wk") || model.equals("2g-2wusb")) {
                helper.setText(R.id.cMenu_menuTxt, item.getHardwareNickname());
            } else {
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.getHardwareBindHostId(), item.getDeviceWay());
                if (mHardware != null) {//根据主机id 查询子设备昵称
                    helper.setText(R.id.cMenu_menuTxt, mHardware.getHardwareNickname());
                } else {
                    // Fallback label is the way text followed by a string resource; way "2", for
                    // example, shows "2" plus that text.
                    helper.setText(R.id.cMenu_menuTxt, item.getDeviceWay() + mContext.getString(R.string.txtway));
                }
            }
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));
            // ischose is changed only by the label-click handler, so after a label click exactly
            // that row is drawn expanded.
            boolean isSelectable = item.ischose;
            if (isSelectable) {
                helper.setImageResource(R.id.cMenu_right, R.mipmap.downw);
                // Passing true shows ll_state, the strip holding the three buttons; collapsed rows
                // hide it in the else branch.
                helper.setGone(R.id.ll_state, true);
                // Button clicks are registered only on the expanded row, so a collapsed row cannot
                // report a code.
                helper.addOnClickListener(new int[]{R.id.bast, R.id.tv_1, R.id.tv_3});
                BamButton tv1 = helper.getView(R.id.tv_1);
                BamButton bast = helper.getView(R.id.bast);
                BamButton tv3 = helper.getView(R.id.tv_3);
                String resuls = "";
                // Reads the host's off-memory string for this way. Ways other than "1" to "4"
                // leave resuls empty, and the buttons then keep their current backgrounds.
                switch (item.getDeviceWay()) {
                    case "1":
                        resuls = Hardware.getHardwareOffMemory1();
                        break;
                    case "2":
                        resuls = Hardware.getHardwareOffMemory2();
                        break;
                    case "3":
                        resuls = Hardware.getHardwareOffMemory3();
                        break;
                    case "4":
                        resuls = Hardware.getHardwareOffMemory4();
                        break;
                }
                if (AtyUtils.isStringNotEmpty(resuls)) {
                    // The highlight matches the click codes: "1" lights tv_1, "0" lights bast and
                    // "2" lights tv_3, while the other two get the dark shape. A stored "2", for
                    // example, highlights only tv_3.
                    tv1.setBackground(ContextCompat.getDrawable(context, resuls.equals("1") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_darkblacke_15dp));
                    bast.setBackground(ContextCompat.getDrawable(context, resuls.equals("0") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_darkblacke_15dp));
                    tv3.setBackground(ContextCompat.getDrawable(context, resuls.equals("2") ? R.drawable.shape_round_gradient_theme : R.drawable.shape_darkblacke_15dp));
                }
            } else {
                // A collapsed row shows the other arrow and hides the button strip.
                helper.setImageResource(R.id.cMenu_right, R.mipmap.pic_wightmore);
                helper.setGone(R.id.ll_state, false);
            }
        }
    }


}
