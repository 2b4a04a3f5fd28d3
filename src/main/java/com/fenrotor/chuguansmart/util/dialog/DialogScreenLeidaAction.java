/*
 * Lists the target's switch ways as selectable rows. The first row is always way 5, followed by
 * ways taken from the hardware model or from the device way count, and tapping a row toggles its
 * ischose flag. setRadarMode preselects rows from an integer mask. Confirm packs the selections
 * into an eight-character binary string, parses it as a number and passes it to the registered
 * listener. initDialog must run before any setter, because the setters attach an adapter to
 * recyclerView. A setter must run before setRadarMode or confirm, because both read sModules.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogScreenLeidaAction extends BaseDialog {

    private List<MHardware> sModules;
    private BotMyadapter botMyadapter;
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;
    /**
     * Whether the target is currently on. The adapter uses it only to pick the row labels.
     */
    private boolean open_stata;
    private RecyclerView recyclerView;
    private MHardware Hardware;
    private String model = "";
    /**
     * Eight-character mask rebuilt on each confirm. It is kept between confirms, so positions for
     * entries the current list lacks keep whatever an earlier confirm wrote, initially 0.
     */
    private StringBuffer radar_mode1 = new StringBuffer("00000000");
    private int radar_mode = 0;

    public DialogScreenLeidaAction(Context context) {
        super(context);
    }

    public void setOnClickMoreListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onClickMoreListener) {
        onitemchildClicke = onClickMoreListener;
    }

    @Override
    public Dialog initDialog(final Context context2) {
        View view = View.inflate(context2, R.layout.layout_dialogscreenleidaaction, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        AtyUtils.InitRecyclerView(context2, recyclerView, 1);
        View tv_comit = view.findViewById(R.id.tv_comit);
        tv_comit.setOnClickListener(v -> {
            //00000000 -- 11111111
            // 8  7  6  5  4  3   2  1
            radar_mode1.replace(4, 8, sModules.get(0).ischose ? "0001" : "0000");
            // Each later entry is written only if the list holds it, so a list with only the way 5
            // entry never changes characters 0-3.
            if (sModules.size() > 1) {
                radar_mode1.replace(0, 1, sModules.get(1).ischose ? "1" : "0");
            }
            if (sModules.size() > 2) {
                radar_mode1.replace(1, 2, sModules.get(2).ischose ? "1" : "0");
            }
            if (sModules.size() > 3) {
                radar_mode1.replace(2, 3, sModules.get(3).ischose ? "1" : "0");
            }
            if (sModules.size() > 4) {
                radar_mode1.replace(3, 4, sModules.get(4).ischose ? "1" : "0");
            }
            if (onitemchildClicke != null) {
                LogUtil.i("radar_mode1：" + radar_mode1);
                // The eight characters are parsed in base 2, giving a value from 0 to 255, which
                // is passed as the listener's position argument.
                onitemchildClicke.onItemClick(v, Integer.valueOf(radar_mode1.toString(), 2), 0);
            }
            dismissDialog();
        });
        return initMatchDialog(view, context2, Gravity.CENTER);
    }


    /**
     * Binds each entry to an item_weeks row: the label comes from the entry's way and the open
     * state, and the check icon from ischose.
     */
    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            switch (item.getDeviceWay()) {
                // Way 5 gets one of two labels of its own, chosen by open_stata. Every other way
                // shows its number, the way text, then open or close.
                case "5":
                    if (open_stata) {
                        helper.setText(R.id.text_content, context.getString(R.string.screenswitch25));
                    } else {
                        helper.setText(R.id.text_content, context.getString(R.string.txt_btn_await));
                    }
                    break;
                default:
                    helper.setText(R.id.text_content, item.getDeviceWay() + context.getString(R.string.txtway) + (open_stata ? context.getString(R.string.open) : context.getString(R.string.close)));
                    break;
            }
            // The shown text is copied back into the entry's nickname, so any nickname set in
            // setData is replaced once the row is bound.
            item.setHardwareNickname(AtyUtils.getText(helper.getView(R.id.text_content)));
            helper.setImageResource(R.id.iv_chose, item.ischose ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);

        }

    }

    /**
     * Rebuilds the list from scratch, so earlier selections are lost.
     */
    public void setData(boolean open_stata, MHardware Hardware) {

        this.open_stata = open_stata;
        this.Hardware = Hardware;
        sModules = new ArrayList<>();
        if (open_stata) {
            sModules.add(new MHardware(Hardware.getHardwareId(), "5", "开关", "智能子开关"));
        } else {
            sModules.add(new MHardware(Hardware.getHardwareId(), "5", "开关", "智能子开关"));
        }

        // With an empty model, only the way 5 entry is listed. The checks run in order, so a model
        // containing both 1w and 2w takes the 1w branch, and a model matching none adds nothing
        // more.
        if (!TextUtils.isEmpty(Hardware.getHardwareModel())) {
            model = Hardware.getHardwareModel();
            // An exact match adds ways 1 and 2. Way 1 keeps the hardware's nickname and way 2
            // takes a string resource.
            if (model.equals("2g-2wusb")) {
                MHardware hardware = new MHardware(Hardware.getHardwareId(), "1", "开关", "智能子开关");
                hardware.setHardwareNickname(Hardware.getHardwareNickname());
                sModules.add(hardware);

                MHardware mModule2 = new MHardware(Hardware.getHardwareId(), "2", "开关", "智能子开关");
                mModule2.setHardwareNickname(context.getString(R.string.newsocket3));
                sModules.add(mModule2);
            } else if (model.contains("1w")) {
                sModules.add(new MHardware(Hardware.getHardwareId(), "1", "开关", "智能子开关"));
            } else if (model.contains("2w")) {
                sModules.add(new MHardware(Hardware.getHardwareId(), "1", "开关", "智能子开关"));
                sModules.add(new MHardware(Hardware.getHardwareId(), "2", "开关", "智能子开关"));
            } else if (model.contains("3w")) {
                sModules.add(new MHardware(Hardware.getHardwareId(), "1", "开关", "智能子开关"));
                sModules.add(new MHardware(Hardware.getHardwareId(), "2", "开关", "智能子开关"));
                sModules.add(new MHardware(Hardware.getHardwareId(), "3", "开关", "智能子开关"));
            } else if (model.contains("4w")) {
                sModules.add(new MHardware(Hardware.getHardwareId(), "1", "开关", "智能子开关"));
                sModules.add(new MHardware(Hardware.getHardwareId(), "2", "开关", "智能子开关"));
                sModules.add(new MHardware(Hardware.getHardwareId(), "3", "开关", "智能子开关"));
                sModules.add(new MHardware(Hardware.getHardwareId(), "4", "开关", "智能子开关"));
            }
        }
        // The list always holds at least the way 5 entry, so the adapter is always created.
        // Tapping a row flips its ischose flag and redraws every row.
        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_weeks, sModules);
            recyclerView.setAdapter(botMyadapter);
            botMyadapter.setOnItemClickListener((adapter, view, position) -> {
                sModules.get(position).ischose = !sModules.get(position).ischose;
                botMyadapter.notifyDataSetChanged();
            });
        }
    }


    /**
     * Uses the same way 5 first entry as setData, then adds ways numbered 1 up to
     * getDeviceWayCount, but only when the model is non-empty. A count of 0 or less adds none.
     */
    public void setT4sData(boolean open_stata, MHardware mHardware) {
        this.open_stata = open_stata;
        this.Hardware = mHardware;
        sModules = new ArrayList<>();
        if (open_stata) {
            sModules.add(new MHardware(Hardware.getHardwareId(), "5", "开关", "智能子开关"));
        } else {
            sModules.add(new MHardware(Hardware.getHardwareId(), "5", "开关", "智能子开关"));
        }
        if (!TextUtils.isEmpty(Hardware.getHardwareModel())) {
            int deviceWayCount = mHardware.getDeviceWayCount();
            for (int i = 0; i < deviceWayCount; i++) {
                sModules.add(new MHardware(mHardware.getHardwareId(), String.valueOf(i + 1), "开关", "智能子开关"));
            }
        }
        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_weeks, sModules);
            recyclerView.setAdapter(botMyadapter);
            botMyadapter.setOnItemClickListener((adapter, view, position) -> {
                sModules.get(position).ischose = !sModules.get(position).ischose;
                botMyadapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Builds the same list as setT4sData: way 5, then ways 1 up to getDeviceWayCount when the
     * model is non-empty.
     */
    public void setT2sData(boolean open_stata, MHardware mHardware) {
        this.open_stata = open_stata;
        this.Hardware = mHardware;
        sModules = new ArrayList<>();
        if (open_stata) {
            sModules.add(new MHardware(Hardware.getHardwareId(), "5", "开关", "智能子开关"));
        } else {
            sModules.add(new MHardware(Hardware.getHardwareId(), "5", "开关", "智能子开关"));
        }
        if (!TextUtils.isEmpty(Hardware.getHardwareModel())) {
            int deviceWayCount = mHardware.getDeviceWayCount();
            for (int i = 0; i < deviceWayCount; i++) {
                sModules.add(new MHardware(mHardware.getHardwareId(), String.valueOf(i + 1), "开关", "智能子开关"));
            }
        }
        if (sModules.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_weeks, sModules);
            recyclerView.setAdapter(botMyadapter);
            botMyadapter.setOnItemClickListener((adapter, view, position) -> {
                sModules.get(position).ischose = !sModules.get(position).ischose;
                botMyadapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Preselects entries from a mask laid out as confirm writes it. The first entry is read
     * without a size check, so a list must already be built.
     */
    public void setRadarMode(int radar_mode) {
        this.radar_mode = radar_mode;
        for (int i = 0; i < sModules.size(); i++) {
            sModules.get(i).ischose = false;
        }
        // A value of 1 selects only the first entry, and the mask branch below reaches the same
        // result.
        if (radar_mode == 1) {
            sModules.get(0).ischose = true;
        }
        String radar_modeString = parseBinary(radar_mode);
        LogUtil.i("radar_modeString:" + radar_modeString);
        StringBuffer radar_modeSB = new StringBuffer(radar_modeString);
        // parseBinary pads to at least eight characters, so this branch is always taken. The last
        // character maps to the first entry and characters 0-3 to entries 1-4. For example, 129
        // gives 10000001, which selects the first two entries.
        if (radar_modeSB.length() > 4) {
            sModules.get(0).ischose = String.valueOf(radar_modeSB.charAt(radar_modeSB.length() - 1)).equals("1");
            if (sModules.size() > 1) {
                sModules.get(1).ischose = String.valueOf(radar_modeSB.charAt(0)).equals("1");
            }
            if (sModules.size() > 2) {
                sModules.get(2).ischose = String.valueOf(radar_modeSB.charAt(1)).equals("1");
            }
            if (sModules.size() > 3) {
                sModules.get(3).ischose = String.valueOf(radar_modeSB.charAt(2)).equals("1");
            }
            if (sModules.size() > 4) {
                sModules.get(4).ischose = String.valueOf(radar_modeSB.charAt(3)).equals("1");
            }
        }

    }


    /**
     * Left-pads the binary form of the value with zeros to eight characters, and returns longer
     * strings unchanged. For example, 5 gives 101 and then 00000101.
     */
    private String parseBinary(int inte) {
        String string = Integer.toBinaryString(inte);
        char[] chars = string.toCharArray();
        int count = chars.length;

        StringBuilder k = new StringBuilder();

        if (count < 8) {
            for (int i = 0; i < 8 - count; i++) {
                k.append("0");
            }
        }

        return k + string;
    }
}
