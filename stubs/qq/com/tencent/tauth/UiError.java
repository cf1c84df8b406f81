// Stand-in for the QQ Open SDK: the error a QQ share or sign-in reports.
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
