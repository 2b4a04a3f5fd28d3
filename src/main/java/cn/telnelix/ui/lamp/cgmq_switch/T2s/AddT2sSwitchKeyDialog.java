/*
 * A bottom sheet with up to four "way" rows for picking one switch way of a T2s device. setData
 * stores the device, its attribute model and its way count. setUi then shows one row per way,
 * reads the key layout JSON that matches that count into a LedKey, and setColor greys out and
 * disables every way whose key list is already filled. Tapping a free row reports its way number
 * (1–4) to the listener, dismisses the dialog and records a placeholder key locally. deleteKey
 * frees a way again.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnelix.model.LedKey;
import cn.telnelix.model.T2sAttriButeModel;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;

/**
 * T2s场景开关全Dialog
 */
public class AddT2sSwitchKeyDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Receives the chosen way number as the position argument, with null view and data. It is
     * called directly by onClickMore, so it must be set through setMyOnItemClickListener before
     * any row can be tapped.
     */
    public MyOnItemClickListener onItemClickListener;
    private TextView tv_way1, tv_way2, tv_way3, tv_way4;
    /**
     * Chooses both how many rows are shown and which layout JSON is read. Any value other than 2,
     * 3 or 4 is handled as a single-way switch.
     */
    private int SwitchWayCount;
    /**
     * Holds one list per way (k1..k4); a non-empty list means that way is taken. setUi replaces
     * this object with the parsed layout, which discards any keys added or deleted before.
     */
    private LedKey key = new LedKey();
    private MHardware mHardware;
    private T2sAttriButeModel t2sAttriButeModel;

    public AddT2sSwitchKeyDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        // Inflated with a null parent; initMatchDialog then attaches the view to a full-width
        // dialog at the bottom of the screen.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chose_screeenswicthway, null);
        tv_way1 = view.findViewById(R.id.tv_way1);
        tv_way2 = view.findViewById(R.id.tv_way2);
        tv_way3 = view.findViewById(R.id.tv_way3);
        tv_way4 = view.findViewById(R.id.tv_way4);
        tv_way1.setOnClickListener(this);
        tv_way2.setOnClickListener(this);
        tv_way3.setOnClickListener(this);
        tv_way4.setOnClickListener(this);
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    /**
     * Needs the row views from initDialog and a non-null attribute model, because setUi reads its
     * layout JSON right away.
     */
    public void setData(MHardware mHardware, T2sAttriButeModel t2sAttriButeModel, int SwitchWayCount) {
        this.mHardware = mHardware;
        this.SwitchWayCount = SwitchWayCount;
        this.t2sAttriButeModel = t2sAttriButeModel;
        setUi();
    }

    /**
     * Empties the way's list instead of nulling it, so the next setColor shows the row as free and
     * clickable again. A way outside 1–4 leaves the lists as they are but still refreshes the
     * colours.
     */
    public void deleteKey(int way) {
        if (key != null) {
            switch (way) {
                case 1:
                    key.k1 = new ArrayList<>();
                    break;
                case 2:
                    key.k2 = new ArrayList<>();
                    break;
                case 3:
                    key.k3 = new ArrayList<>();
                    break;
                case 4:
                    key.k4 = new ArrayList<>();
                    break;
            }
            setColor();
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is notified and the dialog dismissed before addKey runs, so the listener
        // sees the key state from before the tap.
        switch (v.getId()) {
            case R.id.tv_way1:
                onClickMore(1, AtyUtils.getText(tv_way1));
                addKey(1);
                break;
            case R.id.tv_way2:
                onClickMore(2, AtyUtils.getText(tv_way2));
                addKey(2);
                break;
            case R.id.tv_way3:
                onClickMore(3, AtyUtils.getText(tv_way3));
                addKey(3);
                break;
            case R.id.tv_way4:
                onClickMore(4, AtyUtils.getText(tv_way4));
                addKey(4);
                break;
        }
    }

    /**
     * A list holding the single placeholder 0 marks the way as used. No recolour happens here; the
     * row greys out only the next time setColor runs.
     */
    public void addKey(int way) {
        switch (way) {
            case 1:
                key.k1 = new ArrayList<>();
                key.k1.add(0);
                break;
            case 2:
                key.k2 = new ArrayList<>();
                key.k2.add(0);
                break;
            case 3:
                key.k3 = new ArrayList<>();
                key.k3.add(0);
                break;
            case 4:
                key.k4 = new ArrayList<>();
                key.k4.add(0);
                break;
        }
    }

    /**
     * The name argument is not used; only the position reaches the listener.
     */
    public void onClickMore(int position, String name) {
        onItemClickListener.onItemClick(null, null, position);
        dismissDialog();
    }

    public void setUi() {
        String modelXMl;
        // Example: a count of 3 makes rows 2 and 3 visible and parses getK3XY(); rows not handled
        // here keep the visibility the layout gives them.
        if (SwitchWayCount == 2) {
            tv_way2.setVisibility(View.VISIBLE);
            modelXMl = t2sAttriButeModel.getK2XY();
        } else if (SwitchWayCount == 3) {
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
            modelXMl = t2sAttriButeModel.getK3XY();
        } else if (SwitchWayCount == 4) {
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
            tv_way4.setVisibility(View.VISIBLE);
            modelXMl = t2sAttriButeModel.getK4XY();
        } else {
            modelXMl = t2sAttriButeModel.getK1XY();
        }
        // A null parse result is replaced by an empty LedKey, so later add, delete and colour
        // calls always have an object to work on.
        key = JsonUtils.parseObject(modelXMl, LedKey.class);
        if (key == null) {
            key = new LedKey();
        }
        setColor();
    }

    public void setColor() {
        if (key == null) {
            return;
        }
        // Resets every row first, so a way whose list has just been emptied loses the disabled
        // colour it had before.
        setDefUi();
        if (AtyUtils.isListNotEmpty(key.k1)) {
            tv_way1.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
            tv_way1.setClickable(false);
        }
        if (AtyUtils.isListNotEmpty(key.k2)) {
            tv_way2.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
            tv_way2.setClickable(false);
        }
        if (AtyUtils.isListNotEmpty(key.k3)) {
            tv_way3.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
            tv_way3.setClickable(false);
        }
        if (AtyUtils.isListNotEmpty(key.k4)) {
            tv_way4.setTextColor(ContextCompat.getColor(context, R.color.themeColor40));
            tv_way4.setClickable(false);
        }
    }

    /**
     * Puts all four rows in the enabled theme colour, whether or not they are visible.
     */
    public void setDefUi() {
        tv_way1.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        tv_way1.setClickable(true);
        tv_way2.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        tv_way2.setClickable(true);
        tv_way3.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        tv_way3.setClickable(true);
        tv_way4.setTextColor(ContextCompat.getColor(context, R.color.themeColor));
        tv_way4.setClickable(true);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
