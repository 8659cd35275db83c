/*
 * Starts a social sign-in with a provider type and that provider's access token. It then passes
 * the returned user to a SocialView, or the error message to onFailure. The wait indicator is
 * shown before the request and removed in both callbacks before the view is told, and onStop runs
 * last.
 */
package com.welvatra.uquvibe.api.presenter;

import com.welvatra.uquvibe.api.core.BaseView;
import com.welvatra.uquvibe.api.core.SocialView;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.NetworkSocial;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.presenter.core.Presenter;

import rx.Subscription;

public class SocialPresenter extends Presenter<NetworkSocial, User> {

    public SocialPresenter(NetworkSocial service, BaseView<User> view) {
        super(service, view);
    }

    /**
     * The view must implement SocialView, or the success cast throws ClassCastException.
     */
    public void auth(String authType, String accessToken) {
        view.showWait();
        Subscription subscription = service.auth(authType, accessToken, new Service.Callback<User>() {
            @Override
            public void onSuccess(User user) {
                view.removeWait();
                ((SocialView)view).authSuccess(user);
                onStop();
            }

            @Override
            public void onError(NetworkError networkError) {
                view.removeWait();
                view.onFailure(networkError.getAppErrorMessage());
                onStop();
            }
        });
        subscriptions.add(subscription);
    }

}
