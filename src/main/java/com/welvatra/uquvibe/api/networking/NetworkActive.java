/*
 * Wraps the Active Retrofit service. getActive starts the request on a new thread, delivers the
 * result on the Android main thread and gives the callback either the User or the failure wrapped
 * in NetworkError. The returned Subscription lets the caller cancel the call.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.service.Active;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkActive extends Service<Active> {

    public NetworkActive(Active networkService) {
        super(networkService);
    }

    /**
     * Sends the activation hash of the sign-up mail as {"code": hash}.
     */
    public Subscription getActive(String activeHash, final Callback<User> callback) {
        // convert comes from the Service base. subscribeOn keeps the request off the main thread
        // so the UI never waits on the network.
        return networkService.getActive(convert(activeHash, "code"))
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<User>() {
                    // Nothing to do here, since the single User was already passed on in onNext.
                    @Override
                    public void onCompleted() {
                    }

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
}
