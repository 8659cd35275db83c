/*
 * Produces the Events service: each get resolves Retrofit through the provider, then calls
 * NetworkModule.providesAllEventService with it.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAllEventServiceFactory implements Factory<Events> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Guards both dependencies with asserts, which take effect only when assertions are enabled.
   */
  public NetworkModule_ProvidesAllEventServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Events get() {  
    // A null from the module is not injected; checkNotNull throws NullPointerException with the
    // message instead.
    return Preconditions.checkNotNull(
        module.providesAllEventService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience constructor exposed as Factory<Events>.
   */
  public static Factory<Events> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvidesAllEventServiceFactory(module, retrofitProvider);
  }
}
