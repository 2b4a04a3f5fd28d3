/*
 * Shows a bottom dialog with two wheels, one for the year and one for the month. On confirm it
 * reports the selected year and month strings to a listener. The wheels are filled when the dialog
 * is built, and the current year and month are preselected.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class Chose_yue extends BaseDialog implements View.OnClickListener {

    private OnClickMoreListener onClickMoreListener;

    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }

    /**
     * The wheel indexes line up with these lists, which is how getCurrentItem is turned back into
     * text.
     */
    private WheelView wheel_view_y, wheel_view_m;
    private ArrayList<String> arry_year;
    private ArrayList<String> arry_moth;

    public Chose_yue(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_choseyue, null);
        wheel_view_y = (WheelView) view.findViewById(R.id.wheel_view_y);
        wheel_view_m = (WheelView) view.findViewById(R.id.wheel_view_m);

        Calendar myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        arry_year = new ArrayList<>();
        arry_moth = new ArrayList<>();

        // Months are the strings "1" to "12", so wheel index k holds month k+1.
        for (int i = 1; i < 13; i++) {
            arry_moth.add(String.valueOf(i));
        }
        wheel_view_m.setAdapter(new ArrayWheelAdapter<>(arry_moth));
        // Holds the current year and the nine years before it, newest first. With current year Y,
        // index 0 is Y and index 9 is Y-9.
        for (int i = 0; i < 10; i++) {
            arry_year.add(String.valueOf(year));
            year--;
        }
        wheel_view_y.setAdapter(new ArrayWheelAdapter<>(arry_year));
        wheel_view_y.setCurrentItem(0);
        // Calendar.MONTH is zero-based, which matches the zero-based wheel index. A MONTH of 2
        // selects index 2, whose text is "3".
        int month = myCalendar.get(Calendar.MONTH);
        wheel_view_m.setCurrentItem(month);

        view.findViewById(R.id.dTSDefault_no).setOnClickListener(view1 -> dismissDialog());
        // Reports both wheels as text, then closes. When no listener is set, OK does nothing and
        // the dialog stays open.
        view.findViewById(R.id.dTSDefault_ok).setOnClickListener(view1 -> {
            if (onClickMoreListener != null) {
                onClickMoreListener.onClickMore(arry_year.get(wheel_view_y.getCurrentItem()), arry_moth.get(wheel_view_m.getCurrentItem()));
                dismissDialog();
            }
        });
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Both values are decimal strings, such as "2" for the month, not zero-padded.
     */
    public interface OnClickMoreListener {
        void onClickMore(String year, String month);
    }
}
