/*
 * Retrofit service for email login and registration. Each request object becomes the JSON body;
 * login decodes a User and register decodes a Response.
 */
package com.welvatra.uquvibe.api.service;

import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.domain.api.domain.Login;
import com.welvatra.uquvibe.api.domain.api.domain.Register;
import com.welvatra.uquvibe.api.networking.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface Auth {

    @POST("auth/login/")
    Observable<User> login(@Body Login login);

    @POST("auth/register/")
    Observable<Response> register(@Body Register register);
}
