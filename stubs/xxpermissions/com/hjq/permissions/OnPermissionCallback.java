// Stand-in for XXPermissions (com.hjq.permissions, not served by any registry): written from the app's callers.
package com.hjq.permissions;

import java.util.List;

/** Told the outcome of XXPermissions.request(). */
public interface OnPermissionCallback {

    /** permissions: those granted; all: whether every one asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether one of them was denied for good (no more asking). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
