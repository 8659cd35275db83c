/*
 * Builds the Auth service by passing the Retrofit instance from its provider to
 * NetworkModule.providesAuthService whenever get is called.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAuthServiceFactory implements Factory<Auth> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Nulls are rejected here only through asserts, so runs without assertions enabled skip these
   * checks.
   */
  public NetworkModule_ProvidesAuthServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Auth get() {  
    // checkNotNull ensures that a null from providesAuthService is never handed to injection
    // sites.
    return Preconditions.checkNotNull(
        module.providesAuthService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Auth> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvidesAuthServiceFactory(module, retrofitProvider);
  }
}
