/*
 * A Dagger member injector that writes UserBeanPresenter's networkUser field, asking the provider
 * once per injectMembers call. The static create method delegates to the constructor. The
 * constructor's null check on the provider runs only when Java assertions are enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkUser;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkUser field of UserBeanPresenter from its provider.
 */
public final class UserBeanPresenter_MembersInjector implements MembersInjector<UserBeanPresenter> {
  private final Provider<NetworkUser> networkUserProvider;

  public UserBeanPresenter_MembersInjector(Provider<NetworkUser> networkUserProvider) {  
    assert networkUserProvider != null;
    this.networkUserProvider = networkUserProvider;
  }

  @Override
  public void injectMembers(UserBeanPresenter instance) {  
    // A null target is refused with a NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkUser = networkUserProvider.get();
  }

  public static MembersInjector<UserBeanPresenter> create(Provider<NetworkUser> networkUserProvider) {  
    return new UserBeanPresenter_MembersInjector(networkUserProvider);
  }
}
