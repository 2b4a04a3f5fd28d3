/*
 * A minute-and-second picker whose wheel ranges are set by the caller. The wheels have no adapters
 * until one of the setTimes overloads runs, so setTimes must come before Settimes and before the
 * user scrolls. Scrolling writes into mine and miao. Confirm reports mine*60+miao seconds with an
 * empty label, and delete reports 0. Settimes loads a stored total, falling back to the right
 * wheel's first item when the seconds value is not in its range.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.contrarywind.view.WheelView;

public class ShowTimesLeiDaDialog extends BaseDialog {
    private TextView dTSDefault_no, dTSDefault_ok, dTSDefault_title, tv_delete_yanshi;

    private WheelView wheelViewRight, wheel_view_center;

    private int Max_min = 59;

    private int Max_ss = 59;

    private int mine = 0;

    private int miao = 0;


    private HintDialogListener listener;

    public ShowTimesLeiDaDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(final Context context) {
        View rootView = View.inflate(context, R.layout.dialog_show_min_s, null);
        wheelViewRight = rootView.findViewById(R.id.wheel_view_right);
        wheel_view_center = rootView.findViewById(R.id.wheel_view_center);
        dTSDefault_no = (TextView) rootView.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) rootView.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) rootView.findViewById(R.id.dTSDefault_title);
        tv_delete_yanshi = (TextView) rootView.findViewById(R.id.tv_delete_yanshi);
        dTSDefault_title.setText(context.getString(R.string.yanshi));
        dTSDefault_ok.setText(context.getString(R.string.confirm));
        /**
         * 取消
         */
        dTSDefault_no.setOnClickListener(v -> dismissDialog());
        /**
         * 设置延时
         */
        dTSDefault_ok.setOnClickListener(v -> {

            // For mine 2 and miao 30 this gives 150.
            int minAndMs = mine * 60 + miao;
            listener.clickConfirmButtons(0, minAndMs, "");
            dismissDialog();
        });
        /**
         * 删除延时
         */
        tv_delete_yanshi.setOnClickListener(v -> {
            listener.clickConfirmButtons(0, 0, "");
            dismissDialog();
        });
        return initMatchDialog(rootView, context, Gravity.CENTER);
    }


    /**
     * Both ranges start at 0, so indices equal values. It also reapplies the current mine and miao
     * as positions and rewires the wheel listeners.
     */
    public void setTimes(int min, int ss) {
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, min));
        wheelViewRight.setAdapter(new NumericWheelAdapter(0, ss));
        wheel_view_center.setCurrentItem(mine);
        wheelViewRight.setCurrentItem(miao);
        wheelViewRight.setOnItemSelectedListener(index -> miao = index);
        wheel_view_center.setOnItemSelectedListener(index -> mine = index);
        wheelViewRight.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);
    }

    /**
     * Ranges start at min and ss. The right wheel's listener maps an index back to its value
     * through getItem, so with ss = 5, index 3 gives miao 8. miao starts at ss to match the first
     * item shown. The center wheel's listener still stores the raw index.
     */
    public void setTimes(int min, int minAdaptor, int ss, int ssAdaptor) {
        wheel_view_center.setAdapter(new NumericWheelAdapter(min, minAdaptor));
        wheelViewRight.setAdapter(new NumericWheelAdapter(ss, ssAdaptor));
        miao = ss;
        wheel_view_center.setCurrentItem(mine);
        wheelViewRight.setCurrentItem(0);
        wheelViewRight.setOnItemSelectedListener(index -> miao = (int) wheelViewRight.getAdapter().getItem(index));
        wheel_view_center.setOnItemSelectedListener(index -> mine = index);
        wheelViewRight.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);
    }


    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    public void showHintDialog(HintDialogListener listener, String tile) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(tile);
        showDialog();
    }


    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }


    public void setDeleteyanshi() {
        tv_delete_yanshi.setVisibility(View.VISIBLE);
    }

    public void Settimes(String Time) {
        miao = 0;
        tv_delete_yanshi.setVisibility(View.VISIBLE);
        // Integer.parseInt throws NumberFormatException on a non-numeric string, after the delete
        // control has already been made visible.
        int time = Integer.parseInt(Time);
        //没有小时分钟
        mine = time / 60;
        //秒
        int meio = time % 60;
        if (meio != 0) {
            miao = meio;
        }
        // mine is used directly as a position, not looked up as a value.
        wheel_view_center.setCurrentItem(mine);
        // Looks the seconds value up in the adapter instead of using it as an index, since the
        // four-argument setTimes may start the range above 0. With a range of 5 to 59 and a total
        // of 63, miao 3 is not found, so miao becomes 5 and the position is 0.
        int position = wheelViewRight.getAdapter().indexOf(miao);
        if (position < 0) {
            miao = (int) wheelViewRight.getAdapter().getItem(0);
            position = 0;
        }
        wheelViewRight.setCurrentItem(position);
    }
}
