/*
 * Shows a bottom dialog while voice is being recorded. The caller passes each volume level to
 * setVoiceSize, which also updates the elapsed-time label, and toggles the cancel hint with
 * setCancelUi. stopVoice shuts down the voice button when recording ends.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.hjq.shape.view.ShapeTextView;

import et.song.music.LrcHelper;

import voice.WXVoiceButton;

public class DialogRecord extends BaseDialog {
    private WXVoiceButton btn_wx_voice;
    private ShapeTextView shapeview;
    private TextView tv_cancel;
    private ImageView iv_cancel;

    public DialogRecord(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_record, null);
        shapeview = inflate.findViewById(R.id.shapeview);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        iv_cancel = inflate.findViewById(R.id.iv_cancel);
        tv_time = inflate.findViewById(R.id.tv_time);
        btn_wx_voice = inflate.findViewById(R.id.btn_wx_voice);
        return initMatchDialog(inflate, context, Gravity.BOTTOM);
    }

    /**
     * True gives the down_cancle_send hint with white text and a theme background. False gives the
     * up_cancle_send hint with red text and a black background.
     */
    public void setCancelUi(boolean iscancel) {
        if (iscancel) {
            tv_cancel.setText(context.getString(R.string.down_cancle_send));
            iv_cancel.setImageResource(R.mipmap.icon_wight_dims);
            tv_cancel.setTextColor(Color.parseColor("#FFFFFF"));
            shapeview.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_shade_round_theme));
        } else {
            tv_cancel.setText(context.getString(R.string.up_cancle_send));
            iv_cancel.setImageResource(R.mipmap.icon_red_dims);
            tv_cancel.setTextColor(Color.parseColor("#FF4949"));
            shapeview.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_shade_round_black));
        }
    }

    /**
     * Zero means no level has arrived yet, so the first setVoiceSize call records the start time.
     */
    private long timeNow = 0;
    private TextView tv_time;

    public void setVoiceSize(int size) {
        if (timeNow == 0) {
            timeNow = TimeUtils.getNowMills();
        }
        // Elapsed milliseconds since the first call, converted with a unit of 1000, then cast to
        // int for LrcHelper's format.
        long nowMills = TimeUtils.getNowMills() - timeNow;
        long millis2TimeSpan = TimeUtils.millis2TimeSpan(nowMills, 1000);
        tv_time.setText(LrcHelper.adjustFormat((int) millis2TimeSpan));
        btn_wx_voice.addVoiceSize(size);
    }

    /**
     * Clears the field after quit, so calling this a second time does nothing.
     */
    public void stopVoice() {
        if (btn_wx_voice != null) {
            btn_wx_voice.quit();
            btn_wx_voice = null;
        }
    }
}
