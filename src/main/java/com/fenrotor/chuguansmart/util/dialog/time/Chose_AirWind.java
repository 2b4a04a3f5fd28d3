/*
 * Bottom-anchored picker with four tappable rows, each showing a label and a check image; tapping
 * a row moves the check mark to it and reports the row to the registered OnItemClickListener.
 * initDialog inflates the layout, looks up the views, fills the four labels and wires the row and
 * close clicks before handing the view to initMatchDialog. Setdata marks a row from outside, while
 * onClick marks the tapped one; both redraw all four images, so one row or none shows the chosen
 * picture. Setdata counts rows from 1, but onClick reports them from 0.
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

public class Chose_AirWind extends BaseDialog implements View.OnClickListener {


    private  TextView fDetails_delete;
    private LinearLayout ll_father1,ll_father2,ll_father3,ll_father4;
    private ImageView iv_chose1,iv_chose2,iv_chose3,iv_chose4,iv_chose5;
    /**
     * Receives the 0-based row index on each row tap; if it stays null, taps only update the
     * images.
     */
    private OnItemClickListener onItemClickListener;
    private TextView text_content1,text_content2,text_content3,text_content4,text_content5;
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_AirWind(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context contexts) {
        final View view = View.inflate(contexts, R.layout.dialog_airfan_fengsu, null);
        ll_father1 = view.findViewById(R.id.ll_father1);
        ll_father2 = view.findViewById(R.id.ll_father2);
        ll_father3 = view.findViewById(R.id.ll_father3);
        ll_father4 = view.findViewById(R.id.ll_father4);
        fDetails_delete = view.findViewById(R.id.fDetails_delete);

        text_content1 = view.findViewById(R.id.text_content1);
        text_content2=view.findViewById(R.id.text_content2);
        text_content3=view.findViewById(R.id.text_content3);
        text_content4=view.findViewById(R.id.text_content4);



        // Labels are set in code from string resources, and only the first four text views are
        // looked up.
        text_content1.setText(contexts.getString(R.string.text_air1));
        text_content2.setText(contexts.getString(R.string.text_air2));
        text_content3.setText(contexts.getString(R.string.text_air3));
        text_content4.setText(contexts.getString(R.string.text_air4));
        iv_chose1 = view.findViewById(R.id.iv_chose1);
        iv_chose2 = view.findViewById(R.id.iv_chose2);
        iv_chose3 = view.findViewById(R.id.iv_chose3);
        iv_chose4 = view.findViewById(R.id.iv_chose4);

        // The close control only dismisses; it reports no selection.
        fDetails_delete.setOnClickListener(v -> dismissDialog());

        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        ll_father4.setOnClickListener(this);
        // initMatchDialog from BaseDialog builds the dialog around the inflated view, aligned to
        // the bottom.
        return initMatchDialog(view, contexts, Gravity.BOTTOM);
    }

    /**
     * Checks row State (1 to 4) and clears the others; any other value, such as 0, clears all
     * four. It uses the image views assigned in initDialog, so initDialog must have run first.
     */
    public void Setdata(int State) {
        iv_chose1.setImageResource((State == 1) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource((State == 2) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource((State == 3) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource((State ==4) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
    }



    @Override
    public void onClick(View v) {
        // Stays -1 when the clicked view is none of the four rows; then all images clear and
        // nothing is reported. Example: tapping ll_father3 gives 2, which checks the third image
        // and sends 2.
        int choseType = -1;
        switch (v.getId()) {
            case R.id.ll_father1:choseType = 0;                break;
            case R.id.ll_father2:choseType = 1;                break;
            case R.id.ll_father3:choseType = 2;                break;
            case R.id.ll_father4:choseType = 3;                break;

        }
        iv_chose1.setImageResource((choseType == 0) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource((choseType == 1) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource((choseType == 2) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource((choseType == 3) ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);

        if (choseType != -1) {
            if (onItemClickListener != null) {
                // The dialog stays open after a choice, and the listener gets a null data
                // argument, only the index.
                onItemClickListener.onItemClick(v, null, choseType);
            }
        }
    }
}
