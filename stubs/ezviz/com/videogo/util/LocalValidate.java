// Stand-in for the EZVIZ Open SDK's LocalValidate (not served): the local check of a scanned serial number, written from the app's callers.
package com.videogo.util;

import android.text.TextUtils;

import com.videogo.exception.BaseException;

public class LocalValidate {

    private static final int ERROR_SERIAL_EMPTY = 1;

    /** An empty serial number is refused before anything is sent. */
    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (TextUtils.isEmpty(serialNo)) {
            throw new BaseException("serial number is empty", ERROR_SERIAL_EMPTY);
        }
    }
}
