/*
 * Popup that lists the channels (ways) of one device with each channel's delay-off time. One of
 * setdata, setScreenMemory, setT4sLateClose or setBtLateClose fills sModules with one MHardware
 * row per channel, keyed by its way string, and binds a new BotMyadapter to the RecyclerView. The
 * adapter reads the parent device kept in Hardware to show each channel's delay. Tapping a row's
 * text passes that row's item to the listener and closes the window. initPop, run by the base
 * constructor, only inflates the layout and finds the list.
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

/**
 * Description: 选择延时设备通道
 *
 */
public class Chose_Dingshi extends BasePopWin {
    private ConstraintLayout content;
    private PopupWindow pop;
    private OnItemClickListener onitemchildClicke;
    /**
     * Rows for the current list; each fill method rebuilds this list.
     */
    private List<MHardware> sModules;
    /**
     * Parent device whose delayOffFunction_N flags and delay times the adapter reads when it binds
     * a row.
     */
    private MHardware Hardware;
    private BotMyadapter botMyadapter;
    private RecyclerView rc_tuijian;
    /**
     * Only setdata assigns this, yet BotMyadapter reads it for rows from every fill method, so the
     * last setdata model, or the empty start value, decides how names are shown.
     */
    private String model = "";

    public void setOnClickMoreListener(OnItemClickListener onClickMoreListener) {
        onitemchildClicke = onClickMoreListener;
    }

    public Chose_Dingshi(Context context) {
        super(context);
    }

    @Override
    public PopupWindow initPop(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_devie_time, null);
        content = view.findViewById(R.id.content);
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        ((TextView) view.findViewById(R.id.tv_state)).setText(context.getString(R.string.yanshi));

