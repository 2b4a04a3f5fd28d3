/*
 * Bottom-anchored picker for five options shown as rows with check images; a tap checks that row
 * and passes its 1-based number and a label string to the registered listener. initDialog inflates
 * the layout, looks up the rows and images and wires the clicks. Setdata and SetdataG2 pre-mark a
 * row from a stored value. onClick and Setdata share the same 1-to-5 numbering, so a number
 * reported by a tap can be fed back to Setdata to show the same row again. Choosing a row does not
 * close the dialog; the close control does.
 */
package com.fenrotor.chuguansmart.util.dialog.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

public class Chose_Wifi_AirFenSu extends BaseDialog implements View.OnClickListener {


    private  TextView fDetails_delete;
    private LinearLayout ll_father1,ll_father2,ll_father3,ll_father4,ll_father5;
    private ImageView iv_chose1,iv_chose2,iv_chose3,iv_chose4,iv_chose5;
    private OnItemClickListener onItemClickListener;
    /**
     * Label of the last tapped row, read from string resources in onClick and sent as the
     * listener's data argument; it is empty until a row is tapped.
     */
    private String State = "";
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_Wifi_AirFenSu(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context contexts) {
        final View view = View.inflate(contexts, R.layout.dialog_wifi_airfan_fengsu, null);
        ll_father1 = view.findViewById(R.id.ll_father1);
        ll_father2 = view.findViewById(R.id.ll_father2);
        ll_father3 = view.findViewById(R.id.ll_father3);
        ll_father4 = view.findViewById(R.id.ll_father4);
        ll_father5 = view.findViewById(R.id.ll_father5);
        fDetails_delete = view.findViewById(R.id.fDetails_delete);
        iv_chose1 = view.findViewById(R.id.iv_chose1);
        iv_chose2 = view.findViewById(R.id.iv_chose2);
        iv_chose3 = view.findViewById(R.id.iv_chose3);
        iv_chose4 = view.findViewById(R.id.iv_chose4);
        iv_chose5=view.findViewById(R.id.iv_chose5);

        fDetails_delete.setOnClickListener(v -> dismissDialog());

        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        ll_father4.setOnClickListener(this);
        ll_father5.setOnClickListener(this);

        return initMatchDialog(view, contexts, Gravity.BOTTOM);
    }

    /**
     * Checks row State (1 to 5) and clears the others; values outside that range leave every row
     * unchecked.
     */
    public void Setdata(int State) {
        iv_chose1.setImageResource((State == 1) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource((State == 2) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource((State == 3) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource((State == 4) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose5.setImageResource((State == 5) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
    }

    // Like Setdata, but values 1 and 4 select the fourth and first item
    public void SetdataG2(int State) {
        // Since onClick reports the first row as 1 and the fourth as 4, a number reported by a tap
        // shows a different row through this method for those two values only.
        iv_chose1.setImageResource((State == 4) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource((State == 2) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource((State == 3) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource((State == 1) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose5.setImageResource((State == 5) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for a click from any view other than the five rows; then all images clear and
        // the listener is not called. Example: tapping ll_father4 sets 4 and State to the
        // text_tv10 string, checks the fourth image and sends (view, that string, 4).
        int choseType = -1;
        switch (v.getId()) {
            // context here is the field held by BaseDialog, not the contexts argument of
            // initDialog.
            case R.id.ll_father1:choseType = 1;     State=context.getString(R.string.text_tv8);  break;
            case R.id.ll_father2:choseType = 2;     State=context.getString(R.string.text_tv9);  break;
            case R.id.ll_father3:choseType = 3;     State=context.getString(R.string.txt_wifi_air5);   break;
            case R.id.ll_father4:choseType = 4;     State=context.getString(R.string.text_tv10);   break;
            case R.id.ll_father5:choseType = 5;     State=context.getString(R.string.txt_wifi_air6);   break;

        }
        iv_chose1.setImageResource((choseType == 1) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource((choseType == 2) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource((choseType == 3) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource((choseType == 4) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose5.setImageResource((choseType == 5) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        // State is set in the same switch branch as choseType, so when the listener is called it
        // always carries the label of this tap.
        if (choseType != -1) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, State, choseType);
            }
        }
    }
}
