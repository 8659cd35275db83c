/*
 * Factory for the Active service interface: get resolves Retrofit from its provider and hands it
 * to NetworkModule.providesActiveService.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesActiveServiceFactory implements Factory<Active> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Null arguments are caught only by asserts, which run solely with assertions enabled.
   */
  public NetworkModule_ProvidesActiveServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Active get() {  
    // Rejects a null service with NullPointerException, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providesActiveService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns the factory typed as Factory<Active>.
   */
  public static Factory<Active> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvidesActiveServiceFactory(module, retrofitProvider);
  }
}
