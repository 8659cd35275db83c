/*
 * Stand-in for the Facebook Android SDK, which is a sign-in service and is not rebuilt here: only
 * the members that FacebookLoginActivity and its tests call, under the SDK's own names, so that
 * the real SDK can replace this folder.
 */
package com.facebook;

/**
 * The access token that Facebook gave this device; the current one is what a login hands over.
 */
public class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }
}
