/*
 * Retrofit service that posts the activation body to auth/activate/ and decodes the reply as a
 * User.
 */
package com.welvatra.uquvibe.api.service;

import com.google.gson.JsonObject;
import com.welvatra.uquvibe.api.domain.User;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface Active {

    @POST("auth/activate/")
    Observable<User> getActive(@Body JsonObject code);
}
