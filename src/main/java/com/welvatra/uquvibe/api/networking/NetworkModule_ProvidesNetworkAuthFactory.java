/*
 * Supplies NetworkAuth by resolving the Auth service through its provider and delegating to
 * NetworkModule.providesNetworkAuth.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkAuthFactory implements Factory<NetworkAuth> {
  private final NetworkModule module;
  private final Provider<Auth> authProvider;

  /**
   * The null checks here are asserts and are skipped when assertions are disabled.
   */
  public NetworkModule_ProvidesNetworkAuthFactory(NetworkModule module, Provider<Auth> authProvider) {  
    assert module != null;
    this.module = module;
    assert authProvider != null;
    this.authProvider = authProvider;
  }

  @Override
  public NetworkAuth get() {  
    // A null NetworkAuth is never returned; checkNotNull throws NullPointerException instead.
    return Preconditions.checkNotNull(
        module.providesNetworkAuth(authProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory for callers that expect Factory<NetworkAuth>.
   */
  public static Factory<NetworkAuth> create(NetworkModule module, Provider<Auth> authProvider) {  
    return new NetworkModule_ProvidesNetworkAuthFactory(module, authProvider);
  }
}
