// Stand-in for the Tencent Cloud core library: hands out the credentials an upload is signed with.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;
}
