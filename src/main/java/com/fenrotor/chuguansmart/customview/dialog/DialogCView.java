/*
 * A dialog built from a supplied layout. Its builder hands in the title, text, button, input and
 * time-picker views through the package-private setters, and any of them may be absent. Both
 * buttons report to the ViewEven listener, which can be replaced by show(listener). The OK result
 * depends on which views were set: input text, an "HH:mm" time, or nothing.
 */
package com.fenrotor.chuguansmart.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;

import java.util.Locale;

/**
 * 自定义布局的弹框: 标题, 提示文本, 输入框或时间选择, 确定和取消
 * 取消时弹框关闭再通知noListener; 确定时通知okListener, 输入框和时间选择的弹框随后关闭
 */
public class DialogCView extends Dialog implements IDialog {
    /**
     * The listener can be null. OK then does nothing, and Cancel only closes the dialog.
     */
    private ViewEven mViewEven;
    private TextView mTV_title;                         // 标题
    private TextView mTV_txt;                           // 提示文本
    private EditText mET_value;                         // 输入框
    private NumberPicker mNP_hour;                      // 时
    private NumberPicker mNP_minute;                    // 分

    DialogCView(Context context, int themeResId, View contentView, ViewEven viewEven) {
        super(context, themeResId);
        setContentView(contentView);
        mViewEven = viewEven;
    }

    /**
     * 弹框中的控件, 没有的为null
     */
    void setViews(TextView title, TextView txt, View ok, View no) {
        mTV_title = title;
        mTV_txt = txt;
        if (ok != null)
            ok.setOnClickListener(this::onOk);
        if (no != null)
            no.setOnClickListener(v -> {
                dismissDialog();
                if (mViewEven != null)
                    mViewEven.noListener(v);
            });
    }

    ViewEven getViewEven() {
        return mViewEven;
    }

    void setValueView(EditText value) {
        mET_value = value;
    }

    /**
     * The minute picker must be passed together with the hour picker, because onOk and show read
     * both whenever the hour picker is set.
     */
    void setTimeViews(NumberPicker hour, NumberPicker minute) {
        mNP_hour = hour;
        mNP_minute = minute;
        // The ranges limit the pickers to 0–23 hours and 0–59 minutes.
        mNP_hour.setMinValue(0);
        mNP_hour.setMaxValue(23);
        mNP_minute.setMinValue(0);
        mNP_minute.setMaxValue(59);
    }

    private void onOk(View v) {
        if (mViewEven == null)
            return;
        // An input box takes precedence over time pickers if both were set.
        if (mET_value != null) {
            String value = mET_value.getText().toString();
            dismissDialog();
            mViewEven.okListener(v, value);
        } else if (mNP_hour != null) {
            // For example, hour 7 and minute 5 become "07:05".
            String time = String.format(Locale.getDefault(), "%02d:%02d", mNP_hour.getValue(), mNP_minute.getValue());
            dismissDialog();
            mViewEven.okListener(v, time);
        } else {
            // A plain dialog stays open, so the listener must dismiss it itself.
            mViewEven.okListener(v);
        }
    }

    @Override
    public void dismissDialog() {
        // Dismissal happens only when the dialog is showing, so repeated calls are harmless.
        if (isShowing())
            dismiss();
    }

    @Override
    public void setTxt(String txt) {
        if (mTV_txt != null)
            mTV_txt.setText(txt);
    }

    @Override
    public void setTitleTxt(String title) {
        if (mTV_title != null)
            mTV_title.setText(title);
    }

    @Override
    public void show(ViewEven listener) {
        // This replaces the listener given at construction.
        mViewEven = listener;
        show();
    }

    /**
     * 时间选择弹框, 以给出的时分为初始值
     *
     * @param hour   时, 如 "07"
     * @param minute 分, 如 "30"
     */
    public void show(String hour, String minute, ViewEven listener) {
        if (mNP_hour != null) {
            // "07" parses to 7. Text that is not a number throws a NumberFormatException before
            // the dialog is shown.
            mNP_hour.setValue(Integer.parseInt(hour));
            mNP_minute.setValue(Integer.parseInt(minute));
        }
        show(listener);
    }
}
