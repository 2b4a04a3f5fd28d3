/*
 * A centred dialog with four selectable rows and a clear button. It keeps the current choice as a
 * string code in pos. Tapping a row sets pos to "2" through "5", and clear sets it to "0". UPUI
 * then marks only the icon of the matching row. The confirm button passes pos to the listener and
 * closes the dialog. UPUI uses views assigned in initDialog, so setdata and showHintDialog(String)
 * work only after initDialog has run.
 */
package et.song.wizards.wifis.clothes;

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

/**
 * 提示框
 */

public class ShowTimes extends BaseDialog implements View.OnClickListener {
    /**
     * Optional; the confirm handler skips the callback when this is null.
     */
    private HintDialogListener listener;
    private TextView dTSDefault_ok;
    private LinearLayout ll_father;
    private LinearLayout ll_father1;
    private LinearLayout ll_father2;
    private LinearLayout ll_father3;
    private TextView tv_clear;
    private ImageView iv_chose;
    private ImageView iv_chose1;
    private ImageView iv_chose2;
    private ImageView iv_chose3;
    /**
     * Choice code shared by the click handlers, UPUI and the confirm callback. "0" or any unknown
     * code shows every row as unchosen.
     */
    String pos ;

    public ShowTimes(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {

        //初始化dialog的布局
        View vDialog = View.inflate(context, R.layout.dialog_show_aiar_time, null);
        dTSDefault_ok = (TextView) vDialog.findViewById(R.id.dTSDefault_ok);
        ll_father = (LinearLayout) vDialog.findViewById(R.id.ll_father);
        ll_father1 = (LinearLayout) vDialog.findViewById(R.id.ll_father1);
        ll_father2 = (LinearLayout) vDialog.findViewById(R.id.ll_father2);
        ll_father3 = (LinearLayout) vDialog.findViewById(R.id.ll_father3);
        tv_clear = (TextView) vDialog.findViewById(R.id.tv_clear);
        iv_chose = (ImageView) vDialog.findViewById(R.id.iv_chose);
        iv_chose1 = (ImageView) vDialog.findViewById(R.id.iv_chose1);
        iv_chose2 = (ImageView) vDialog.findViewById(R.id.iv_chose2);
        iv_chose3 = (ImageView) vDialog.findViewById(R.id.iv_chose3);

        // All four rows and the clear button go through onClick, which switches on the view id.
        ll_father.setOnClickListener(this::onClick);
        ll_father1.setOnClickListener(this::onClick);
        ll_father2.setOnClickListener(this::onClick);
        ll_father3.setOnClickListener(this::onClick);
        tv_clear.setOnClickListener(this::onClick);
        // The first two arguments are always 0; only pos carries the selection.
        dTSDefault_ok.setOnClickListener(view -> {
            if (listener != null) {
                listener.clickConfirmButtons(0,0,pos);
            }
            dismissDialog();
        });

        //将布局设置给dialog
        return initMatchDialog(vDialog, context, Gravity.CENTER);
    }

    /**
     * Sets the listener before showing, so a confirm tap in the new dialog reaches it.
     */
    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }
    /**
     * Like setdata, this only stores the code and refreshes the icons; it does not show the
     * dialog.
     */
    public void showHintDialog(String pos  ) {
        this.pos=pos;
        UPUI();

    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_father:
                pos ="2";
                break;

            case R.id.ll_father1:
                pos ="3";
                break;

            case R.id.ll_father2:
                pos ="4";
                break;

            case R.id.ll_father3:
                pos ="5";
                break;

            // Clear uses "0", which matches no row, so UPUI shows all four as unchosen.
            case R.id.tv_clear:
                pos ="0";
                break;
        }
        // Runs after every click, including ids not listed, so icons always follow the current
        // pos.
        UPUI();
    }

    public void setdata(String pos ){
        this.pos=pos;
        UPUI();
    }

    public void UPUI(){
        // Each icon is compared on its own, so at most one row shows pic_chose at a time. For
        // example, pos "4" marks only iv_chose2.
        iv_chose.setImageResource(pos.equals("2")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose1.setImageResource(pos.equals("3")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(pos.equals("4")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(pos.equals("5")?R.mipmap.pic_chose:R.mipmap.pic_blake_nochose);
    }

}
