/*
 * Keeps an EditText's UTF-8 length within maxBytes by trimming characters from the end after each
 * edit, then putting the cursor at the end.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;

/**
 * 输入框按字节数限制长度（UTF-8），超出的字符从末尾删去
 */
public class ByteLimitWatcher implements TextWatcher {
    private final EditText editText;
    private final int maxBytes;

    public ByteLimitWatcher(EditText editText, int maxBytes) {
        this.editText = editText;
        this.maxBytes = maxBytes;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // setText below fires this method again; the trimmed text then fits, so this return ends
        // that second pass.
        if (text.getBytes(StandardCharsets.UTF_8).length <= maxBytes) {
            return;
        }
        while (text.getBytes(StandardCharsets.UTF_8).length > maxBytes) {
            // Example with maxBytes 4: "ab中" is 5 bytes because 中 takes 3, so one cut leaves "ab".
            text = text.substring(0, text.length() - 1);
        }
        editText.setText(text);
        editText.setSelection(text.length());
    }
}
