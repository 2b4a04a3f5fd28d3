/*
 * Lets the user build a temperature condition from two wheels: the left wheel picks a comparison
 * and the center wheel a number. Confirm turns them into a string such as ">25" for a
 * HintDialogListener. The wheel listeners keep the last selected indices in fields that the
 * confirm handler reads, so nothing is built until confirm is pressed. A listener must be set,
 * through setHintDialogListener or a showHintDialog overload, for confirm to report anything or
 * close the dialog.
 */
package com.fenrotor.chuguansmart.util.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

public class ShowTemps extends BaseDialog {
    private TextView dTSDefault_title, dTSDefault_ok, dTSDefault_no;
    private HintDialogListener listener;
    private WheelView wheelViewLeft, wheel_view_center;

    public ShowTemps(Context context) {
        super(context);
    }

    /**
     * These hold the selected indices of the center and left wheels. Both start at 0, matching the
     * initial wheel positions, so confirming without scrolling yields ">0".
     */
    private int mine = 0;
    private int miao = 0;
    private int hoer = 0;

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_show_wit_time, null);
        wheel_view_center = (WheelView) view.findViewById(R.id.wheel_view_center);
        wheelViewLeft = (WheelView) view.findViewById(R.id.wheel_view_left);
        dTSDefault_no = (TextView) view.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) view.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) view.findViewById(R.id.dTSDefault_title);
        dTSDefault_title.setText(context.getString(R.string.temperature));
        ArrayList<String> strings = new ArrayList<>();
        // Order matters: indices 0, 1 and 2 of this list map to >, = and < in the confirm handler.
        strings.add(context.getString(R.string.txt_task13));
        strings.add(context.getString(R.string.txt_task15));
        strings.add(context.getString(R.string.txt_task14));
        wheelViewLeft.setAdapter(new ArrayWheelAdapter<>(strings));
        wheelViewLeft.setCurrentItem(0);
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 60));
        wheel_view_center.setCurrentItem(0);

        // Stores the raw index; the confirm handler appends this index itself rather than a value
        // read back from the adapter.
        wheel_view_center.setOnItemSelectedListener(index -> {
            mine = index;
        });
        wheelViewLeft.setOnItemSelectedListener(index -> {
            hoer = index;
        });
        wheelViewLeft.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);
        dTSDefault_no.setOnClickListener(v -> {
            dismissDialog();
        });

        // Example: left index 2 and center index 25 produce "<25", sent as clickConfirmButtons(0,
        // 0, "<25"). Any other left index would leave s empty and nothing happens; with no
        // listener the dialog stays open.
        dTSDefault_ok.setOnClickListener(v -> {
            String s = "";
            switch (hoer) {
                case 0://>
                    s = ">" + mine;
                    break;
                case 1://=
                    s = "=" + mine;
                    break;
                case 2://<
                    s = "<" + mine;
                    break;
            }
            if (AtyUtils.isStringNotEmpty(s)) {
                if (listener != null) {
                    listener.clickConfirmButtons(0, 0, s);
                    dismissDialog();
                }
            }
        });
        return initMatchDialog(view, context, Gravity.CENTER);
    }

    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    /**
     * Needs initDialog to have run, since it writes to the title view created there; the given
     * title replaces the temperature title.
     */
    public void showHintDialog(HintDialogListener listener, String title) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(title);
        showDialog();
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }
}
