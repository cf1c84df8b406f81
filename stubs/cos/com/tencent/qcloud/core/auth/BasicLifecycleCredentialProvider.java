// Stand-in for the Tencent Cloud core library: a provider that fetches its credentials from the app's own code.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    @Override
    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        return fetchNewCredentials();
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
