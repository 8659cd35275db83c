/*
 * Declares one Retrofit call that posts a form-encoded access token to auth/social/{type}/ and
 * emits the signed-in User as an rx Observable.
 */
package com.welvatra.uquvibe.api.service;

import com.welvatra.uquvibe.api.domain.User;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface Social {

    @FormUrlEncoded
    @POST("auth/social/{type}/")
    Observable<User> auth(@Path("type") String authType, @Field("access_token") String accessToken);
}
