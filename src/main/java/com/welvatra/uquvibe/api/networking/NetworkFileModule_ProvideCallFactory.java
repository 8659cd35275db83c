/*
 * Dagger factory that calls NetworkFileModule.provideCall on each get, so each get builds a new
 * Retrofit. A null result is rejected with a NullPointerException, and create builds one factory
 * per module.
 */
package com.welvatra.uquvibe.api.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit instance built by NetworkFileModule.
 */
public final class NetworkFileModule_ProvideCallFactory implements Factory<Retrofit> {
  private final NetworkFileModule module;

  public NetworkFileModule_ProvideCallFactory(NetworkFileModule module) {  
    // The assert runs only with assertions enabled; otherwise a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {  
    return Preconditions.checkNotNull(
        module.provideCall(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkFileModule module) {  
    return new NetworkFileModule_ProvideCallFactory(module);
  }
}
