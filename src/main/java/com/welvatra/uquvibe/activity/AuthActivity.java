package com.welvatra.uquvibe.activity;

import android.net.Uri;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.bean.ActiveBeanPresenter;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;

/**
 * Starts on the login form; opened by the activation link of the sign-up mail
 * (uquvibe://activate/&lt;hash&gt;), it activates the account first.
 */
@EActivity(R.layout.activity_container)
public class AuthActivity extends BaseActivity {

    @Bean
    ActiveBeanPresenter activeBeanPresenter;

    @AfterViews
    void start() {
        new NavigatorManager().getManagerMain(this).moveFragmentTo(ResourceManager.AUTH_FRAGMENT);
        Uri activationLink = getIntent().getData();
        if (activationLink != null) {
            activeBeanPresenter.activate(activationLink.getLastPathSegment());
        }
    }
}
