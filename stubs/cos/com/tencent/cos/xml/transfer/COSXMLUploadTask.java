// Stand-in for the Tencent COS SDK: an upload that copies the file under the app's storage folder and reports its key through the listeners.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask {
    public enum TransferState { IN_PROGRESS, COMPLETED, FAILED }

    public interface TransferStateListener {
        void onStateChanged(TransferState state);
    }

    /** Told of a multipart upload's id; a local copy is one part, so it is not called. */
    public interface InitMultipleUploadListener {
        void onSuccess(InitMultipartUpload upload);
    }

    public static class InitMultipartUpload {
        public String uploadId;
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        /** The object's key in its bucket. */
        public String key;
        /** Where the stored object can be read. */
        public String accessUrl;
    }

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    /** The end of an upload that ran before its caller set the result listener. */
    private Runnable unheardEnd;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    /** The caller may set this from another thread after the task has run; a kept end is then handed over. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Runnable end;
        synchronized (this) {
            this.resultListener = listener;
            end = unheardEnd;
            unheardEnd = null;
        }
        if (end != null) end.run();
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    void run() {
        state(TransferState.IN_PROGRESS);
        try {
            QCloudLifecycleCredentials credentials = service.getCredentialProvider().getCredentials();
            if (credentials == null || !credentials.isValid()) {
                fail(null, new CosXmlServiceException("the temporary credentials are missing or expired"));
                return;
            }
            if (request.bucket == null || request.bucket.isEmpty() || request.cosPath == null || request.cosPath.isEmpty()) {
                throw new IOException("bucket and cosPath are required");
            }
            File source = new File(srcPath == null ? "" : srcPath);
            File target = new File(service.getBucketFolder(request.bucket), request.cosPath);
            copy(source, target);
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.key = request.cosPath;
            result.accessUrl = Uri.fromFile(target).toString();
            state(TransferState.COMPLETED);
            report(() -> resultListener.onSuccess(request, result));
        } catch (Exception e) {
            fail(new CosXmlClientException(String.valueOf(e.getMessage()), e), null);
        }
    }

    private void copy(File source, File target) throws IOException {
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + folder);
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (progressListener != null) progressListener.onProgress(done, total);
            }
        }
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        state(TransferState.FAILED);
        report(() -> resultListener.onFail(request, clientException, serviceException));
    }

    private void report(Runnable end) {
        synchronized (this) {
            if (resultListener == null) {
                unheardEnd = end;
                return;
            }
        }
        end.run();
    }

    private void state(TransferState state) {
        if (stateListener != null) stateListener.onStateChanged(state);
    }
}
