/*
 * Activates an account from a hash and, on success, stores the returned token and opens the
 * sign-up data fragment with it. initPresenter builds a Dagger component to fill networkActive,
 * then wraps that field in an ActivePresenter that reports back through getActive. activate relies
 * on that setup, because activePresenter is null until initPresenter has run.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.core.ActiveView;
import com.welvatra.uquvibe.api.deps.DaggerActiveDeps;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkActive;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.presenter.ActivePresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;

import javax.inject.Inject;

/**
 * Activates the account of the sign-up mail's link, then opens the profile form signed in.
 */
@EBean
public class ActiveBeanPresenter extends BaseBeanPresenter implements ActiveView<User> {

    @Inject
    NetworkActive networkActive;

    private ActivePresenter activePresenter;

    @AfterInject
    void initPresenter() {
        // Dagger fills networkActive here, and this must come before the next line, which passes
        // that field to the presenter.
        DaggerActiveDeps.builder().networkModule(new NetworkModule(activity)).build().inject(this);
        activePresenter = new ActivePresenter(networkActive, this);
    }

    public void activate(String activeHash) {
        activePresenter.getActive(activeHash);
    }

    @Override
    public void getActive(User active) {
        // The token is saved before navigating, and the fragment argument is then read back from
        // preferences rather than taken from the response.
        preferencesBean.saveToken(active.getToken());
        new NavigatorManager().getManagerMain(activity)
                .moveFragmentTo(ResourceManager.SING_UP_DATA_FRAGMENT, preferencesBean.getToken());
    }
}
