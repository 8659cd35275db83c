/*
 * Builds NetworkProfile from the Profile service supplied by its provider, delegating construction
 * to NetworkModule.providesNetworkProfile.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkProfileFactory implements Factory<NetworkProfile> {
  private final NetworkModule module;
  private final Provider<Profile> profileProvider;

  /**
   * The asserts catch a null module or provider only when assertions are enabled.
   */
  public NetworkModule_ProvidesNetworkProfileFactory(NetworkModule module, Provider<Profile> profileProvider) {  
    assert module != null;
    this.module = module;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  @Override
  public NetworkProfile get() {  
    // The Profile service is fetched on each get; a null result from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesNetworkProfile(profileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that returns Factory<NetworkProfile>.
   */
  public static Factory<NetworkProfile> create(NetworkModule module, Provider<Profile> profileProvider) {  
    return new NetworkModule_ProvidesNetworkProfileFactory(module, profileProvider);
  }
}
