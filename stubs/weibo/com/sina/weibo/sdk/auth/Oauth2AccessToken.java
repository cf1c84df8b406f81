// Stand-in for the Weibo SDK (the served one is native-only): the token a successful Weibo share or sign-in hands back.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    public final String uid;
    public final String accessToken;

    public Oauth2AccessToken(String uid, String accessToken) {
        this.uid = uid;
        this.accessToken = accessToken;
    }
}
