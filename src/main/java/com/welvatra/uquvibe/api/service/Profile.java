/*
 * Retrofit service for the signed-in profile. The GET returns a User holding the profile, and the
 * PUT sends a domain Profile as the body and ignores the reply.
 */
package com.welvatra.uquvibe.api.service;

import com.welvatra.uquvibe.api.domain.User;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import rx.Observable;

/**
 * The token is sent as PreferencesBean stores it: "Token &lt;key&gt;".
 */
public interface Profile {

    @GET("profile/")
    Observable<User> getProfile(@Header("Authorization") String token);

    @PUT("profile/")
    Observable<Void> setProfile(@Header("Authorization") String token, @Body com.welvatra.uquvibe.api.domain.Profile profile);
}
