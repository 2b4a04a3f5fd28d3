/*
 * A full-screen Dialog whose content is a translucent overlay around a panel. The constructor
 * hides every part, and each with method shows the part it fills and returns this, so calls can be
 * chained before show. The show listener plays the chosen entrance effect on the panel, falling
 * back to Fadein when none was set, and uses the duration from withDuration. Button visibility
 * depends on call order, because setOk and withButton2Text both consult isOk and button 2's text.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.DialogLayoutBinding;
import com.fenrotor.chuguansmart.util.dialog.effects.BaseEffects;

/**
 * 通用提示弹窗（dialog_layout）：标题、分隔线、内容或自定义布局、确定/取消两个按钮，
 * 链式设置文字与颜色，显示时播放 withEffect 的动画；setOk(true) 时只留确定按钮
 */
public class NiftyDialogBuilder extends Dialog {

    private final DialogLayoutBinding binding;
    /**
     * -1 keeps the effect's own default duration.
     */
    private int mDuration = -1;
    /**
     * Null until withEffect is called; the show listener falls back to Fadein and stores it here.
     */
    private Effectstype type = null;
    /**
     * Checked by the overlay click listener; because the window fills the screen, taps outside the
     * panel land on that overlay.
     */
    private boolean isCancelableOnTouchOutside = true;
    /**
     * When true, button 2 stays hidden even if withButton2Text is called later.
     */
    private boolean isOk = false;

    public NiftyDialogBuilder(Context context, int theme) {
        super(context, theme);
        binding = DialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.icon.setVisibility(View.GONE);
        binding.topPanel.setVisibility(View.GONE);
        binding.contentPanel.setVisibility(View.GONE);
        binding.customPanel.setVisibility(View.GONE);
        binding.button1.setVisibility(View.GONE);
        binding.button2.setVisibility(View.GONE);
        // 点面板本身不关闭，点面板外的遮罩按 isCancelableOnTouchOutside 关闭
        binding.parentPanel.setClickable(true);
        binding.main.setOnClickListener(v -> {
            if (isCancelableOnTouchOutside) {
                dismiss();
            }
        });
        setOnShowListener(dialogInterface -> {
            if (type == null) {
                type = Effectstype.Fadein;
            }
            start(type);
        });
    }

    /**
     * Returns a new builder on each call, themed with dialog_untran; nothing is shared between
     * calls.
     */
    public static NiftyDialogBuilder getInstance(Context context) {
        return new NiftyDialogBuilder(context, R.style.dialog_untran);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filling the screen makes the overlay cover everything, so its click listener can handle
        // taps outside the panel.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        // A null title hides the title panel, while any non-null text, even an empty one, shows
        // it.
        binding.topPanel.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.alertTitle.setText(title);
        return this;
    }

    public NiftyDialogBuilder withTitleColor(String colorString) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        binding.alertTitle.setTextColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withDividerColor(String colorString) {
        binding.titleDivider.setBackgroundColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withbottomDividerColor(String colorString) {
        binding.bottomDivider.setBackgroundColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence msg) {
        binding.contentPanel.setVisibility(msg == null ? View.GONE : View.VISIBLE);
        binding.message.setText(msg);
        return this;
    }

    public NiftyDialogBuilder withMessageColor(String colorString) {
        binding.message.setTextColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withDialogColor(String colorString) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(colorString));
        // Rounds the corners by 10 dp, which is 20 px at density 2; the new drawable replaces the
        // panel's existing background.
        drawable.setCornerRadius(10 * getContext().getResources().getDisplayMetrics().density);
        binding.parentPanel.setBackground(drawable);
        return this;
    }

    public NiftyDialogBuilder withButtonColor(String colorString) {
        binding.button1.setTextColor(Color.parseColor(colorString));
        binding.button2.setTextColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withButton1Color(String colorString) {
        return withButton1Color(Color.parseColor(colorString));
    }

    public NiftyDialogBuilder withButton1Color(int color) {
        binding.button1.setTextColor(color);
        return this;
    }

    public NiftyDialogBuilder withButton2Color(int color) {
        binding.button2.setTextColor(color);
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        // Button 1 is shown whenever text is set; only button 2 depends on isOk.
        binding.button1.setVisibility(View.VISIBLE);
        binding.button1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        binding.button2.setVisibility(isOk ? View.GONE : View.VISIBLE);
        binding.button2.setText(text);
        return this;
    }

    /**
     * 两个按钮都显示（撤销之前的 setOk(true)）
     */
    public NiftyDialogBuilder withButton() {
        return setOk(false);
    }

    /**
     * true：只显示确定按钮
     */
    public NiftyDialogBuilder setOk(boolean ok) {
        isOk = ok;
        // Hides button 2 when ok is true or when it has no text yet, so calling withButton()
        // before withButton2Text does not reveal an empty button.
        binding.button2.setVisibility(ok || binding.button2.getText().length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withDuration(int duration) {
        this.mDuration = duration;
        return this;
    }

    public NiftyDialogBuilder withEffect(Effectstype type) {
        this.type = type;
        return this;
    }

    public NiftyDialogBuilder setCustomView(View view, Context context) {
        // A view can have only one parent, so it is detached first; adding it while still attached
        // would throw IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears any earlier custom view, so only the latest one is shown.
        binding.customPanel.removeAllViews();
        binding.customPanel.addView(view);
        binding.customPanel.setVisibility(View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener click) {
        binding.button1.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener click) {
        binding.button2.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        this.isCancelableOnTouchOutside = cancelable;
        // Sets both this class's overlay flag and the Dialog's own touch-outside setting.
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder isCancelable(boolean cancelable) {
        // Writes the same overlay flag as isCancelableOnTouchOutside, so whichever of the two is
        // called later decides outside taps; setCancelable also governs the back key.
        this.isCancelableOnTouchOutside = cancelable;
        setCancelable(cancelable);
        return this;
    }

    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        // -1 leaves the effect's duration unchanged; any other value passes through Math.abs, so
        // -300 means 300.
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(binding.parentPanel);
    }
}
