/*
 * Builds AlertDialogs from data-bound layouts: a confirm dialog with OK and No buttons, and
 * several single-field input dialogs that pass the trimmed text to a callback. Each method
 * inflates its layout, binds it, fills in the title and hint, and wires button listeners that call
 * back and cancel. When the cancelable flag is false, the dialog ignores back presses and outside
 * touches, hides the No button and consumes the search key, which leaves OK as the only visible
 * button. The code catches WindowManager.BadTokenException from building and showing, so a context
 * whose window can't host a dialog shows nothing and no callback fires.
 */
package com.fenrotor.chuguansmart.customview;

import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.DialogOkNoBinding;
import com.fenrotor.chuguansmart.databinding.DialogValueBinding;
import com.fenrotor.chuguansmart.databinding.DialogValuenumberBinding;
import com.fenrotor.chuguansmart.databinding.DialogValuenumberhaerBinding;

public class DialogUtils {



    /**
     * 普通的Dialog
     * @param b 是否可以取消
     * @param context 上下文
     * @param tit 内容
     * @param iCallBack 回调方法
     */
    public static void dialogNormal(boolean b, Context context, String tit, final ICallBack iCallBack){
        // Passes straight to the shared builder; b decides whether the dialog can be cancelled.
        dialogNormalContent(b,context,tit,iCallBack);
    }

    public static void dialogNormal(Context context, String text, final ICallBack iCallBack){
        // Shorter form that always makes the dialog cancellable.
        dialogNormalContent(true,context,text,iCallBack);
    }

