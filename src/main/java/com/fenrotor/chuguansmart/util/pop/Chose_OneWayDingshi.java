/*
 * Popup for a single channel's delay time: setdata stores a time and shows it through
 * AtyUtils.change, and tapping ll_addtime passes the stored time string to the listener and closes
 * the window.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

/**
 * Description: 选择延时设备通道
 *
 */
public class Chose_OneWayDingshi extends BasePopWin {
    private ConstraintLayout content;
    private PopupWindow pop;
    private OnItemClickListener onitemchildClicke;
    private TextView cMenu_menuTxt;
    /**
     * This initializer runs after the base constructor has called initPop, so a new popup starts
     * with 0 and a tap before any setdata sends 0.
     */
    private String times = "0";

    public Chose_OneWayDingshi(Context context) {
        super(context);
    }

    public void setOnClickMoreListener(OnItemClickListener onClickMoreListener) {
        onitemchildClicke = onClickMoreListener;
    }

    @Override
    public PopupWindow initPop(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_devie_time_one_way, null);
        content = view.findViewById(R.id.content);
        final TextView tv_state = view.findViewById(R.id.tv_state);
        // Kept in a field without an initializer, so the assignment made during the base
        // constructor survives.
        cMenu_menuTxt = view.findViewById(R.id.cMenu_menuTxt);
        tv_state.setText(context.getString(R.string.yanshi));


        pop = initWarpPop(view);
        pop.setAnimationStyle(R.style.SimpleDialog);

        // The listener gets the tapped view and the time string; without a listener the tap is
        // ignored.
        view.findViewById(R.id.ll_addtime).setOnClickListener(v -> {
            if (onitemchildClicke != null) {
                onitemchildClicke.onItemClick(v, times, 0);
                dismissPop();
            }
        });
        return pop;
    }

    /**
     * A time is stored and shown only when AtyUtils.isStringNotEmpty returns true for it; otherwise
     * the previous value stays. The time must parse as an int.
     */
    public void setdata(String time) {
        if (AtyUtils.isStringNotEmpty(time)) {
            times = time;
            cMenu_menuTxt.setText(AtyUtils.change(Integer.parseInt(time)));
        }
    }

    public String getTime() {
        return times;
    }
}
