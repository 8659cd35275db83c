/*
 * Stand-in for the Facebook Android SDK, which is a sign-in service and is not rebuilt here: only
 * the members that FacebookLoginActivity and its tests call, under the SDK's own names, so that
 * the real SDK can replace this folder.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
