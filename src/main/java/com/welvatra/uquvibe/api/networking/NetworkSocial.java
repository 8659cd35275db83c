/*
 * Sends a social sign-in request through the wrapped service and reports the resulting user
 * through a Callback instead of an RxJava stream. The request runs on a new thread and
 * unsubscription happens on the io scheduler. Both outcomes are delivered on the Android main
 * thread, so the callback may touch views directly.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.service.Social;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkSocial extends Service<Social> {

    public NetworkSocial(Social networkService) {
        super(networkService);
    }

    /**
     * authType and accessToken are passed through unchanged, and any failure arrives as a
     * NetworkError wrapping the original Throwable.
     */
    public Subscription auth(String authType, String accessToken, final Callback<User> callback) {
        return networkService.auth(authType, accessToken)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(User response) {
                        callback.onSuccess(response);
                    }
                });
    }

}
