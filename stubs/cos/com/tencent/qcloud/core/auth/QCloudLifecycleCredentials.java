// Stand-in for the Tencent Cloud core library: credentials that hold until they expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    boolean isValid();
}
