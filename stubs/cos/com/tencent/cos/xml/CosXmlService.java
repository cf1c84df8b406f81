// Stand-in for the Tencent COS SDK: the storage is a folder of this app, files/cos/<region>/<bucket>/<key>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public QCloudCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public File getBucketFolder(String bucket) {
        return new File(context.getFilesDir(), "cos/" + config.region + "/" + bucket);
    }
}
