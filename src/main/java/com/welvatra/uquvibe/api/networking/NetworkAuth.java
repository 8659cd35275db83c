/*
 * Wraps the Auth Retrofit service with the same threading in both methods. Each call subscribes on
 * a new thread and reports on the Android main thread. The callback gets either the decoded body
 * through onSuccess or the failure wrapped in NetworkError through onError. login yields the User
 * with its token and register yields a Response, and each returns the Subscription so the caller
 * can cancel.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.domain.api.domain.Login;
import com.welvatra.uquvibe.api.domain.api.domain.Register;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.service.Auth;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkAuth extends Service<Auth> {

    public NetworkAuth(Auth networkService) {
        super(networkService);
    }

    /**
     * The Login object becomes the JSON body; an HTTP error status, such as a refused login,
     * arrives in onError rather than onNext.
     */
    public Subscription login(Login login, final Callback<User> callback) {
        return networkService.login(login)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A call ends in either this or onNext, so the callback hears at most once per
                    // request.
                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(User user) {
                        callback.onSuccess(user);
                    }
                });
    }

    public Subscription register(Register register, final Callback<Response> callback) {
        return networkService.register(register)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Response response) {
                        callback.onSuccess(response);
                    }
                });
    }
}
