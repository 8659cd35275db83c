/*
 * Uploads a new avatar file for the given access token and hands the stored Avatar to a UserView.
 * NetworkUser builds the multipart part from avatarTitle and the file, so this class only manages
 * the wait indicator, the result hand-off and onStop.
 */
package com.welvatra.uquvibe.api.presenter;

import com.welvatra.uquvibe.api.core.BaseView;
import com.welvatra.uquvibe.api.core.UserView;
import com.welvatra.uquvibe.api.domain.Avatar;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.NetworkUser;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.presenter.core.Presenter;

import java.io.File;

import rx.Subscription;

public class UserPresenter extends Presenter<NetworkUser, User> {

    public UserPresenter(NetworkUser service, BaseView<User> view) {
        super(service, view);
    }

    /**
     * The view must implement UserView for the success cast to work. The callback's avatar
     * parameter shadows the File argument of the same name.
     */
    public void setAvatar(String accessToken, String avatarTitle, File avatar) {
        view.showWait();
        Subscription subscription = service.setAvatar(accessToken, avatarTitle, avatar, new Service.Callback<Avatar>() {
            @Override
            public void onSuccess(Avatar avatar) {
                view.removeWait();
                ((UserView)view).setAvatar(avatar);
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
