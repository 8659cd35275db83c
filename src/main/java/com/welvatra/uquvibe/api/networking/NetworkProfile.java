/*
 * Wraps the profile API so that callers get a profile read or write back as one callback instead
 * of an RxJava stream. Each method takes the Observable from the wrapped service and subscribes on
 * a fresh thread. It moves unsubscription to the io scheduler and delivers results on the Android
 * main thread. Each item then becomes onSuccess, and each error becomes onError wrapped in a
 * NetworkError. The returned Subscription is the caller's handle to cancel the request.
 */
package com.welvatra.uquvibe.api.networking;

import android.util.Log;

import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.service.Profile;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkProfile extends Service<Profile> {

    public NetworkProfile(Profile networkService) {
        super(networkService);
    }

    public Subscription getProfile(String accessToken, final Callback<User> callback) {
        // onErrorResumeNext(Observable::error) emits the same Throwable again, so every failure
        // still reaches onError below unchanged.
        return networkService.getProfile(accessToken)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<User>() {
                    // Completion is ignored and success is signalled only through onNext, so a
                    // stream that completes with no item calls neither callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(User profile) {
                        callback.onSuccess(profile);
                    }
                });
    }

    public Subscription setProfile(String accessToken, com.welvatra.uquvibe.api.domain.Profile profile, final Callback<Void> callback) {
        return networkService.setProfile(accessToken, profile)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Writes the raw Throwable to the debug log under the tag MyError before
                        // wrapping it; getProfile does not log its errors.
                        Log.d("MyError", " e : " + e);
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Void response) {
                        callback.onSuccess(response);
                    }
                });
    }

}
