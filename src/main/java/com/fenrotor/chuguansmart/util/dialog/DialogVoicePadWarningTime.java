/*
 * Shows a centered dialog with four wheel pickers, a start hour and minute and an end hour and
 * minute, and hands the chosen range to a listener on confirm. Each wheel's listener copies its
 * index into a field, so the fields always match the wheels. The confirm handler reads only these
 * fields. setStartEndTime and Settimes preset both wheels and fields. They use the wheel
 * references, so they work only after initDialog has assigned them.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.contrarywind.view.WheelView;

public class DialogVoicePadWarningTime extends BaseDialog {

    public DialogVoicePadWarningTime(Context context) {
        super(context);
    }

    private  TextView dTSDefault_no;//取消
    private  TextView dTSDefault_ok;//确定
    private  TextView dTSDefault_title;//标题
    /**
     * mine and miao hold the start wheels' indices, and mineEnd and miaoEnd hold the end wheels'
     * indices. They start at 0 and are read when confirm is pressed.
     */
    private int mine=0;
    private int miao=0;
    private int hoer=0;
    private int mineEnd=0;
    private int miaoEnd=0;

    private WheelView wheel_view_start;
    private WheelView wheel_view_start1;
    private WheelView wheel_view_end1;
    private WheelView wheel_view_end2;
    private TextView tv_subtitle;


    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_musicdarkmodel, null);
       wheel_view_start= view.findViewById(R.id.wheel_view_start);
        wheel_view_start1= view.findViewById(R.id.wheel_view_start1);
        wheel_view_end1= view.findViewById(R.id.wheel_view_end1);
        wheel_view_end2= view.findViewById(R.id.wheel_view_end2);
        dTSDefault_no = view.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = view.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = view.findViewById(R.id.dTSDefault_title);
        tv_subtitle = view.findViewById(R.id.tv_subtitle);

        //=-=-=-=-=-=-=-=-=起始时间选择=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
        wheel_view_start.setAdapter(new NumericWheelAdapter(0, 23));
        // Both adapters start at 0, so a wheel index equals the number it shows; the listeners and
        // setCurrentItem calls depend on that.
        wheel_view_start1.setAdapter(new NumericWheelAdapter(0, 59));

        // The wheels open at the field values, which are 0 on a fresh instance.
        wheel_view_start.setCurrentItem(mine);
        wheel_view_start1.setCurrentItem(miao);
        wheel_view_start.setItemsVisibleCount(8);
        wheel_view_start1.setItemsVisibleCount(8);
        wheel_view_start.setOnItemSelectedListener(index -> mine=index);
        wheel_view_start1.setOnItemSelectedListener(index -> miao=index);

        //=-=-=-=-=-=-=-=-=-=结束时间选择=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=
        wheel_view_end1.setAdapter(new NumericWheelAdapter(0, 23));
        wheel_view_end2.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_end1.setCurrentItem(mineEnd);
        wheel_view_end2.setCurrentItem(miaoEnd);
        wheel_view_end1.setItemsVisibleCount(8);
        wheel_view_end2.setItemsVisibleCount(8);
        wheel_view_end1.setOnItemSelectedListener(index -> mineEnd=index);
        wheel_view_end2.setOnItemSelectedListener(index -> miaoEnd=index);

        //取消的点击事件
        dTSDefault_no.setOnClickListener(v -> dismissDialog());
        //确定的点击事件
        dTSDefault_ok.setOnClickListener(v -> {
            // Only the start time goes into value1, and AtyUtils.getMillisecond turns it into the
            // listener's int argument.
            String value1 = DateAndTimeUtils.format(mine)+":"+ DateAndTimeUtils.format(miao);
            // With start 8:30 and end 17:30 this gives the formatted parts joined as "a:b-c:d".
            // The third listener argument joins the same four parts with no separators.
            String strBJQ = String.format("%s:%s-%s:%s",
                    DateAndTimeUtils.format(mine),
                    DateAndTimeUtils.format(miao),
                    DateAndTimeUtils.format(mineEnd),
                    DateAndTimeUtils.format(miaoEnd)
                    );

            if (!TextUtils.isEmpty(strBJQ)) {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.clickConfirmButtons(AtyUtils.getMillisecond(value1),strBJQ, String.format("%s%s%s%s",
                            DateAndTimeUtils.format(mine),
                            DateAndTimeUtils.format(miao),
                            DateAndTimeUtils.format(mineEnd),DateAndTimeUtils.format(miaoEnd)));
                    dismissDialog();
                }
            }
        });


        return initMatchDialog(view,context,Gravity.CENTER);
    }


    private HintDialogListener listener;
    public interface HintDialogListener{
        /**
         * position is derived from the start time only, value is the separated range and value1 is
         * the unseparated range.
         */
        void clickConfirmButtons(int position,String value,String value1);
    }
    /**
     * 设置弹框
     */
    public void showHintDialog(HintDialogListener listener){
        setHintDialogListener(listener);
        showDialog();
    }
    /**
     * 设置弹框标题
     */
    public void showHintDialog(HintDialogListener listener,String title){
        setHintDialogListener(listener);
        dTSDefault_title.setText(title);
        showDialog();
    }
    public void setSubtitle(String msg){
        tv_subtitle.setText(msg);
    }
    /**
     * 设置点击按钮监听
     */
    public void setHintDialogListener(HintDialogListener listener){
        this.listener = listener;
    }

    /**
     * Takes a 9-character string, skips its first character and parses characters 1–2, 3–4, 5–6
     * and 7–8 as start hour, start minute, end hour and end minute. For example "X08301730" gives
     * 08:30 to 17:30. A null, empty or other-length string is ignored. A non-digit in those
     * positions makes Integer.parseInt throw.
     */
    public void setStartEndTime(String time){
        if(!AtyUtils.isStringNotEmpty(time) || time.length() != 9)
            return;
        String substring = time.substring(1, 3);
        String substring1 = time.substring(3, 5);
        String substring2 = time.substring(5, 7);
        String substring3 = time.substring(7);
        wheel_view_start.setCurrentItem(Integer.parseInt(substring));
        wheel_view_start1.setCurrentItem(Integer.parseInt(substring1));
        wheel_view_end1.setCurrentItem(Integer.parseInt(substring2));
        wheel_view_end2.setCurrentItem(Integer.parseInt(substring3));
        // The fields are read back from the wheels so that confirm sends exactly what the wheels
        // show.
        mine= wheel_view_start.getCurrentItem();
        miao= wheel_view_start1.getCurrentItem();
        mineEnd= wheel_view_end1.getCurrentItem();
        miaoEnd= wheel_view_end2.getCurrentItem();
    }

    /**
     * Splits a count of seconds into mine and miao and moves only the start wheels; the end wheels
     * are untouched. Example: 3725 gives hoer 1, remainder 125, mine 2, miao 5. 125 takes the else
     * branch and also gives mine 2, miao 5. Both fields are reset to 0 first, so a missing part
     * stays 0. A non-numeric string makes parseInt throw.
     */
    public void Settimes(String Times){
        miao=0;
        mine=0;
        int chareTimes=Integer.parseInt(Times);
        int  shen= chareTimes%3600;
        if(chareTimes>=3600) {
            hoer= chareTimes/3600;
            if(shen!=0){
                if(shen>=60){
                    mine=shen/60;
                    int shenfen=shen%60;
                    if(shenfen!=0)
                        miao=shenfen;
                }else {
                    miao=shen;
                }
            }

        }else{
            mine=chareTimes/60;
            int shenfen=chareTimes%60;
            if(shenfen!=0)
                miao=shenfen;
        }
        wheel_view_start.setCurrentItem(mine);
        wheel_view_start1.setCurrentItem(miao);

    }

}
