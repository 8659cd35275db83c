/*
 * A Dagger member injector that sets ActiveBeanPresenter's networkActive field, calling the
 * provider once per injectMembers call. The static create method and the constructor both take
 * that provider. The constructor's non-null check runs only when Java assertions are enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkActive;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkActive field of ActiveBeanPresenter from its provider.
 */
public final class ActiveBeanPresenter_MembersInjector implements MembersInjector<ActiveBeanPresenter> {
  private final Provider<NetworkActive> networkActiveProvider;

  public ActiveBeanPresenter_MembersInjector(Provider<NetworkActive> networkActiveProvider) {  
    assert networkActiveProvider != null;
    this.networkActiveProvider = networkActiveProvider;
  }

  @Override
  public void injectMembers(ActiveBeanPresenter instance) {  
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkActive = networkActiveProvider.get();
  }

  public static MembersInjector<ActiveBeanPresenter> create(Provider<NetworkActive> networkActiveProvider) {  
    return new ActiveBeanPresenter_MembersInjector(networkActiveProvider);
  }
}
