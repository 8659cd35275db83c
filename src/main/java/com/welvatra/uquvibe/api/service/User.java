/*
 * Declares one Retrofit multipart call that uploads an image part to profile/avatar/ with an
 * Authorization header and emits the resulting Avatar as an rx Observable.
 */
package com.welvatra.uquvibe.api.service;

import com.welvatra.uquvibe.api.domain.Avatar;

import okhttp3.MultipartBody;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface User {

    @Multipart
    @POST("profile/avatar/")
    Observable<Avatar> setAvatar(@Header("Authorization") String token, @Part MultipartBody.Part image);
}
