/*
 * Dagger factory that turns the Retrofit instance from its provider into the User service via
 * NetworkFileModule.providesUser, resolving Retrofit again on every get call.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkFileModule_ProvidesUserFactory implements Factory<User> {
  private final NetworkFileModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and provider; the null checks are asserts, so they do nothing unless
   * assertions are enabled.
   */
  public NetworkFileModule_ProvidesUserFactory(NetworkFileModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public User get() {  
    // Preconditions.checkNotNull throws NullPointerException if providesUser returns null.
    return Preconditions.checkNotNull(
        module.providesUser(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<User> create(NetworkFileModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkFileModule_ProvidesUserFactory(module, retrofitProvider);
  }
}
