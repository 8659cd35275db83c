/*
 * Produces the Profile service by resolving Retrofit from its provider and calling
 * NetworkModule.providesProfileService on every get.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesProfileServiceFactory implements Factory<Profile> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts on the module and provider apply only when assertions are enabled.
   */
  public NetworkModule_ProvidesProfileServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Profile get() {  
    // A null from providesProfileService triggers NullPointerException with the message shown
    // rather than a null injection.
    return Preconditions.checkNotNull(
        module.providesProfileService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that returns Factory<Profile>.
   */
  public static Factory<Profile> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvidesProfileServiceFactory(module, retrofitProvider);
  }
}
