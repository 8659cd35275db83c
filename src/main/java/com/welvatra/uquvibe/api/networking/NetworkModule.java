/*
 * Dagger module for the main API. It builds one Retrofit with Gson conversion and an RxJava call
 * adapter, and from it each service interface gets a generated implementation, which is then
 * wrapped in its Network class. Every provider is @Singleton, so within a component each service
 * and wrapper is built once and shared. retrofit is static and package-private so that
 * NetworkFileModule builds an identical client.
 */
package com.welvatra.uquvibe.api.networking;

import android.content.Context;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.api.service.Active;
import com.welvatra.uquvibe.api.service.Auth;
import com.welvatra.uquvibe.api.service.Bookmark;
import com.welvatra.uquvibe.api.service.Events;
import com.welvatra.uquvibe.api.service.Profile;
import com.welvatra.uquvibe.api.service.Social;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's address is the base_url string resource.
 */
@Module
public class NetworkModule {

    private final String baseUrl;

    public NetworkModule(Context context) {
        baseUrl = context.getString(R.string.base_url);
    }

    /**
     * Retrofit requires a base URL with a path to end in a slash, since relative paths such as
     * auth/login/ are resolved against it.
     */
    static Retrofit retrofit(String baseUrl) {
        // Gson maps bodies to the domain classes, honouring their @SerializedName keys. The RxJava
        // adapter lets service methods return Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideCall() {
        // Each call builds a new client; @Singleton keeps Dagger from calling it more than once
        // per component.
        return retrofit(baseUrl);
    }

    @Provides
    @Singleton
    Auth providesAuthService(Retrofit retrofit) {
        return retrofit.create(Auth.class);
    }

    @Provides
    @Singleton
    NetworkAuth providesNetworkAuth(Auth auth) {
        return new NetworkAuth(auth);
    }

    @Provides
    @Singleton
    Active providesActiveService(Retrofit retrofit) {
        return retrofit.create(Active.class);
    }

    @Provides
    @Singleton
    NetworkActive providesNetworkActive(Active active) {
        return new NetworkActive(active);
    }

    @Provides
    @Singleton
    Social providesActiveSocial(Retrofit retrofit) {
        return retrofit.create(Social.class);
    }

    @Provides
    @Singleton
    NetworkSocial providesNetworkSocial(Social social) {
        return new NetworkSocial(social);
    }

    @Provides
    @Singleton
    Profile providesProfileService(Retrofit retrofit) {
        return retrofit.create(Profile.class);
    }

    @Provides
    @Singleton
    NetworkProfile providesNetworkProfile(Profile profile) {
        return new NetworkProfile(profile);
    }

    @Provides
    @Singleton
    Events providesAllEventService(Retrofit retrofit) {
        return retrofit.create(Events.class);
    }

    @Provides
    @Singleton
    NetworkEvents providesNetworkAllEvent(Events events) {
        return new NetworkEvents(events);
    }

    @Provides
    @Singleton
    public Bookmark providesBookmarkService(Retrofit retrofit) {
        return retrofit.create(Bookmark.class);
    }

    @Provides
    @Singleton
    public NetworkBookmark providesNetworkBookmark(Bookmark bookmark) {
        return new NetworkBookmark(bookmark);
    }
}
