// Stand-in for the Tencent Cloud core library: temporary keys with a session token, valid until expiredTime (epoch seconds).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }

    @Override
    public boolean isValid() {
        return secretId != null && !secretId.isEmpty() && secretKey != null && !secretKey.isEmpty()
                && expiredTime > System.currentTimeMillis() / 1000;
    }
}
