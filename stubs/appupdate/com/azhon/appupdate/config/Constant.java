// Stand-in for AppUpdate: the FileProvider authority the downloaded APK is shared through (set when a download is built).
package com.azhon.appupdate.config;

public final class Constant {
    public static String AUTHORITIES;

    private Constant() {
    }
}
