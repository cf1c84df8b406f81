// Stand-in for the Tencent COS SDK: an upload failure on the client side.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
