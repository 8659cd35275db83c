/*
 * Runs the Facebook login with no layout of its own. onCreate makes a fresh CallbackManager,
 * registers this activity as its callback and starts the login, asking only for the email
 * permission. The login result comes back through onActivityResult, which must pass it to the
 * manager before onSuccess, onCancel or onError can run.
 */
package com.welvatra.uquvibe.activity;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.bean.SocialBeanPresenter;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

import java.util.Collections;

/**
 * Signs in with Facebook and hands the access token to the server; a cancel or an error closes it,
 * back to the auth screen.
 */
@EActivity
public class FacebookLoginActivity extends BaseActivity implements FacebookCallback<LoginResult> {

    @Bean
    SocialBeanPresenter socialBeanPresenter;

    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        // Registering before logInWithReadPermissions puts the callback in place before any result
        // can arrive.
        LoginManager.getInstance().registerCallback(callbackManager, this);
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, none of the three FacebookCallback methods would ever be
        // called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        socialBeanPresenter.authFacebook(loginResult.getAccessToken().getToken());
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onError(FacebookException error) {
        finish();
    }
}
