/*
 * A Dagger member injector that writes EventBeanPresenter's networkEvents field, asking the
 * provider once per injectMembers call. The static create method only wraps the constructor. The
 * constructor's provider check depends on assertions being enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkEvents field of EventBeanPresenter from its provider.
 */
public final class EventBeanPresenter_MembersInjector implements MembersInjector<EventBeanPresenter> {
  private final Provider<NetworkEvents> networkEventsProvider;

  public EventBeanPresenter_MembersInjector(Provider<NetworkEvents> networkEventsProvider) {  
    assert networkEventsProvider != null;
    this.networkEventsProvider = networkEventsProvider;
  }

  @Override
  public void injectMembers(EventBeanPresenter instance) {  
    // A null target raises a NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkEvents = networkEventsProvider.get();
  }

  public static MembersInjector<EventBeanPresenter> create(Provider<NetworkEvents> networkEventsProvider) {  
    return new EventBeanPresenter_MembersInjector(networkEventsProvider);
  }
}
