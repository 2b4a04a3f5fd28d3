/*
 * Shows a popup listing the channels (ways) of a multi-way switch so the user can pick one. Each
 * of the four setters builds a fresh list of MHardware rows from a different source: model name,
 * way count, child view models or stored children. When the list is non-empty, the setter installs
 * a new adapter whose text tap passes the picked row to the registered OnItemClickListener and
 * closes the popup. Row labels come from convert, which reads the model field that only setdata
 * assigns, so the label style follows the last setdata call. initPop must have run so that
 * rc_tuijian exists.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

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

/**
 * 开关通道选择弹窗
 */
public class Chose_Time extends BasePopWin {

    private PopupWindow pop;
    private ConstraintLayout content;
    private BotMyadapter botMyadapter;
    /**
     * Receives the chosen row; while unset, a tap neither reports nor closes the popup.
     */
    private OnItemClickListener onitemchildClicke;
    private RecyclerView rc_tuijian;
    /**
     * Hardware model from the last setdata call that had a non-empty model, starting as empty;
     * convert compares it with "2g-2wk" to choose how rows are labelled.
     */
    private String model = "";

    public Chose_Time(Context context) {
        super(context);
    }

    @Override
    public PopupWindow initPop(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_devie_time, null);
        content = view.findViewById(R.id.content);
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        pop = initWarpPop(view);
        pop.setAnimationStyle(R.style.SimpleDialog);
        return pop;
    }


    /**
     * Derives the channel list from the model name. "2g-2wk" gets ways 1 and 2 with explicit
     * nicknames; otherwise the first of "1w", "2w", "3w", "4w" found in the model sets the count,
     * so a model containing "3w" gives ways "1", "2", "3". An empty or unmatched model leaves the
     * list empty and any earlier adapter in place.
     */
    public void setdata(MHardware datamodel) {
        List<MHardware> list = new ArrayList<>();
        if (!TextUtils.isEmpty(datamodel.getHardwareModel())) {
            model = datamodel.getHardwareModel();
            if (model.equals("2g-2wk")) {
                MHardware mHardware = new MHardware(datamodel.getHardwareId(), "1", "开关", "智能子开关");
                mHardware.setHardwareNickname(datamodel.getHardwareNickname());
                list.add(mHardware);
                // Way 2's nickname comes from the stored child for that way when one exists;
                // otherwise the TYPE_LAMP string is used.
                MHardware mHardwareold = DataBaseUtils.getInstance().loadModelByMasteridAndWay(datamodel, "2");
                MHardware mHardware2;
                if (mHardwareold != null) {
                    mHardware2 = new MHardware(datamodel.getHardwareId(), "2", "开关", "智能子开关");
                    mHardware2.setHardwareNickname(mHardwareold.getHardwareNickname());
                } else {
                    mHardware2 = new MHardware(datamodel.getHardwareId(), "2", "开关", "智能子开关");
                    mHardware2.setHardwareNickname(context.getString(R.string.TYPE_LAMP));
                }
                list.add(mHardware2);
            } else {
                // The checks run in this order, so a model containing both "1w" and "2w" gets one
                // channel.
                if (model.contains("1w")) {
                    list.add(new MHardware(datamodel.getHardwareId(), "1", "开关", "智能子开关"));
                } else if (model.contains("2w")) {
                    list.add(new MHardware(datamodel.getHardwareId(), "1", "开关", "智能子开关"));
                    list.add(new MHardware(datamodel.getHardwareId(), "2", "开关", "智能子开关"));
                } else if (model.contains("3w")) {
                    list.add(new MHardware(datamodel.getHardwareId(), "1", "开关", "智能子开关"));
                    list.add(new MHardware(datamodel.getHardwareId(), "2", "开关", "智能子开关"));
                    list.add(new MHardware(datamodel.getHardwareId(), "3", "开关", "智能子开关"));
                } else if (model.contains("4w")) {
                    list.add(new MHardware(datamodel.getHardwareId(), "1", "开关", "智能子开关"));
                    list.add(new MHardware(datamodel.getHardwareId(), "2", "开关", "智能子开关"));
                    list.add(new MHardware(datamodel.getHardwareId(), "3", "开关", "智能子开关"));
                    list.add(new MHardware(datamodel.getHardwareId(), "4", "开关", "智能子开关"));
                }
            }
        }


        if (list.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, list);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            // The child click comes from cMenu_menuTxt, registered in convert. The row handed on
            // is the one at the tapped position, and the last argument is always 0.
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                    dismissPop();
                }
            });
        }
    }

    /**
     * Numbers the ways 1 to getDeviceWayCount(): a count of 3 yields "1", "2", "3", and a count of
     * 0 or less yields nothing, so no adapter is set.
     */
    public void setBtDta(MHardware datamodel) {
        List<MHardware> list = new ArrayList<>();
        int deviceWayCount = datamodel.getDeviceWayCount();
        for (int i = 0; i < deviceWayCount; i++) {
            list.add(new MHardware(datamodel.getHardwareId(), String.valueOf(i + 1), "开关", "智能子开关"));
        }
        if (list.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, list);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                    dismissPop();
                }
            });
        }
    }

    /**
     * Uses each child's add type as the way string and its name as the nickname. The nickname is
     * shown only while model is "2g-2wk"; otherwise convert looks the label up in the database.
     */
    public void setT4sData(MHardware mHardware, List<T4SwitchViewModel> childMhaList) {
        List<MHardware> list = new ArrayList<>();
        for (int i = 0; i < childMhaList.size(); i++) {
            MHardware mHardware1 = new MHardware(mHardware.getHardwareId(), childMhaList.get(i).getAdd_type()+"", "开关", "智能子开关");
            mHardware1.setHardwareNickname(childMhaList.get(i).getName());
            list.add(mHardware1);
        }
        if (list.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, list);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                    dismissPop();
                }
            });
        }
    }

    /**
     * A child is kept only when AtyUtils.isStringNotEmpty returns true for its device way, and only
     * if the parent has a non-empty hardware model.
     */
    public void setScreenMemory(MHardware datamodel, List<MHardware> childMhaList) {
        List<MHardware> list = new ArrayList<>();
        if (!TextUtils.isEmpty(datamodel.getHardwareModel())) {
            for (int i = 0; i < childMhaList.size(); i++) {
                if (AtyUtils.isStringNotEmpty(childMhaList.get(i).getDeviceWay())){
                    // Only the way comes from the child; every row carries the parent's hardware
                    // id.
                    list.add(new MHardware(datamodel.getHardwareId(), childMhaList.get(i).getDeviceWay(), "开关", "智能子开关"));
                }
            }
        }
        if (list.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, list);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                    dismissPop();
                }
            });
        }
    }


    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public BotMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        /**
         * Labels a row. With model "2g-2wk" it shows the row's own nickname; otherwise it looks up
         * stored hardware by the row's bind host id and way and shows that nickname, falling back
         * to the way followed by the txtway string, so way "2" becomes "2" plus that text.
         */
        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // Registers the text view for child clicks; without it the adapter's child click
            // listener never fires.
            helper.addOnClickListener(R.id.cMenu_menuTxt);
            if (model.equals("2g-2wk")) {
                helper.setText(R.id.cMenu_menuTxt, item.getHardwareNickname());
            } else {
                MHardware hardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.getHardwareBindHostId(), item.getDeviceWay());
                if (hardware != null) {
                    helper.setText(R.id.cMenu_menuTxt, hardware.getHardwareNickname());
                } else {
                    helper.setText(R.id.cMenu_menuTxt, item.getDeviceWay() + mContext.getString(R.string.txtway));
                }
            }
            helper.setImageResource(R.id.cMenu_right, R.mipmap.pic_wightmore);
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Stores the listener that receives the picked channel row from whichever list is shown.
     */
    public void setOnClickMoreListener(OnItemClickListener onItemClickListener) {
        this.onitemchildClicke = onItemClickListener;
    }

}