        pop = initWarpPop(view);
        pop.setAnimationStyle(R.style.SimpleDialog);
        return pop;
    }

    /**
     * Chooses channels from the model string. The exact match for 2g-2wusb and the contains test
     * for 2g-2wk come first because both strings also contain 2w; for example, 2g-2wk yields one
     * row with way 2, not the two rows of the 2w branch. A model that matches none of the tests,
     * or an empty model, gives no rows, and an empty model also keeps the earlier model value.
     */
    public void setdata(MHardware mHardware) {

        this.Hardware = mHardware;
        sModules = new ArrayList<>();
        if (!TextUtils.isEmpty(mHardware.getHardwareModel())) {
            model = mHardware.getHardwareModel();
            if (model.equals("2g-2wusb")) {
                // The first channel keeps the device's nickname and the second takes a string
                // resource; in convert, only this model shows nicknames directly.
                MHardware mHardwareModule = new MHardware(mHardware.getHardwareId(), "1", "开关", "智能子开关");
                mHardwareModule.setHardwareNickname(mHardware.getHardwareNickname());
                sModules.add(mHardwareModule);

                MHardware mHardwareModules = new MHardware(mHardware.getHardwareId(), "2", "开关", "智能子开关");
                mHardwareModules.setHardwareNickname(context.getString(R.string.newsocket3));
                sModules.add(mHardwareModules);
            } else if (model.contains("2g-2wk")) {
                MHardware mHardwareModule = new MHardware(mHardware.getHardwareId(), "2", "开关", "智能子开关");
                mHardwareModule.setHardwareNickname("灯控");
                sModules.add(mHardwareModule);
            } else if (model.contains("1w")) {
                MHardware mHardwareModule = new MHardware(mHardware.getHardwareId(), "1", "开关", "智能子开关");
                sModules.add(mHardwareModule);
            } else if (model.contains("2w")) {
                MHardware mHardwareModule1 = new MHardware(mHardware.getHardwareId(), "1", "开关", "智能子开关");
                sModules.add(mHardwareModule1);
                MHardware mHardwareModule2 = new MHardware(mHardware.getHardwareId(), "2", "开关", "智能子开关");
                sModules.add(mHardwareModule2);
            } else if (model.contains("3w")) {
                MHardware mHardwareModule1 = new MHardware(mHardware.getHardwareId(), "1", "开关", "智能子开关");
                sModules.add(mHardwareModule1);
                MHardware mHardwareModule2 = new MHardware(mHardware.getHardwareId(), "2", "开关", "智能子开关");
                sModules.add(mHardwareModule2);
                MHardware mHardwareModule3 = new MHardware(mHardware.getHardwareId(), "3", "开关", "智能子开关");
                sModules.add(mHardwareModule3);
            } else if (model.contains("4w")) {
                MHardware mHardwareModule1 = new MHardware(mHardware.getHardwareId(), "1", "开关", "智能子开关");
                sModules.add(mHardwareModule1);
                MHardware mHardwareModule2 = new MHardware(mHardware.getHardwareId(), "2", "开关", "智能子开关");
                sModules.add(mHardwareModule2);
                MHardware mHardwareModule3 = new MHardware(mHardware.getHardwareId(), "3", "开关", "智能子开关");
                sModules.add(mHardwareModule3);
                MHardware mHardwareModule4 = new MHardware(mHardware.getHardwareId(), "4", "开关", "智能子开关");
                sModules.add(mHardwareModule4);
            }

        }

        // With no rows, any earlier adapter stays on the list.
        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, sModules);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only the two text views are registered as clickable in convert. The listener
                // gets the row item, which may carry the delay time that convert stored, and 0 as
                // the third argument.
                switch (view.getId()) {
                    case R.id.cMenu_menuTxt:
                    case R.id.cMenu_secondaryTxt:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                            dismissPop();
                        }
                        break;
                    default:
                        break;
                }
            });

        }

    }

    /**
     * Adds one row per child for which AtyUtils.isStringNotEmpty returns true on its way, numbered
     * with that way. Nothing is added when the parent model is empty.
     */
    public void setScreenMemory(MHardware mHardware,List<MHardware> childMhaList) {

        this.Hardware = mHardware;
        sModules = new ArrayList<>();
        if (!TextUtils.isEmpty(mHardware.getHardwareModel())) {
            for (int i = 0; i < childMhaList.size(); i++) {
                // A child with way 3 gives a row with way 3 under the parent's id; children are
                // not checked for duplicates, so two children on one way give two rows.
                if (AtyUtils.isStringNotEmpty(childMhaList.get(i).getDeviceWay())){
                    MHardware mHardwareModules = new MHardware(mHardware.getHardwareId(), childMhaList.get(i).getDeviceWay(), "开关", "智能子开关");
                    sModules.add(mHardwareModules);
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
                    case R.id.cMenu_secondaryTxt:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                            dismissPop();
                        }
                        break;
                    default:
                        break;
                }
            });

        }

    }


    /**
     * Builds one row per view model with no model check: the way is getAdd_type turned to text, so
     * add_type 3 gives way 3, and the row's nickname is the view model's name. The listener here
     * receives the row position as its third argument.
     */
    public void setT4sLateClose(MHardware mHardware, List<T4SwitchViewModel> childMhaList) {

        this.Hardware = mHardware;
        sModules = new ArrayList<>();
        for (int i = 0; i < childMhaList.size(); i++) {
            MHardware mHardwareModules = new MHardware(mHardware.getHardwareId(), childMhaList.get(i).getAdd_type() + "", "开关", "智能子开关");
            mHardwareModules.setHardwareNickname(childMhaList.get(i).getName());
            sModules.add(mHardwareModules);
        }

        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, sModules);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.cMenu_menuTxt:
                    case R.id.cMenu_secondaryTxt:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), position);
                            dismissPop();
                        }
                        break;
                    default:
                        break;
                }
            });
        }
    }


    /**
     * 蓝牙延时关闭
     */

    public void setBtLateClose(MHardware mHardware) {

        this.Hardware = mHardware;
        sModules = new ArrayList<>();
        if (!TextUtils.isEmpty(mHardware.getHardwareModel())) {
            // Numbers channels from 1: a way count of 3 gives ways 1, 2 and 3, and a count of 0 or
            // less gives no rows and leaves the list as it was.
            for (int i = 0; i < mHardware.getDeviceWayCount(); i++) {
                MHardware mHardwareModule1 = new MHardware(mHardware.getHardwareId(), (i + 1) + "", "开关", "智能子开关");
                sModules.add(mHardwareModule1);
            }

        }

        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_text_image, sModules);
            AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.cMenu_menuTxt:
                    case R.id.cMenu_secondaryTxt:
                        if (onitemchildClicke != null) {
                            onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), position);
                            dismissPop();
                        }
                        break;
                    default:
                        break;
                }
            });

        }

    }

    /**
     * Shows each row's name and delay text, reading the outer fields model and Hardware when a row
     * is bound, not when the list is filled.
     */
    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public BotMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // Registers both text views for the child click listener that the fill methods set.
            helper.addOnClickListener(R.id.cMenu_secondaryTxt, R.id.cMenu_menuTxt);
            if (model.equals("2g-2wusb")) {
                helper.setText(R.id.cMenu_menuTxt, item.getHardwareNickname());
            } else {
                // Looks up a stored record by item.getHardwareBindHostId() and the way to get its
                // nickname; when none is found, the label is the way followed by the txtway
                // string.
                MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.getHardwareBindHostId(), item.getDeviceWay());
                if (mHardware1 != null)
                    helper.setText(R.id.cMenu_menuTxt, mHardware1.getHardwareNickname());
                else {
                    helper.setText(R.id.cMenu_menuTxt, item.getDeviceWay() + mContext.getString(R.string.txtway));
                }
            }
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));
            helper.setTextColor(R.id.cMenu_secondaryTxt, ContextCompat.getColor(context, R.color.white50));
            helper.setImageResource(R.id.cMenu_right, R.mipmap.pic_darkgrymore);
            boolean delayOffFunction_1 = false;
            String time = "";
            // Picks the parent's flag and time for ways 1 to 4; any other way keeps false and an
            // empty time.
            switch (item.getDeviceWay()) {
                case "1":
                    delayOffFunction_1 = Hardware.delayOffFunction_1;
                    time = Hardware.getHardwareOffDelaytime1();
                    break;
                case "2":
                    delayOffFunction_1 = Hardware.delayOffFunction_2;
                    time = Hardware.getHardwareOffDelaytime2();
                    break;
                case "3":
                    delayOffFunction_1 = Hardware.delayOffFunction_3;
                    time = Hardware.getHardwareOffDelaytime3();
                    break;
                case "4":
                    delayOffFunction_1 = Hardware.delayOffFunction_4;
                    time = Hardware.getHardwareOffDelaytime4();
                    break;
            }
            // For new hardware the flag decides: off shows change(0), on shows the stored time,
            // and with an empty time the secondary text is not set in this call. Older hardware
            // shows the time whenever one is present, else change(0). The time must be an integer
            // string for Integer.parseInt.
            if (Hardware.isNewHardware()) {
                if (delayOffFunction_1) {
                    if (AtyUtils.isStringNotEmpty(time)) {
                        // Stores the time on the row item, which the click listener then passes on
                        // to the caller.
                        item.setDelaytime(time);
                        helper.setText(R.id.cMenu_secondaryTxt, AtyUtils.change(Integer.parseInt(time)));
                    }
                } else {
                    helper.setText(R.id.cMenu_secondaryTxt, AtyUtils.change(0));
                }
            } else {
                if (AtyUtils.isStringNotEmpty(time)) {
                    item.setDelaytime(time);
                    helper.setText(R.id.cMenu_secondaryTxt, AtyUtils.change(Integer.parseInt(time)));
                } else
                    helper.setText(R.id.cMenu_secondaryTxt, AtyUtils.change(0));
            }

        }
    }

}
