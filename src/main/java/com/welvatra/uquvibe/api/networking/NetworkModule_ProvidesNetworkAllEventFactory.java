/*
 * Produces NetworkEvents by handing the Events service from its provider to
 * NetworkModule.providesNetworkAllEvent each time get runs.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkAllEventFactory implements Factory<NetworkEvents> {
  private final NetworkModule module;
  private final Provider<Events> eventsProvider;

  /**
   * The asserts reject a null module or provider, but only with assertions enabled.
   */
  public NetworkModule_ProvidesNetworkAllEventFactory(NetworkModule module, Provider<Events> eventsProvider) {  
    assert module != null;
    this.module = module;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public NetworkEvents get() {  
    // If providesNetworkAllEvent yields null, checkNotNull throws NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(
        module.providesNetworkAllEvent(eventsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator typed as Factory<NetworkEvents>.
   */
  public static Factory<NetworkEvents> create(NetworkModule module, Provider<Events> eventsProvider) {  
    return new NetworkModule_ProvidesNetworkAllEventFactory(module, eventsProvider);
  }
}
