/*
 * Stand-in for the Facebook Android SDK, which is a sign-in service and is not rebuilt here: only
 * the members that FacebookLoginActivity and its tests call, under the SDK's own names, so that
 * the real SDK can replace this folder.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Logs in at once with the current access token (one that an earlier login left, or a test set),
 * and reports a cancel when there is none; it shows no Facebook screen.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(accessToken));
        }
    }
}
