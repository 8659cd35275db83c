/*
 * Creates NetworkSocial by resolving the Social service through its provider and passing it to
 * NetworkModule.providesNetworkSocial.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkSocialFactory implements Factory<NetworkSocial> {
  private final NetworkModule module;
  private final Provider<Social> socialProvider;

  /**
   * Null arguments are detected only by asserts, which run when assertions are enabled.
   */
  public NetworkModule_ProvidesNetworkSocialFactory(NetworkModule module, Provider<Social> socialProvider) {  
    assert module != null;
    this.module = module;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public NetworkSocial get() {  
    // A null NetworkSocial from the module is rejected with NullPointerException and the given
    // message.
    return Preconditions.checkNotNull(
        module.providesNetworkSocial(socialProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator typed as Factory<NetworkSocial>.
   */
  public static Factory<NetworkSocial> create(NetworkModule module, Provider<Social> socialProvider) {  
    return new NetworkModule_ProvidesNetworkSocialFactory(module, socialProvider);
  }
}
