/*
 * A Dagger member injector for AuthBeanPresenter that assigns its networkAuth field, asking the
 * provider once per injectMembers call. create is a static shortcut for the constructor. The
 * constructor's assert on the provider only takes effect when assertions are enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkAuth field of AuthBeanPresenter from its provider.
 */
public final class AuthBeanPresenter_MembersInjector implements MembersInjector<AuthBeanPresenter> {
  private final Provider<NetworkAuth> networkAuthProvider;

  public AuthBeanPresenter_MembersInjector(Provider<NetworkAuth> networkAuthProvider) {  
    assert networkAuthProvider != null;
    this.networkAuthProvider = networkAuthProvider;
  }

  @Override
  public void injectMembers(AuthBeanPresenter instance) {  
    // Injecting into null fails fast with a NullPointerException, and the provider is left
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkAuth = networkAuthProvider.get();
  }

  public static MembersInjector<AuthBeanPresenter> create(Provider<NetworkAuth> networkAuthProvider) {  
    return new AuthBeanPresenter_MembersInjector(networkAuthProvider);
  }
}
