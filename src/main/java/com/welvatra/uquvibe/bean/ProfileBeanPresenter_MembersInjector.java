/*
 * A Dagger member injector that assigns ProfileBeanPresenter's networkProfile field, asking the
 * provider for a value on each injectMembers call. create is a static wrapper around the
 * constructor. The constructor guards against a null provider with an assert, which Java checks
 * only when assertions are enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkProfile field of ProfileBeanPresenter from its provider.
 */
public final class ProfileBeanPresenter_MembersInjector implements MembersInjector<ProfileBeanPresenter> {
  private final Provider<NetworkProfile> networkProfileProvider;

  public ProfileBeanPresenter_MembersInjector(Provider<NetworkProfile> networkProfileProvider) {  
    assert networkProfileProvider != null;
    this.networkProfileProvider = networkProfileProvider;
  }

  @Override
  public void injectMembers(ProfileBeanPresenter instance) {  
    // A null instance triggers a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkProfile = networkProfileProvider.get();
  }

  public static MembersInjector<ProfileBeanPresenter> create(Provider<NetworkProfile> networkProfileProvider) {  
    return new ProfileBeanPresenter_MembersInjector(networkProfileProvider);
  }
}
