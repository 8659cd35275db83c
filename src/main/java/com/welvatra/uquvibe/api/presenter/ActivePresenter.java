/*
 * Runs the activation request for a hash and hands the returned user to the view, showing a wait
 * indicator while the request is in flight.
 */
package com.welvatra.uquvibe.api.presenter;

import com.welvatra.uquvibe.api.core.ActiveView;
import com.welvatra.uquvibe.api.core.BaseView;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkActive;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.presenter.core.Presenter;

import rx.Subscription;

public class ActivePresenter extends Presenter<NetworkActive, User> {

    public ActivePresenter(NetworkActive service, BaseView<User> view) {
        super(service, view);
    }

    /**
     * The view passed to the constructor must also implement ActiveView, or the cast in onSuccess
     * throws ClassCastException. Each outcome first removes the wait indicator, then reports to
     * the view, then calls onStop.
     */
    public void getActive(String activeHash) {
        view.showWait();
        Subscription subscription = service.getActive(activeHash, new Service.Callback<User>() {
            @Override
            public void onSuccess(User user) {
                view.removeWait();
                ((ActiveView)view).getActive(user);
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
