/*
 * Restricts an EditText to a decimal price with at most two digits after the point. setPricePoint
 * sets a numeric input type and attaches a TextWatcher whose onTextChanged rewrites the text in
 * place. Each rewrite calls setText, which fires the watcher again, and the corrected text passes
 * every check, so the re-entry stops.
 */
package com.fenrotor.chuguansmart.util.Other;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

public class CheckClass {
    public static void setPricePoint(final EditText editText){
        editText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);//设置输入类型
        //判断小数点后只能输入两位
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence editable, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence editable, int i, int i1, int i2) {

                if (editable.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345", 6 - 1 - 2 = 3 > 2, so the
                    // text is cut at the point's index + 3, giving "12.34".
                    if (editable.length() - 1 - editable.toString().indexOf(".") > 2) {
                        editable = editable.toString().subSequence(0,
                                editable.toString().indexOf(".") + 3);
                        editText.setText(editable);
                        editText.setSelection(editable.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor after the point.
                if(editable.toString().trim().substring(0).equals(".")) {
                    editable = "0"+editable;
                    editText.setText(editable);
                    editText.setSelection(2);
                }

                if (editable.toString().startsWith("0")
                        && editable.toString().trim().length()>1) {
                    // A leading zero not followed by a point is cut back to "0", so "05" becomes
                    // "0".
                    if(!editable.toString().substring(1, 2).equals(".")) {
                        editText.setText(editable.subSequence(0, 1));
                        editText.setSelection(1);

                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
