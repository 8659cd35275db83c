/*
 * Exchanges a Facebook access token for an app user and signs in. authFacebook sends the token to
 * SocialPresenter with the "facebook" type. authSuccess stores the returned token and opens the
 * main activity. onFailure reports the error and then closes the current activity. initPresenter
 * has to run first to inject networkSocial and create the presenter.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.core.SocialView;
import com.welvatra.uquvibe.api.deps.DaggerSocialDeps;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkSocial;
import com.welvatra.uquvibe.api.networking.Response;
import com.welvatra.uquvibe.api.presenter.SocialPresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;

import javax.inject.Inject;

@EBean
public class SocialBeanPresenter extends BaseBeanPresenter implements SocialView<User> {

    private static final String FACEBOOK = "facebook";

    @Inject
    NetworkSocial networkSocial;

    private SocialPresenter socialPresenter;

    @AfterInject
    void initPresenter() {
        DaggerSocialDeps.builder().networkModule(new NetworkModule(activity)).build().inject(this);
        socialPresenter = new SocialPresenter(networkSocial, this);
    }

    public void authFacebook(String accessToken) {
        // The fixed type string is the only provider this bean sends.
        socialPresenter.auth(FACEBOOK, accessToken);
    }

    @Override
    public void authSuccess(User user) {
        // The token is saved before navigating, as in the email login.
        preferencesBean.saveToken(user.getToken());
        new NavigatorManager().getManagerMain(activity).moveFragmentTo(ResourceManager.MAIN_ACTIVITY);
    }

    /**
     * Shows the failure and closes the Facebook login, back to the auth screen.
     */
    @Override
    public void onFailure(Response err) {
        // The base handling runs first, so an unauthorized code still clears the token and starts
        // navigation before the activity finishes.
        super.onFailure(err);
        activity.finish();
    }
}
