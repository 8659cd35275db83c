/*
 * Dagger factory whose get calls NetworkModule.provideCall each time and throws
 * NullPointerException if the result is null; the static create wraps a module.
 */
package com.welvatra.uquvibe.api.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit instance built by NetworkModule.
 */
public final class NetworkModule_ProvideCallFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideCallFactory(NetworkModule module) {  
    // Active only with assertions enabled; otherwise a null module fails at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {  
    return Preconditions.checkNotNull(
        module.provideCall(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module) {  
    return new NetworkModule_ProvideCallFactory(module);
  }
}
