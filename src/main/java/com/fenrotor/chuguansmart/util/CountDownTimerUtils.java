package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private Context mContext;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mContext = context;
        // Sending stays disabled until onFinish makes the view clickable again.
        this.mTextView.setClickable(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms shows as 59.
        mTextView.setText("" + millisUntilFinished/1000 + "秒后可重新发送");
        //修改字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // The span needs a Spannable copy of the text that was just set. The second setText
        // replaces the plain text with the styled copy.
        Spannable spannable = new SpannableString(mTextView.getText().toString());
        // Only characters 0 and 1 turn red. For "59秒..." that is both digits, but for "9秒..." it
        // is the digit and 秒.
        spannable.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannable);
    }

    @Override
    public void onFinish() {
        mTextView.setText(mContext.getString(R.string.txt_addcode));
        mTextView.setClickable(true);
    }
}
