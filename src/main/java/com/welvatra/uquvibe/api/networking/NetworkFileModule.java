/*
 * Dagger module that builds its own Retrofit through NetworkModule.retrofit with the base_url
 * resource. From it, it provides the User service and its NetworkUser wrapper as singletons.
 */
package com.welvatra.uquvibe.api.networking;

import android.content.Context;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.api.service.User;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * File uploads: the User service on the same server as NetworkModule.
 */
@Module
public class NetworkFileModule {

    private final String baseUrl;

    public NetworkFileModule(Context context) {
        baseUrl = context.getString(R.string.base_url);
    }

    @Provides
    @Singleton
    Retrofit provideCall() {
        // Reusing the shared builder gives this client the same Gson and RxJava setup as
        // NetworkModule.
        return NetworkModule.retrofit(baseUrl);
    }

    @Provides
    @Singleton
    User providesUser(Retrofit retrofit) {
        return retrofit.create(User.class);
    }

    @Provides
    @Singleton
    NetworkUser providesNetworkUser(User user) {
        return new NetworkUser(user);
    }
}
