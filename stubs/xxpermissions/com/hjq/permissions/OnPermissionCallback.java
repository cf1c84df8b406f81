// Stand-in for XXPermissions: the answer to a request, split into granted and denied permissions.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
