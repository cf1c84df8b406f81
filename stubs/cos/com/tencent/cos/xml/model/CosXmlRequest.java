// Stand-in for the Tencent COS SDK: the request an upload made, naming its bucket and key.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
