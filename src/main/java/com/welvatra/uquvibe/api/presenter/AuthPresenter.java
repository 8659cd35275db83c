/*
 * Drives login and registration. Each call shows the wait indicator and sends the request through
 * NetworkAuth. When the callback fires, it removes the indicator, passes the result or the error
 * message to the view, and calls onStop. The view must implement AuthView as well as BaseView,
 * because both success paths cast to it.
 */
package com.welvatra.uquvibe.api.presenter;

import com.welvatra.uquvibe.api.core.AuthView;
import com.welvatra.uquvibe.api.core.BaseView;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.domain.api.domain.Login;
import com.welvatra.uquvibe.api.domain.api.domain.Register;
import com.welvatra.uquvibe.api.networking.NetworkAuth;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.Response;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.presenter.core.Presenter;

import rx.Subscription;

public class AuthPresenter extends Presenter<NetworkAuth, User> {

    public AuthPresenter(NetworkAuth service, BaseView<User> view) {
        super(service, view);
    }

    public void login(Login login) {
        view.showWait();
        Subscription subscription = service.login(login, new Service.Callback<User>() {
            @Override
            public void onSuccess(User user) {
                view.removeWait();
                ((AuthView)view).authSuccess(user);
                onStop();
            }

            @Override
            public void onError(NetworkError networkError) {
                view.removeWait();
                // Only the app-level message from NetworkError reaches the view, not the
                // underlying Throwable.
                view.onFailure(networkError.getAppErrorMessage());
                onStop();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Registration yields a Response rather than a User, so its callback is typed separately from
     * the presenter's User view type.
     */
    public void register(Register register) {
        view.showWait();
        Subscription subscription = service.register(register, new Service.Callback<Response>() {
            @Override
            public void onSuccess(Response response) {
                view.removeWait();
                ((AuthView)view).registerSuccess(response);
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
