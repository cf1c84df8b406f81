// Stand-in for XXPermissions: answers from the host's real permission state, without a system prompt.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String permission : permissions) permission(permission);
        return this;
    }

    /** Granted permissions go to onGranted, the others to onDenied; none counts as denied for good. */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    ? Settings.canDrawOverlays(context)
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user grants the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
