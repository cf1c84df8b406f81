// Stand-in for the Tencent Cloud core library: a failure on the client side (credentials, local file).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
