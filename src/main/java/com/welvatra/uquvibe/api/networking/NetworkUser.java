/*
 * Uploads an avatar image as a multipart form part and reports the stored Avatar through a
 * Callback. It uses the same scheduling as the other network wrappers: the request runs on a new
 * thread, unsubscription happens on io, and results are delivered on the main thread.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.domain.Avatar;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.service.User;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkUser extends Service<User> {

    public NetworkUser(User networkService) {
        super(networkService);
    }

    public Subscription setAvatar(String accessToken, String avatarTitle, File avatar, final Callback<Avatar> callback) {
        return networkService.setAvatar(accessToken, MultipartBody.Part.createFormData("image", avatarTitle, RequestBody.create(MediaType.parse("image/*"), avatar)))
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Avatar>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Avatar avatar) {
                        callback.onSuccess(avatar);
                    }
                });
    }

}
