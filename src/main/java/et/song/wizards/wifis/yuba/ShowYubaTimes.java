/*
 * Dialog for picking one delay option. Tapping an option row or the clear text sets pos to a digit
 * string and refreshes the check icons through UPUI. OK hands pos to the HintDialogListener and
 * then dismisses the dialog, while cancel dismisses it without calling the listener. The digits
 * "2" to "7" are the same ones Chose_yanshi's adapter gives their own labels, and "0" is the value
 * it shows with its default label.
 */
package et.song.wizards.wifis.yuba;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;

import wight.bambutton.BamButton;

public class ShowYubaTimes extends BaseDialog implements View.OnClickListener {
    private HintDialogListener listener;
    private BamButton dTSDefault_ok, dTSDefault_cansel;
    private LinearLayout ll_father,ll_father1,ll_father2,ll_father3,ll_father30,ll_father4;
    private ImageView iv_chose,iv_chose1,iv_chose2,iv_chose3,iv_chose4,iv_chose30;
    private TextView tv_clear;
     /**
      * Holds the current choice as a digit string. UPUI calls pos.equals, so pos must hold a
      * non-null value before any refresh.
      */
     String pos;
    public ShowYubaTimes(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_show_yuba_time, null);
        dTSDefault_ok = view.findViewById(R.id.dTSDefault_ok);
        dTSDefault_cansel = view.findViewById(R.id.dTSDefault_cansel);
        ll_father=view.findViewById(R.id.ll_father);
        ll_father1=view.findViewById(R.id.ll_father1);
        ll_father2=view.findViewById(R.id.ll_father2);
        ll_father3=view.findViewById(R.id.ll_father3);
        ll_father30=view.findViewById(R.id.ll_father30);
        ll_father4=view.findViewById(R.id.ll_father4);
        iv_chose=view.findViewById(R.id.iv_chose);
        iv_chose1=view.findViewById(R.id.iv_chose1);
        iv_chose2=view.findViewById(R.id.iv_chose2);
        iv_chose3=view.findViewById(R.id.iv_chose3);
        iv_chose30=view.findViewById(R.id.iv_chose30);
        iv_chose4=view.findViewById(R.id.iv_chose4);
        tv_clear=view.findViewById(R.id.tv_clear);

        ll_father.setOnClickListener(this);
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        ll_father30.setOnClickListener(this);
        ll_father4.setOnClickListener(this);
        tv_clear.setOnClickListener(this);

        // The listener gets pos as it is at the moment OK is pressed, and the two zero arguments
        // are fixed.
        dTSDefault_ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickConfirmButtons(0, 0,pos);
            }
            dismissDialog();
        });
        dTSDefault_cansel.setOnClickListener(v -> {
            dismissDialog();
        });
        // The option rows and icons looked up here must exist before UPUI or the setters run,
        // since UPUI writes to them directly.
        return initMatchDialog(view,context, Gravity.CENTER);
    }

    /**
     * 展示HintDialog的dialog  由外部决定显示和隐藏时机
     */
    public void showHintDialog(HintDialogListener hintDialogListener) {
        this.setHintDialogListener(hintDialogListener);
        showDialog();
    }
    /**
     * 设置选中项并刷新界面
     */
    public void showHintDialog(String  poss) {
        this.pos=poss;
        UPUI();
    }
    public void setHintDialogListener(HintDialogListener hintDialogListener) {
        this.listener = hintDialogListener;
    }

    /**
     * ll_father30 maps to "2", the lowest value, while ll_father to ll_father4 map to "3" to "7".
     * Clicks on other views leave pos unchanged but still refresh the icons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_father:
              pos="3";
                break;
            case R.id.ll_father1:
                pos="4";
                break;
            case R.id.ll_father2:
                pos="5";
                break;
            case R.id.ll_father3:
                pos="6";
                break;
            case R.id.ll_father30:
                pos="2";
                break;
            case R.id.ll_father4:
                pos="7";
                break;
            // "0" matches no option row, so UPUI leaves every icon unchecked.
            case R.id.tv_clear:
                pos="0";
                break;
        }
        UPUI();
    }
    public void setdata(String post){
        this.pos=post;
        UPUI();
    }

    /**
     * Each icon is compared with its own fixed digit, so at most one icon is shown as checked, and
     * none for "0" or any value outside "2" to "7".
     */
    public void  UPUI(){
        iv_chose30.setImageResource(pos.equals("2")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose.setImageResource(pos.equals("3")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose1.setImageResource(pos.equals("4")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(pos.equals("5")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(pos.equals("6")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(pos.equals("7")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
    }
}
