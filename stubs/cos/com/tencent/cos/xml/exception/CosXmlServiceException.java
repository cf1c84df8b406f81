// Stand-in for the Tencent COS SDK: an upload the storage refused.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
