// Stand-in for AppUpdate: downloads the APK over HTTP into the app's cache, checks its MD5 and reports through the listener; it shows no notification of its own.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.Constant;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class DownloadManager {
    private final Builder builder;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        this.builder = builder;
        Constant.AUTHORITIES = builder.activity.getPackageName() + ".fileProvider";
    }

    public void download() {
        File apk = new File(builder.activity.getExternalCacheDir() != null ? builder.activity.getExternalCacheDir()
                : builder.activity.getCacheDir(), builder.apkName);
        OnDownloadListener listener = builder.listener;
        if (listener != null) listener.start();
        new Thread(() -> {
            try {
                fetch(apk, listener);
                if (builder.apkMD5 != null && !builder.apkMD5.equalsIgnoreCase(md5(apk))) {
                    throw new IOException("the downloaded file does not match its MD5");
                }
                if (listener != null) main.post(() -> listener.done(apk));
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.error(e));
            }
        }, "apk-download").start();
    }

    private void fetch(File apk, OnDownloadListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + builder.apkUrl);
            }
            int max = connection.getContentLength();
            byte[] buffer = new byte[64 * 1024];
            int done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = done;
                    if (listener != null) main.post(() -> listener.downloading(max, progress));
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
        }
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private String apkMD5;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
            return this;
        }

        /** No notification is shown, so its icon is not used. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        /** The app opens the installer itself from done(), through ApkUtil. */
        public Builder jumpInstallPage(boolean jumpInstallPage) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