    /**
     * 普通的Dialog,简述
     * @param b 是否可以取消
     * @param context 上下文
     * @param text 简述
     * @param iCallBack 回调方法
     */
    private static void dialogNormalContent(boolean b, Context context, String text, final ICallBack iCallBack){
        try{
            // Splits the text on hyphens into a title and a hint: "Delete-Remove this item?" gives
            // the title "Delete" and the hint "Remove this item?". With no hyphen, neither is set,
            // and any parts after the second are ignored. A null text throws NullPointerException
            // here, which the catch does not handle.
            final String[] temp = text.split("-");
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View relativeLayout = LayoutInflater.from(context).inflate(R.layout.dialog_ok_no,null);
            DialogOkNoBinding dialogOkNoBinding = DataBindingUtil.bind(relativeLayout);

            // bind returns null when the inflated view isn't a data-binding layout; the method
            // then returns and nothing is shown.
            if(null == dialogOkNoBinding){
                return;
            }

            if(temp.length > 1){
                dialogOkNoBinding.setTitleTxt(temp[0]);
                dialogOkNoBinding.setHintTxt(temp[1]);
            }
            builder.setView(relativeLayout);


            // create() builds the dialog without showing it, so the cancel state and listeners are
            // all in place before show().
            final AlertDialog dialog = builder.create();
            if(!b){
                dialog.setCancelable(false);
                // Hiding No leaves OK as the only button.
                dialogOkNoBinding.dONOTViewNo.setVisibility(View.GONE);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true consumes the search key. Other keys return false and keep
                        // their default handling, which with setCancelable(false) doesn't close
                        // the dialog on back.
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true; //默认返回 false
                        }
                        return false;
                    }
                });
            }
            // OK calls ok() before cancelling, so the callback runs while the dialog is still up.
            // No cancels first and then calls no().
            dialogOkNoBinding.dONOTViewOk.setOnClickListener((view) ->{
                        iCallBack.ok();
                        dialog.cancel();
                    }
            );
            dialogOkNoBinding.dONOTViewNo.setOnClickListener((view) ->{
                        dialog.cancel();
                        iCallBack.no();
                    }
            );

            // show() throws BadTokenException if the context's window token is no longer valid;
            // the catch below ignores it.
            dialog.show();
        }catch(WindowManager.BadTokenException e){
        }

    }



    /***
     *
     * @param b 是否可以取消
     * @param context Dialog上下文
     * @param title 主标题
     * @param hint 提示
     * @param ok 回调
     */
    public static void dialogOfValue(boolean b, Context context, String title, String hint,final ICallBackOfDialogUtilsOfValue ok){
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View relativeLayout = LayoutInflater.from(context).inflate(R.layout.dialog_value,null);
            // If binding fails, the method returns before building, so no empty dialog appears.
            DialogValueBinding valueBinding = DataBindingUtil.bind(relativeLayout);
            if(valueBinding == null){
                return;
            }
            valueBinding.setTitleTxt(title);
            valueBinding.setHintTxt(hint);
            builder.setView(relativeLayout);
            final AlertDialog dialog = builder.create();
            if(!b){
                dialog.setCancelable(false);
                // Hiding No in the non-cancellable case means only OK, which reports the value,
                // can close the dialog from its own buttons.
                valueBinding.dValueTViewNo.setVisibility(View.GONE);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true; //默认返回 false
                        }
                        return false;
                    }
                });
            }
            valueBinding.dValueTViewOk.setOnClickListener((view)->{
                // The entered text is trimmed before it reaches the callback, so "  42 " arrives
                // as "42" and an entry of only spaces arrives as an empty string.
                ok.ok(valueBinding.dValueETextValue.getText().toString().trim());
                dialog.cancel();
            });

            // No only cancels and never calls the callback, so the caller gets no signal that the
            // input was abandoned.
            valueBinding.dValueTViewNo.setOnClickListener((view)->{
                dialog.cancel();
            });
            dialog.show();
        }catch(WindowManager.BadTokenException e){
        }

    }



    /***
     *
     * @param b 是否可以取消
     * @param context Dialog上下文
     * @param title 主标题
     * @param hint 提示
     * @param ok 回调
     */
    public static void dialognumbre(boolean b, Context context, String title, String hint,final ICallBackOfDialogUtilsOfValue ok){
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Same flow as dialogOfValue, but inflates the dialog_valuenumber layout.
            View relativeLayout = LayoutInflater.from(context).inflate(R.layout.dialog_valuenumber,null);
            DialogValuenumberBinding valueBinding = DataBindingUtil.bind(relativeLayout);
            if(valueBinding == null){
                return;
            }
            valueBinding.setTitleTxt(title);
            valueBinding.setHintTxt(hint);

            builder.setView(relativeLayout);
            final AlertDialog dialog = builder.create();
            if(!b){
                dialog.setCancelable(false);
                valueBinding.dValueTViewNo.setVisibility(View.GONE);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true; //默认返回 false
                        }
                        return false;
                    }
                });
            }
            valueBinding.dValueTViewOk.setOnClickListener((view)->{
                ok.ok(valueBinding.dValueETextValue.getText().toString().trim());
                dialog.cancel();
            });

            valueBinding.dValueTViewNo.setOnClickListener((view)->{
                dialog.cancel();
            });
            dialog.show();
        }catch(WindowManager.BadTokenException e){
        }

    }


    /***
     *
     * @param b 是否可以取消
     * @param context Dialog上下文
     * @param title 主标题
     * @param hint 提示
     * @param ok 回调
     */
    public static void dialognumbreupdata(boolean b, Context context, String title, String hint,final ICallBackOfDialogUtilsOfValue ok){
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View relativeLayout = LayoutInflater.from(context).inflate(R.layout.dialog_valuenumberhaer,null);
            DialogValuenumberhaerBinding valueBinding = DataBindingUtil.bind(relativeLayout);
            if(valueBinding == null){
                return;
            }
            // This layout is filled by setting the title view's text and the input's hint
            // directly, not through binding variables.
            valueBinding.dValueTViewTitle.setText(title);
            valueBinding.dValueETextValue.setHint(hint);

            builder.setView(relativeLayout);
            final AlertDialog dialog = builder.create();
            if(!b){
                dialog.setCancelable(false);
                valueBinding.dValueTViewNo.setVisibility(View.GONE);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true; //默认返回 false
                        }
                        return false;
                    }
                });
            }
            valueBinding.dValueTViewOk.setOnClickListener((view)->{
                // As in the other input dialogs, the callback gets the trimmed text before the
                // dialog is cancelled.
                ok.ok(valueBinding.dValueETextValue.getText().toString().trim());
                dialog.cancel();
            });

            valueBinding.dValueTViewNo.setOnClickListener((view)->{
                dialog.cancel();
            });
            dialog.show();
        }catch(WindowManager.BadTokenException e){
        }

    }




    /***
     *
     * @param b 是否可以取消
     * @param context Dialog上下文
     * @param title 主标题
     * @param hint 提示
     * @param ok 回调
     */
    public static void dialognotoch(boolean b, Context context, String title, String hint,final ICallBackOfDialogUtilsOfValue ok){
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Uses the same dialog_value layout and the same steps as dialogOfValue, so the two
            // behave alike.
            View relativeLayout = LayoutInflater.from(context).inflate(R.layout.dialog_value,null);
            DialogValueBinding valueBinding = DataBindingUtil.bind(relativeLayout);
            if(valueBinding == null){
                return;
            }

            valueBinding.setTitleTxt(title);
            valueBinding.setHintTxt(hint);


            builder.setView(relativeLayout);
            final AlertDialog dialog = builder.create();
            if(!b){
                dialog.setCancelable(false);
                valueBinding.dValueTViewNo.setVisibility(View.GONE);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true; //默认返回 false
                        }
                        return false;
                    }
                });
            }
            valueBinding.dValueTViewOk.setOnClickListener((view)->{
                ok.ok(valueBinding.dValueETextValue.getText().toString().trim());
                dialog.cancel();
            });

            valueBinding.dValueTViewNo.setOnClickListener((view)->{
                dialog.cancel();
            });
            dialog.show();
        }catch(WindowManager.BadTokenException e){
        }

    }



    /**
     * Callback for the confirm dialog: ok() runs on OK and no() on No. Neither runs if the dialog
     * is cancelled any other way, because no cancel listener is set.
     */
    public interface ICallBack{
        void ok();
         void no();
    }

    /**
     * Adapter with empty bodies, so callers can override just ok() or just no().
     */
    public static abstract class ICallBackOfDialogUtils implements ICallBack {
        @Override
        public void ok() {}

        @Override
        public void no() {}
    }


    /**
     * Receives the trimmed input text when OK is pressed.
     */
    public interface ICallBackOfDialogUtilsOfValue {
        void ok(String text);
    }

}
