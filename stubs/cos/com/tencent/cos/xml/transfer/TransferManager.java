// Stand-in for the Tencent COS SDK: starts uploads into the service's local storage folder.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** The task runs on the main looper; if it ends before the caller sets its result listener, the end waits for it. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        new Handler(Looper.getMainLooper()).post(task::run);
        return task;
    }
}
