// Stand-in for AppUpdate: the course of an APK download.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /** max is -1 when the server gives no length. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
