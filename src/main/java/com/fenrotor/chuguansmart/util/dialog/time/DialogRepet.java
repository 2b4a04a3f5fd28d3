/*
 * Shows a dialog that lists the days of the week as rows the user can toggle, and reports the
 * chosen days when the confirm view is tapped. initDialog must run first, because it builds the
 * homes rows from a string array resource and creates the ListSting adapter that setWeeks and
 * setRepeatUi later mark. Row index 0 to 6 is the shared key between the rows, the mBs_week flags
 * and both marking methods. On confirm, the flags go through three DeviceUtils conversions and out
 * to up to three listeners before the dialog is dismissed.
 */
package com.fenrotor.chuguansmart.util.dialog.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;

import java.util.ArrayList;
import java.util.List;

public class DialogRepet extends BaseDialog {
    /**
     * Optional callbacks fired on confirm. Each one is null-checked, so any of them may be left
     * unset.
     */
    private  HintDialogListener hintDialogListener;
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;

public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
}


    public DialogRepet(Context mContext) {
    super(mContext);
}
    public void setHintDialogListener(HintDialogListener hintDialogListener){
        this.hintDialogListener = hintDialogListener;
    }
    public   void setOnItemClicke(OnItemClicke onItemClicke){
        this.onItemClicke = onItemClicke;
    }
   private OnItemClicke onItemClicke;
    /**
     * Recreates the rows on every call with all of them unchosen, so marks made earlier by
     * setWeeks or setRepeatUi are lost if the dialog is built again.
     */
    @Override
    public Dialog initDialog(final Context context) {
        View view = View.inflate(context, R.layout.dialog_dialogrepet, null);
        re_view = view.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(context));
        // Row order follows this array, so the day at array index i is what index i means in
        // mBs_week, setWeeks and setRepeatUi.
        final   String[] stringArray = context.getResources().getStringArray(R.array.week);
        homes = new ArrayList<>();
        for (int i = 0; i <stringArray.length ; i++) {
            Home   home=new Home();
            home.ischose=false;
            home.HomeName=stringArray[i];
            homes.add(home);
        }
        listSting = new ListSting(R.layout.item_weeks,homes);
        re_view.setAdapter(listSting);
        // Fires only for the icon and text views registered in ListSting.convert. Each tap flips
        // that row's flag, so tapping row 2 twice leaves it unchosen, and then the whole list is
        // redrawn.
        listSting.setOnItemChildClickListener((adapter, view1, position) ->{
            homes.get(position).ischose=!homes.get(position).ischose;
            listSting.notifyDataSetChanged();
        });
        view.findViewById(R.id.tv_comit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies every row flag into mBs_week by position, overwriting the result of any
                // earlier confirm.
                for (int i = 0; i <homes.size() ; i++) {
                    mBs_week[i]=homes.get(i).ischose;

                }

                // Nothing is reported and the dialog stays open unless an OnItemClickListener has
                // been set, even when the other two listeners exist.
                if (onItemClickListener!=null) {
                    // The same flags are turned into three string forms: names for
                    // onItemClickListener, ids for hintDialogListener and the MQTT form for
                    // onItemClicke.
                    String  hintweekNames= DeviceUtils.getHintWeek(mBs_week);
                    String  hintWeekIds= DeviceUtils.getHintWeekint(mBs_week);
                    String  mqttHintWeek= DeviceUtils.getMqttHintWeekint(mBs_week);
                    if (hintDialogListener!=null) {
                        hintDialogListener.clickConfirmButtons(0,0,hintWeekIds);
                    }
                    if (onItemClickListener!=null) {
                        onItemClickListener.onItemClick(null, hintweekNames, 0);
                    }
                    if (onItemClicke!=null) {
                        onItemClicke.Onview(null, 0, mqttHintWeek);
                    }
                    dismissDialog();
                }
            }
        });
        return initallMatchDialog(view, context, Gravity.CENTER);
    }
    private  RecyclerView re_view;
    /**
     * Seven flags, one per row, kept between confirms. They are filled from the rows only when
     * confirm is tapped.
     */
    private boolean[] mBs_week = {false, false, false, false, false, false, false};
    private ListSting listSting;
    private List<Home> homes;
/**
 * Requires initDialog to have run, since homes and listSting are created there. Rows are marked
 * only when AtyUtils.isStringNotEmpty returns true. Flags are only set, never cleared, so earlier
 * selections stay.
 */
public void setWeeks(String TMTaskDayOfWeek){
        if (  AtyUtils.isStringNotEmpty(TMTaskDayOfWeek)){

        // Two whole-phrase literals are checked first: the first marks every row and the second
        // marks rows 0 to 4. Any other text falls through to the per-day checks.
        if (TMTaskDayOfWeek.equals("每天")){
            for (int i = 0; i <homes.size() ; i++) {
                homes.get(i).ischose=true;
            }

        }else
            if (TMTaskDayOfWeek.equals("工作日")){
                for (int i = 0; i <5 ; i++) {
                    homes.get(i).ischose=true;
                }

            }else {

            // The checks are independent and use contains, so one string can mark several rows;
            // text holding the characters for rows 0 and 2 marks both.
            if (TMTaskDayOfWeek.contains("一")){
                homes.get(0).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("二")){
                homes.get(1).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("三")){
                homes.get(2).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("四")){
                homes.get(3).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("五")){
                homes.get(4).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("六")){
                homes.get(5).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("日")){
                homes.get(6).ischose=true;
            }
        }
        // Hands the same list back to the adapter so the new marks are drawn.
        listSting.setNewData(homes);
    }
    }


    // Marks the days given as W1..W7 codes
    public void setRepeatUi(String TMTaskDayOfWeek){
        if (  AtyUtils.isStringNotEmpty(TMTaskDayOfWeek)){
            // For example "W1,W3" marks rows 0 and 2. Unlike setWeeks, no adapter refresh follows
            // here.
            if (TMTaskDayOfWeek.contains("W1")){
                homes.get(0).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("W2")){
                homes.get(1).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("W3")){
                homes.get(2).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("W4")){
                homes.get(3).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("W5")){
                homes.get(4).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("W6")){
                homes.get(5).ischose=true;
            }
            if (TMTaskDayOfWeek.contains("W7")){
                homes.get(6).ischose=true;
            }
        }
    }

    /**
     * Adapter for the day rows. It holds the homes list itself, so flipping a flag and then
     * notifying is enough to redraw.
     */
    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        /**
         * Shows the chosen or unchosen icon from the row's flag. It also registers the icon and
         * the text as child-click views, so taps on them reach the toggle listener set in
         * initDialog.
         */
        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.text_content, item.HomeName);
            helper.setImageResource(R.id.iv_chose,item.ischose?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
            helper.addOnClickListener(R.id.iv_chose,R.id.text_content);
        }
    }

}
