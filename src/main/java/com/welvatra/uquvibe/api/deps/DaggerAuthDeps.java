/*
 * Wires an AuthBeanPresenter to a NetworkAuth. It builds a provider chain from the NetworkModule
 * held by the Builder: a Retrofit, then the Auth service made from it, then a NetworkAuth wrapping
 * that service. ScopedProvider caches each link, so within one component every inject call shares
 * a single Retrofit, Auth and NetworkAuth. The Builder must receive a module before build, and a
 * presenter must be passed to inject before it relies on its injected members.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkAuth;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvideCallFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesAuthServiceFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesNetworkAuthFactory;
import com.welvatra.uquvibe.api.service.Auth;
import com.welvatra.uquvibe.bean.AuthBeanPresenter;
import com.welvatra.uquvibe.bean.AuthBeanPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAuthDeps implements AuthDeps {
  private Provider<Retrofit> provideCallProvider;
  private Provider<Auth> providesAuthServiceProvider;
  private Provider<NetworkAuth> providesNetworkAuthProvider;
  private MembersInjector<AuthBeanPresenter> authBeanPresenterMembersInjector;

  private DaggerAuthDeps(Builder builder) {
    // Only checked when assertions are enabled; the sole caller, Builder.build, always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached by ScopedProvider, so this component creates at most one Retrofit, however many
    // presenters it injects.
    this.provideCallProvider =
        ScopedProvider.create(NetworkModule_ProvideCallFactory.create(builder.networkModule));

    // Order matters: the factory is handed provideCallProvider as it stands now, so that field
    // must already be assigned or the Auth factory would hold null.
    this.providesAuthServiceProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesAuthServiceFactory.create(
                builder.networkModule, provideCallProvider));

    this.providesNetworkAuthProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesNetworkAuthFactory.create(
                builder.networkModule, providesAuthServiceProvider));

    // Receives the provider, not an instance, so the NetworkAuth is built lazily when the first
    // presenter is injected.
    this.authBeanPresenterMembersInjector =
        AuthBeanPresenter_MembersInjector.create(providesNetworkAuthProvider);
  }

  @Override
  public void inject(AuthBeanPresenter authPresenter) {
    authBeanPresenterMembersInjector.injectMembers(authPresenter);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public AuthDeps build() {
      // Rejects a build with no module by throwing an IllegalStateException whose message names
      // NetworkModule.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null argument throws a NullPointerException here, so networkModule stays either unset or
      // non-null.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
