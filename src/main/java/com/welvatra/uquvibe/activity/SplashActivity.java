/*
 * Picks the first screen from the saved token. It asks the auth navigator for the splash first,
 * then for the auth screen when getToken returns an empty string; otherwise it asks the main
 * navigator for the main screen.
 */
package com.welvatra.uquvibe.activity;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;
import com.welvatra.uquvibe.preference.PreferencesBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

/**
 * The launcher: shows the splash, then the auth activity, or the main one when a token is saved.
 */
@EActivity(R.layout.activity_container)
public class SplashActivity extends BaseActivity {

    @Bean
    PreferencesBean preferencesBean;

    @AfterViews
    void start() {
        NavigatorManager navigatorManager = new NavigatorManager();
        navigatorManager.getManagerAuth(this).moveFragmentTo(ResourceManager.SPLASH_ACTIVITY);
        // getToken must not return null here, or isEmpty throws; only an empty token leads to the
        // auth screen.
        if (preferencesBean.getToken().isEmpty()) {
            navigatorManager.getManagerAuth(this).moveFragmentTo(ResourceManager.AUTH_ACTIVITY);
        } else {
            navigatorManager.getManagerMain(this).moveFragmentTo(ResourceManager.MAIN_ACTIVITY);
        }
    }
}
