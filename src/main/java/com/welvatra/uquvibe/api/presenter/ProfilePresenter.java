/*
 * Reads and updates the profile for an access token through NetworkProfile and passes the result
 * to a ProfileView, showing a wait indicator while each request runs. Both callbacks remove the
 * indicator before reporting and then call onStop. The view must implement ProfileView for the
 * success casts to work.
 */
package com.welvatra.uquvibe.api.presenter;

import com.welvatra.uquvibe.api.core.BaseView;
import com.welvatra.uquvibe.api.core.ProfileView;
import com.welvatra.uquvibe.api.domain.Profile;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.NetworkProfile;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.presenter.core.Presenter;

import rx.Subscription;

public class ProfilePresenter extends Presenter<NetworkProfile, User> {

    public ProfilePresenter(NetworkProfile service, BaseView<User> view) {
        super(service, view);
    }

    public void getProfile(String accessToken) {
        view.showWait();
        Subscription subscription = service.getProfile(accessToken, new Service.Callback<User>() {
            @Override
            public void onSuccess(User user) {
                view.removeWait();
                ((ProfileView)view).getProfile(user);
                onStop();
            }

            @Override
            public void onError(NetworkError networkError) {
                view.removeWait();
                // Errors reach the view only as the app message taken from NetworkError.
                view.onFailure(networkError.getAppErrorMessage());
                onStop();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Profile here is the domain type, not the API interface of the same name that NetworkProfile
     * wraps. The success value is Void, so the view only learns that the update finished.
     */
    public void setProfile(String accessToken, Profile profile) {
        view.showWait();
        Subscription subscription = service.setProfile(accessToken, profile, new Service.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                view.removeWait();
                ((ProfileView)view).setProfile(response);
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
