/*
 * Shows a centred picker with one numeric wheel from 0 to 10 and a confirm button. Confirm hands
 * the wheel's current index to the shared `HintDialogListener` and closes the dialog.
 */
package cn.telnelix.dialog;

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

public class DialogPadsImRepeat extends BaseDialog {
    private WheelView wheel_view_center;
    private TextView dTSDefault_no, dTSDefault_ok, dTSDefault_title;
    private HintDialogListener listener;

    public DialogPadsImRepeat(Context context) {
        super(context);
    }


    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_show_repeat, null);
        wheel_view_center = (WheelView) view.findViewById(R.id.wheel_view_center);
        dTSDefault_no = (TextView) view.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) view.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) view.findViewById(R.id.dTSDefault_title);
        dTSDefault_title.setText(context.getString(R.string.text_time));
        dTSDefault_ok.setText(context.getString(R.string.confirm));
        // The cancel button is hidden, so its dismiss handler only matters if something makes it
        // visible again.
        dTSDefault_no.setVisibility(View.GONE);
        dTSDefault_no.setOnClickListener(view1 -> dismissDialog());

        dTSDefault_ok.setOnClickListener(view12 -> {
            // The listener must be set before confirm is tapped, because a null listener throws
            // here. The current index goes in both int arguments, with an empty string as the
            // third.
            listener.clickConfirmButtons(wheel_view_center.getCurrentItem(), wheel_view_center.getCurrentItem(), "");
            dismissDialog();
        });

        // Left empty because confirm reads the value directly from the wheel through
        // `getCurrentItem`.
        wheel_view_center.setOnItemSelectedListener(index -> {

        });

        // Offers the values 0 to 10 and starts at 0 each time the dialog is built.
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 10));
        wheel_view_center.setCurrentItem(0);

        return initMatchDialog(view, context, Gravity.CENTER);
    }

    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    public void showHintDialog(HintDialogListener listener, String title) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(title);
        showDialog();
    }


    /**
     * `timeN` is meant to lie within the wheel's 0 to 10 range.
     */
    public void setCurrentItem(int timeN) {
        wheel_view_center.setCurrentItem(timeN);
    }


    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }
}
