/*
 * Checks a list of runtime permissions and asks for all the missing ones in one request.
 */
package com.fenrotor.chuguansmart.Base;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查
 */
public class PermissionUtils {
    /**
     * 申请权限的请求码, 结果回到Activity的onRequestPermissionsResult
     */
    public static final int REQUEST_CODE = 100;

    /**
     * 检查权限, 缺少的权限一起申请
     *
     * @return 全部已授权时为true
     */
    public static boolean checkPermission(Activity activity, List<String> permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested; an empty list returns true without
            // any request.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        }
        if (denied.isEmpty())
            return true;
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
        // False means the request is pending, and the answer arrives later in the activity's
        // callback.
        return false;
    }
}
