/*
 * Creates NetworkActive wrappers by resolving the Active service through its provider and passing
 * it to NetworkModule.providesNetworkActive.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkActiveFactory implements Factory<NetworkActive> {
  private final NetworkModule module;
  private final Provider<Active> activeProvider;

  /**
   * Null dependencies trip the asserts only when assertions are enabled.
   */
  public NetworkModule_ProvidesNetworkActiveFactory(NetworkModule module, Provider<Active> activeProvider) {  
    assert module != null;
    this.module = module;
    assert activeProvider != null;
    this.activeProvider = activeProvider;
  }

  @Override
  public NetworkActive get() {  
    // The Active service is resolved first; a null wrapper from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesNetworkActive(activeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory as Factory<NetworkActive>.
   */
  public static Factory<NetworkActive> create(NetworkModule module, Provider<Active> activeProvider) {  
    return new NetworkModule_ProvidesNetworkActiveFactory(module, activeProvider);
  }
}
