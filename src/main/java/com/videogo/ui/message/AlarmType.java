package com.videogo.ui.message;

import com.fenrotor.chuguansmart.R;

/**
 * 报警类型: the kind of a camera alarm message and the text its row shows.
 */
public enum AlarmType {
    BODY_ALARM(R.string.alarm_type_body);

    private final int textResId;

    AlarmType(int textResId) {
        this.textResId = textResId;
    }

    public int getTextResId() {
        return textResId;
    }
}
