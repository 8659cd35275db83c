/*
 * A Dagger member injector that sets EventPreviewPresenter's networkEvents field, calling the
 * provider once per injectMembers call. The constructor and the static create factory both accept
 * that provider. The constructor's non-null check applies only when assertions are enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkEvents field of EventPreviewPresenter from its provider.
 */
public final class EventPreviewPresenter_MembersInjector implements MembersInjector<EventPreviewPresenter> {
  private final Provider<NetworkEvents> networkEventsProvider;

  public EventPreviewPresenter_MembersInjector(Provider<NetworkEvents> networkEventsProvider) {  
    assert networkEventsProvider != null;
    this.networkEventsProvider = networkEventsProvider;
  }

  @Override
  public void injectMembers(EventPreviewPresenter instance) {  
    // The guard throws a NullPointerException on a null instance before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkEvents = networkEventsProvider.get();
  }

  public static MembersInjector<EventPreviewPresenter> create(Provider<NetworkEvents> networkEventsProvider) {  
    return new EventPreviewPresenter_MembersInjector(networkEventsProvider);
  }
}
