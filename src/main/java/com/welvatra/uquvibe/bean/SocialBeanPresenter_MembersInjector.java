/*
 * A Dagger member injector that fills SocialBeanPresenter.networkSocial, calling the provider once
 * per injectMembers call. Both the constructor and the static create method take the provider. The
 * constructor's assert on it is checked only when assertions are enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkSocial;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkSocial field of SocialBeanPresenter from its provider.
 */
public final class SocialBeanPresenter_MembersInjector implements MembersInjector<SocialBeanPresenter> {
  private final Provider<NetworkSocial> networkSocialProvider;

  public SocialBeanPresenter_MembersInjector(Provider<NetworkSocial> networkSocialProvider) {  
    assert networkSocialProvider != null;
    this.networkSocialProvider = networkSocialProvider;
  }

  @Override
  public void injectMembers(SocialBeanPresenter instance) {  
    // Injecting into a null reference throws a NullPointerException before the provider is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkSocial = networkSocialProvider.get();
  }

  public static MembersInjector<SocialBeanPresenter> create(Provider<NetworkSocial> networkSocialProvider) {  
    return new SocialBeanPresenter_MembersInjector(networkSocialProvider);
  }
}
