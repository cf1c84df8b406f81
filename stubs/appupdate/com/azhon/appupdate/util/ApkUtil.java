// Stand-in for AppUpdate: opens the system installer on a downloaded APK, shared through the app's FileProvider.
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkUtil {
    private ApkUtil() {
    }

    public static void installApk(Context context, String authorities, File apk) {
        Uri uri = FileProvider.getUriForFile(context, authorities, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
