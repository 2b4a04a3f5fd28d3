/*
 * Builds and shows two-button prompt dialogs through NiftyDialogBuilder, each from a Context the
 * caller passes in. Every method gets a builder, sets a title with a resource fallback, a message,
 * colours, a 500 ms fade-in and the button labels, then either shows the dialog or returns the
 * builder for the caller to finish (getDialog, getNumberDialog). Button clicks go to
 * ICallBack.ok/no, or to ICallBackOfDialogUtilsOfValue.ok with the field text in the input
 * variants. Every click listener here dismisses the same builder it was attached to. Light
 * variants use a white panel with a dark title, while the dark ones use a #303030 panel with white
 * text and a bottom divider.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

/**
 * Holds only static factory methods and the callback types they accept, and has no fields, so no
 * dialog reference outlives a call.
 */
public class DialogUtils {
    /**
     * Forwards with isBack fixed to true, so a touch outside the dialog cancels it. callBack must
     * be non-null because dialogNormalContent invokes it without a check.
     */
    public static void dialogNormal(Context context, String s_title, String Hint, final ICallBack callBack){
        dialogNormalContent(true, context, s_title, Hint, callBack);
    }


    /**
     * 弹窗
     * @param isBack
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    public static void dialogOK(boolean isBack, Context context, String s_title, String hint, final ICallBack callBack){
        // Passes every argument unchanged to the private dialogNormaok, which takes a null
        // callBack.
        dialogNormaok(isBack, context, s_title, hint, callBack);
    }

    /**
     * 弹窗
     * @param isBack
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    private static void dialogNormaok(boolean isBack, Context context, String s_title, String hint, final ICallBack callBack){
        // Here isBack goes to setOk rather than to isCancelableOnTouchOutside, which is fixed to
        // false. An outside touch therefore never closes this variant, whatever isBack is.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        // The default R.string.dialog_title_normal is shown whenever
        // AtyUtils.isStringNotEmpty(s_title) returns false. s_title itself is shown only when that
        // call returns true. Every builder in this class uses the same test.
        DialogBuilder
                .withTitle(!AtyUtils.isStringNotEmpty(s_title)  ? context.getResources().getString(R.string.dialog_title_normal) : s_title)
                .withTitleColor("#0f1010")
                .withDividerColor("#EEEFF4")
                .withMessage(hint)
                .withDialogColor("#FFFFFF")
                .isCancelableOnTouchOutside(false)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(context.getString(R.string.txt_confirm))
                .withButton1Color("#3F73FE")
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setOk(isBack)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a null callBack the dialog still works: both buttons only dismiss
                        // it.
                        if(callBack != null){
                            callBack.ok();
                        }
                        // Dismissal comes after the callback, so ok() runs while the dialog is
                        // still on screen. If ok() throws, dismiss() is skipped and the dialog
                        // stays open.
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.no();
                        }
                        // The cancel button mirrors the confirm button, calling no() instead of
                        // ok() before dismissing.
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }

    /**
     * 弹窗
     * @param isBack 是否可背景取消
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    public static void dialogNormaOkDiy(boolean isBack, Context context, String s_title, String hint,String ok, final ICallBack callBack){
        // The confirm label comes from the caller's ok string, and isBack decides whether an
        // outside touch cancels. callBack must be non-null: both handlers call it unchecked, so a
        // null only fails with a NullPointerException when a button is tapped, not when the dialog
        // is built.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        DialogBuilder
                .withTitle(!AtyUtils.isStringNotEmpty(s_title)  ? context.getResources().getString(R.string.dialog_title_normal) : s_title)
                .withTitleColor("#0f1010")
                .withDividerColor("#EEEFF4")
                .withMessage(hint)
                .withDialogColor("#FFFFFF")
                .isCancelableOnTouchOutside(isBack)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(ok)
                .withButton1Color("#3F73FE")
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes only after ok() returns normally, as in the other
                        // handlers.
                        callBack.ok();
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.no();
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }


    /**
     * 弹窗
     * @param isBack 是否可背景取消
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    public static void dialogNormalContent(boolean isBack, Context context, String s_title, String hint, final ICallBack callBack){
        // Only this variant also calls isCancelable(true). It sets no button colour, so both
        // buttons keep whatever colour the builder already has. As in dialogNormaOkDiy, a null
        // callBack is only detected on click.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        DialogBuilder
                .withTitle(!AtyUtils.isStringNotEmpty(s_title)  ? context.getResources().getString(R.string.dialog_title_normal) : s_title)
                .withTitleColor("#0f1010")
                .withDividerColor("#EEEFF4")
                .withMessage(hint)
                .withDialogColor("#FFFFFF")
                .isCancelableOnTouchOutside(isBack)
                .isCancelable(true)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(context.getString(R.string.txt_confirm))
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runs the caller's confirm action, then closes the dialog.
                        callBack.ok();
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runs the caller's cancel action, then closes the dialog.
                        callBack.no();
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }


    /**
     * 可手输值
     * @param isBack 是否可背景取消
     * @param context
     * @param s_title
     * @param s_hint
     * @param content
     * @param callBack
     */
    public static void dialogOfValue(boolean isBack, Context context, String s_title, String s_hint,String content, final ICallBackOfDialogUtilsOfValue callBack){
        // WindowManager throws BadTokenException when the window token is no longer valid, for
        // example for a finishing activity. It is caught and ignored here, so in that case no
        // dialog appears and callBack is never called.
        try {
            NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);

            // Inflated with a null parent because the builder, not a view group, becomes its
            // container once setCustomView attaches it.
            View view = View.inflate(context,R.layout.custom_view,null);
            // Declared final so that the confirm lambda can read the field's text when the button
            // is tapped.
            final EditText text = (EditText) view.findViewById(R.id.ev_masege);

            // content becomes the field's text only when AtyUtils.isStringNotEmpty(content) returns
            // true. Otherwise the field starts blank and shows s_hint as its hint, so text and
            // hint are never both set here.
            if(AtyUtils.isStringNotEmpty(content)){
                text.setText(content);
            }else{
                text.setHint(s_hint);
            }

            // The message is set to null because the inflated input field takes the message area's
            // place.
            DialogBuilder
                    .withTitle(!AtyUtils.isStringNotEmpty(s_title)?context.getResources().getString(R.string.dialog_title_normal):s_title)
                    .withTitleColor("#0f1010")
                    .withDividerColor("#EEEFF4")
                    .withMessage(null)
                    .withMessageColor("#FFFFFFFF")
                    .withDialogColor("#FFFFFF")
                    .isCancelableOnTouchOutside(isBack)
                    .withDuration(500)
                    .withEffect(Effectstype.Fadein)
                    .withButton1Text(context.getString(R.string.txt_confirm))
                    .withButton2Text(context.getString(R.string.txt_cancel))
                    .setCustomView(view,context)
                    .setButton1Click(view1 -> {
                        // The text is read at click time, so the callback receives what the user
                        // typed, e.g. "42" after replacing a prefilled "10".
                        callBack.ok(AtyUtils.getText(text));
                        DialogBuilder.dismiss();
                    })
                    .setButton2Click(view12 -> DialogBuilder.dismiss())
                    .show();
        }catch (WindowManager.BadTokenException n){

        }
    }

    /**
     * 弹窗
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    public static void dialogDiy(Context context, String s_title, String hint,String ok, final ICallBack callBack){
        // Always closes on an outside touch, uses the caller's ok as the confirm label, and
        // tolerates a null callBack.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        DialogBuilder.withTitle(!AtyUtils.isStringNotEmpty(s_title)  ? context.getResources().getString(R.string.dialog_title_normal) : s_title)
                .withTitleColor("#0f1010")
                .withDividerColor("#EEEFF4")
                .withMessage(hint)
                .withDialogColor("#FFFFFF")
                .isCancelableOnTouchOutside(true)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(ok)
                .withButton()
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setOk(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null callBack leaves a dialog whose buttons only close it.
                        if(callBack != null){
                            callBack.ok();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.no();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }

    /**
     * Dark-panel confirm/cancel dialog that closes on an outside touch. Both handlers call
     * callBack unchecked, so it must be non-null.
     */
    public static void dialogNormalContentBlack(boolean isBack, Context context, String s_title, String hint, final ICallBack callBack){
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);

        DialogBuilder.withTitle(!AtyUtils.isStringNotEmpty(s_title)?context.getResources().getString(R.string.dialog_title_normal):s_title)
                .withTitleColor("#FFFFFFFF")
                .withDividerColor("#807E7E7E")
                .withbottomDividerColor("#807E7E7E")
                .withMessage(hint)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#303030")
                .withButtonColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(true)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(context.getString(R.string.txt_confirm))
                .withButton1Color("#3F73FE")
                .withButton2Text(context.getString(R.string.txt_cancel))
                .withButton1Color("#3F73FE")
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ok() runs before dismiss(), so the dialog stays open if the callback
                        // throws.
                        callBack.ok();
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callBack.no();
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }



    /**
     * Dark input dialog that uses custom_numberview and always closes on an outside touch. When
     * number is false, the field keeps the input type and filters from the layout.
     */
    public static void dialogOfValueBlack(boolean number,Context context, String s_title, String s_hint,String content, final ICallBackOfDialogUtilsOfValue callBack){
        try {
            NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);

            View view = View.inflate(context,R.layout.custom_numberview,null);
            final EditText text = (EditText) view.findViewById(R.id.ev_masege);

            // Switches to a digits-only keyboard and caps the length at 6 characters. setFilters
            // replaces any filters set in the layout, so after "123456" a seventh digit is
            // rejected.
            if(number){
                text.setInputType(InputType.TYPE_CLASS_NUMBER);
                text.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            }

            // Same choice as in dialogOfValue: a non-empty content prefills the field, and
            // otherwise s_hint is shown as the hint.
            if(AtyUtils.isStringNotEmpty(content)){
                text.setText(content);
            }else{
                text.setHint(s_hint);
            }

            DialogBuilder
                    .withTitle(!AtyUtils.isStringNotEmpty(s_title)?context.getResources().getString(R.string.dialog_title_normal):s_title)
                    .withTitleColor("#FFFFFFFF")
                    .withDividerColor("#807e7e7e")
                    .withbottomDividerColor("#807E7E7E")
                    .withMessage(null)
                    .withMessageColor("#FFFFFFFF")
                    .withDialogColor("#303030")
                    .withButtonColor("#3F73FE")
                    .isCancelableOnTouchOutside(true)
                    .withDuration(500)
                    .withEffect(Effectstype.Fadein)
                    .withButton1Text(context.getString(R.string.txt_confirm))
                    .withButton2Text(context.getString(R.string.txt_cancel))
                    .setCustomView(view,context)
                    .setButton1Click(view1 -> {
                        // Delivers the field's text at click time. With number true, the text is
                        // at most six digits long.
                        callBack.ok(AtyUtils.getText(text));
                        DialogBuilder.dismiss();
                    })
                    .setButton2Click(view12 -> DialogBuilder.dismiss())
                    .show();
        }catch (WindowManager.BadTokenException n){

        }

    }

    /**
     * Input dialog that never prefills the field. Both branches cap input at 4 characters and
     * differ only in whether a decimal point is allowed.
     */
    public static void dialogOfValueBlackDouble(boolean number, Context context, String s_title, String hint, final ICallBackOfDialogUtilsOfValue callBack){
        try {
            NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);

            View view = View.inflate(context,R.layout.custom_numberview,null);
            final EditText text = (EditText) view.findViewById(R.id.ev_masege);

            if(number){
                // The decimal flag lets "12.5" be typed, which fits the 4-character limit with the
                // dot counted as one character.
                text.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                text.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
            }else{
                // Whole numbers only, so the largest entry is four digits such as "9999".
                text.setInputType(InputType.TYPE_CLASS_NUMBER);
                text.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
            }
            // The hint is always set, since this variant takes no initial content.
            text.setHint(hint);

            DialogBuilder
                    .withTitle(!AtyUtils.isStringNotEmpty(s_title)?context.getResources().getString(R.string.dialog_title_normal):s_title)
                    .withTitleColor("#FFFFFFFF")
                    .withDividerColor("#807e7e7e")
                    .withbottomDividerColor("#807E7E7E")
                    .withMessage(null)
                    .withMessageColor("#FFFFFFFF")
                    .withDialogColor("#303030")
                    .withButtonColor("#3F73FE")
                    .isCancelableOnTouchOutside(true)
                    .withDuration(500)
                    .withEffect(Effectstype.Fadein)
                    .withButton1Text(context.getString(R.string.txt_confirm))
                    .withButton2Text(context.getString(R.string.txt_cancel))
                    .setCustomView(view,context)
                    .setButton1Click(view1 -> {
                        // The caller gets the raw text and must parse it. An empty field or a lone
                        // "." is passed through as typed.
                        callBack.ok(AtyUtils.getText(text));
                        DialogBuilder.dismiss();
                    })
                    .setButton2Click(view12 -> DialogBuilder.dismiss())
                    .show();
        }catch (WindowManager.BadTokenException n){

        }

    }

    /**
     * Dark-panel dialog that labels its first button with R.string.tkonw. It closes on an outside
     * touch and tolerates a null callBack.
     */
    public static void dialogIkowe(Context context, String s_title, String hint, final ICallBack callBack){
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);

        DialogBuilder.withTitle(!AtyUtils.isStringNotEmpty(s_title)?context.getResources().getString(R.string.dialog_title_normal):s_title)
                .withTitleColor("#FFFFFFFF")
                .withDividerColor("#807E7E7E")
                .withbottomDividerColor("#807E7E7E")
                .withMessage(hint)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#303030")
                .withButtonColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(true)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(context.getString(R.string.tkonw))
                .withButton1Color("#3F73FE")
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setOk(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(callBack != null){
                            // The callback fires only when one is supplied, and the dialog closes
                            // either way.
                            callBack.ok();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(callBack != null){
                            callBack.no();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }

    /**
     * Light-panel counterpart of dialogIkowe with the same labels, outside-touch behaviour and
     * null handling.
     */
    public static void dialogIkowew(Context context, String s_title, String hint, final ICallBack callBack){
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        DialogBuilder.withTitle(!AtyUtils.isStringNotEmpty(s_title)?context.getResources().getString(R.string.dialog_title_normal):s_title)
                .withTitleColor("#0f1010")
                .withDividerColor("#EEEFF4")
                .withMessage(hint)
                .withDialogColor("#FFFFFF")
                .isCancelableOnTouchOutside(true)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(context.getString(R.string.tkonw))
                .withButton1Color("#3F73FE")
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setOk(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(callBack != null){
                            callBack.ok();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(callBack != null){
                            callBack.no();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }

    /**
     * 弹窗
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    public static void dialogNormaokblacke(Context context, String s_title, String hint, final ICallBack callBack){
        // Dark-panel confirm/cancel dialog that an outside touch cannot close, so one of the two
        // buttons must be tapped. A null callBack is allowed.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        DialogBuilder
                .withTitle(!AtyUtils.isStringNotEmpty(s_title)  ? context.getResources().getString(R.string.dialog_title_normal) : s_title)
                .withTitleColor("#FFFFFFFF")
                .withDividerColor("#807E7E7E")
                .withbottomDividerColor("#807E7E7E")
                .withMessage(hint)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#303030")
                .withButtonColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(false)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(context.getString(R.string.txt_confirm))
                .withButton1Color("#3F73FE")
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(callBack != null){
                            callBack.ok();
                        }
                        // Closes the dialog after the optional confirm callback.
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.no();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }


    /**
     * 创建对话框
     * @param isBack
     * @param context
     * @param s_title
     * @param hint
     * @return
     */
    public static NiftyDialogBuilder getDialog(boolean isBack, Context context, String s_title, String hint){
        // Configures a dark dialog but neither shows it nor attaches click handlers. The caller
        // sets the button listeners and calls show() on the returned builder, and isBack reaches
        // the builder only through setOk.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);

        DialogBuilder.withTitle(!AtyUtils.isStringNotEmpty(s_title)?context.getResources().getString(R.string.dialog_title_normal):s_title)
                .withTitleColor("#FFFFFFFF")
                .withDividerColor("#807E7E7E")
                .withbottomDividerColor("#807E7E7E")
                .withMessage(hint)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#303030")
                .withButtonColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(false)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(context.getString(R.string.txt_confirm))
                .withButton2Text(context.getString(R.string.txt_cancel))
                .setOk(isBack);

        return DialogBuilder;
    }


    /**
     * Attaches the caller's listener, then makes the builder's window fullscreen. pic_id is not
     * read here.
     */
    public static NumberDialogBuilder getNumberDialog(final Context context, String pic_id, View.OnClickListener onClickListener){
        NumberDialogBuilder DialogBuilder = NumberDialogBuilder.getInstance(context);
        DialogBuilder.setonClickListener(onClickListener);
        Window window = DialogBuilder.getWindow();
        // FLAG_FULLSCREEN hides the status bar while this dialog's window is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The inset listener is installed only from API 21 (LOLLIPOP) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Consuming the system window insets stops the decor view and its children
                    // from padding themselves for the status and navigation bars, so the content
                    // fills the whole window.
                    return insets.consumeSystemWindowInsets();
                }
            });
        }
        return DialogBuilder;
    }


    /**
     * 弹窗
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    public static void getDiyDialog(Context context, String s_title, String hint,String Text1,String Text2,int color1,int color2, final ICallBack callBack){
        // Light dialog in which the caller supplies both button labels and both colours as colour
        // ints. An outside touch cannot close it, and callBack may be null.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        DialogBuilder
                .withTitle(!AtyUtils.isStringNotEmpty(s_title)  ? context.getResources().getString(R.string.dialog_title_normal) : s_title)
                .withTitleColor("#0f1010")
                .withDividerColor("#EEEFF4")
                .withMessage(hint)
                .withDialogColor("#FFFFFF")
                .isCancelableOnTouchOutside(false)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(Text1)
                .withButton1Color(color1)
                .withButton2Text(Text2)
                .withButton2Color(color2)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(callBack != null){
                            // The confirm action runs only if a callback was given.
                            callBack.ok();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.no();
                        }
                        DialogBuilder.dismiss();
                    }
                })
                .show();
    }


    /**
     * 弹窗
     * @param context
     * @param s_title
     * @param hint
     * @param callBack
     */
    public static void getDiyDialogBlacke(Context context, String s_title, String hint,String Text1,String Text2,int color1,int color2, final ICallBack callBack){
        // Dark-panel counterpart of getDiyDialog, except that an outside touch does close it. The
        // caller's colour1 and colour2 are set after withButtonColor, and callBack may be null.
        NiftyDialogBuilder DialogBuilder = NiftyDialogBuilder.getInstance(context);
        DialogBuilder
                .withTitle(!AtyUtils.isStringNotEmpty(s_title)  ? context.getResources().getString(R.string.dialog_title_normal) : s_title)
                .withTitleColor("#FFFFFFFF")
                .withDividerColor("#807e7e7e")
                .withbottomDividerColor("#807E7E7E")
                .withMessage(hint)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#303030")
                .withButtonColor("#FFFFFFFF")
                .isCancelableOnTouchOutside(true)
                .withDuration(500)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(Text1)
                .withButton1Color(color1)
                .withButton2Text(Text2)
                .withButton2Color(color2)
                .setButton1Click(view -> {
                    if(callBack != null){
                        // ok() runs only for a non-null callback, followed by dismissal.
                        callBack.ok();
                    }
                    DialogBuilder.dismiss();
                })
                .setButton2Click(view -> {
                    if(callBack != null){
                        callBack.no();
                    }
                    DialogBuilder.dismiss();
                })
                .show();
    }


    /**
     * Supplies empty ok() and no() bodies, so a subclass overrides only the button it cares about.
     */
    public static abstract class ICallBackOfDialogUtils implements ICallBack {
        @Override
        public void ok() {
        }

        @Override
        public void no() {

        }
    }

    /**
     * Single-method callback for the input dialogs, which lets callers pass a lambda that receives
     * the typed text.
     */
    public interface ICallBackOfDialogUtilsOfValue {
        void ok(String s);
    }

    /**
     * The name the speaker screens (AddU8, SaveMusiceCyraTra) give the value callback.
     */
    public interface InputdInerface extends ICallBackOfDialogUtilsOfValue {
    }

    /**
     * ok() is called by the first (confirm) button and no() by the second (cancel) button.
     */
    public interface ICallBack {
        void ok();
        void no();
    }
}
