/*
 * Dagger factory that builds a NetworkUser by passing the User service from its provider to
 * NetworkFileModule.providesNetworkUser on each get call.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkFileModule_ProvidesNetworkUserFactory implements Factory<NetworkUser> {
  private final NetworkFileModule module;
  private final Provider<User> userProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled.
   */
  public NetworkFileModule_ProvidesNetworkUserFactory(NetworkFileModule module, Provider<User> userProvider) {  
    assert module != null;
    this.module = module;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public NetworkUser get() {  
    // A null from the module method raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providesNetworkUser(userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkUser> create(NetworkFileModule module, Provider<User> userProvider) {  
    return new NetworkFileModule_ProvidesNetworkUserFactory(module, userProvider);
  }
}
