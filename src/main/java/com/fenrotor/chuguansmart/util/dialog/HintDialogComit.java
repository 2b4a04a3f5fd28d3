/*
 * Confirm-click callbacks: one reports two indexes, the other a position, index and text tag.
 */
package com.fenrotor.chuguansmart.util.dialog;

public interface HintDialogComit {

    void clickConfirmButton(int selectedIndex, int pop_selectedIndex);

    void clickConfirmButtons(int position, int selectedIndex, String tag);

}
