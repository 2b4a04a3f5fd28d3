/*
 * Confirm/cancel dialog with a changeable hint text. showHintDialog sets the text, stores the
 * listener and shows the dialog. Cancel only dismisses, while OK dismisses and then calls
 * clickConfirmButton(0, 0), so a listener has to be set before OK is tapped.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.Base.BaseDialog;

public class NoMoreDialog extends BaseDialog {

  private HintDialogListener listener;
  private TextView dONO_tView_hint;
  Context context;
  public NoMoreDialog(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public Dialog initDialog(Context context) {
    View view = View.inflate(context, R.layout.dialog_ok_no, null);
    dONO_tView_hint = (TextView) view.findViewById(R.id.dONO_tView_hint);
    View cancle = view.findViewById(R.id.dONO_tView_no);
    cancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissDialog();
      }
    });
    View okclick = view.findViewById(R.id.dONO_tView_ok);
    okclick.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismissal happens before the callback, and both arguments are fixed at 0, so a listener
        // shared with other dialogs cannot tell this OK tap apart by them.
        dismissDialog();
        listener.clickConfirmButton(0, 0);
      }
    });
    return initWrapDialog(view, context, Gravity.CENTER, android.R.style
            .Animation_Dialog);
  }


  /**
   * 错误框回掉显示
   */
  public void showHintDialog(HintDialogListener listener, String str) {

    // The text is set only if initDialog has already found the hint view; otherwise the message is
    // dropped, though the listener is still stored and the dialog still shown.
    if (dONO_tView_hint != null) {
      dONO_tView_hint.setText(str);
    }
    setHintDialogListener(listener);
    showDialog();

  }


  /**
   * 错误框回掉
   *
   * @param listener
   */
  public void setHintDialogListener(HintDialogListener listener) {
    this.listener = listener;
  }

}
