/*
 * Sets a PointsPresenter's networkEvents field from a Provider each time injectMembers runs, and
 * create wraps one provider in a new injector.
 */
package com.welvatra.uquvibe.bean.map;

import com.welvatra.uquvibe.api.networking.NetworkEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkEvents field of PointsPresenter from its provider.
 */
public final class PointsPresenter_MembersInjector implements MembersInjector<PointsPresenter> {
  private final Provider<NetworkEvents> networkEventsProvider;

  public PointsPresenter_MembersInjector(Provider<NetworkEvents> networkEventsProvider) {  
    // The assert only runs when assertions are enabled, so a null provider can otherwise get
    // through and fail later, at the first injection.
    assert networkEventsProvider != null;
    this.networkEventsProvider = networkEventsProvider;
  }

  @Override
  public void injectMembers(PointsPresenter instance) {  
    // A null instance is refused before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider decides whether instances share one
    // NetworkEvents.
    instance.networkEvents = networkEventsProvider.get();
  }

  public static MembersInjector<PointsPresenter> create(Provider<NetworkEvents> networkEventsProvider) {  
    return new PointsPresenter_MembersInjector(networkEventsProvider);
  }
}
