/*
 * Retrofit service that reads the bookmarked events page by page and bookmarks one event by id;
 * both calls send the token in the Authorization header.
 */
package com.welvatra.uquvibe.api.service;

import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface Bookmark {

    @GET("bookmarks/")
    Observable<Head<List<Event>>> getBookmarks(@Header("Authorization") String token, @Query("page") int page);

    /**
     * Void means the reply body is ignored, and only success or failure counts.
     */
    @POST("events/{id}/bookmark/")
    Observable<Void> setEventBookmark(@Header("Authorization") String token, @Path("id") int eventId);
}
