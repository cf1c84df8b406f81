// Stand-in for the Weibo SDK (the served one is native-only): the error a Weibo share or sign-in reports.
package com.sina.weibo.sdk.common;

public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
