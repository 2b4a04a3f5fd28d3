/*
 * Callback the dialogs use to report a confirmed choice; clickConfirmButton has an empty default,
 * so an implementer must supply only clickConfirmButtons.
 */
package com.fenrotor.chuguansmart.util.dialog;

/**
 * 警告提示框点击接口
 *
 */
public interface HintDialogListener {
  public default void clickConfirmButton(int type, int id) {
  }

  public void clickConfirmButtons(int type, int id, String str);
}
