/*
 * Retrofit declarations behind NetworkEvents. Each one sends the token as the Authorization header
 * and returns an Observable of the decoded body.
 */
package com.welvatra.uquvibe.api.service;

import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.Response;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface Events {

    /**
     * page is a String, sent as ?page=, for example page=2.
     */
    @GET("events/")
    Observable<Head<List<Event>>> getAllEvents(@Header("Authorization") String token, @Query("page") String page);

    @GET("events/{id}/")
    Observable<Event> getEventById(@Header("Authorization") String token, @Path("id") int eventId);

    /**
     * Both query values are strings, so their format is up to the caller and the server; the reply
     * is a plain list with no Head.
     */
    @GET("events/map/")
    Observable<List<Event>> getAllEventsForMap(@Header("Authorization") String token,
                                               @Query("coordinates") String coordinates,
                                               @Query("distanceKm") String distanceKm);

    @DELETE("events/{id}/bookmark/")
    Observable<Response> deleteEventBookmark(@Header("Authorization") String token, @Path("id") int eventId);
}
