/*
 * Supplies a UserBeanPresenter with a NetworkUser, built from NetworkFileModule rather than the
 * NetworkModule the sibling components use. The module in the Builder yields a Retrofit, which
 * yields the service-layer User, which yields the NetworkUser. Each step is wrapped in
 * ScopedProvider, so one component builds each object once and shares it across inject calls. The
 * service-layer User is a different type from the domain User that ActiveView receives. The module
 * must be set before build, and inject must precede any use of the presenter's injected members.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkFileModule;
import com.welvatra.uquvibe.api.networking.NetworkFileModule_ProvideCallFactory;
import com.welvatra.uquvibe.api.networking.NetworkFileModule_ProvidesNetworkUserFactory;
import com.welvatra.uquvibe.api.networking.NetworkFileModule_ProvidesUserFactory;
import com.welvatra.uquvibe.api.networking.NetworkUser;
import com.welvatra.uquvibe.api.service.User;
import com.welvatra.uquvibe.bean.UserBeanPresenter;
import com.welvatra.uquvibe.bean.UserBeanPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerUserDeps implements UserDeps {
  private Provider<Retrofit> provideCallProvider;
  private Provider<User> providesUserProvider;
  private Provider<NetworkUser> providesNetworkUserProvider;
  private MembersInjector<UserBeanPresenter> userBeanPresenterMembersInjector;

  private DaggerUserDeps(Builder builder) {
    // Effective only with assertions on; the constructor is private and called only from
    // Builder.build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached by ScopedProvider, so this component makes a single Retrofit from the file module.
    this.provideCallProvider =
        ScopedProvider.create(
            NetworkFileModule_ProvideCallFactory.create(builder.networkFileModule));

    // This must follow provideCallProvider's assignment because the factory stores that field's
    // current value, which would otherwise be null.
    this.providesUserProvider =
        ScopedProvider.create(
            NetworkFileModule_ProvidesUserFactory.create(
                builder.networkFileModule, provideCallProvider));

    this.providesNetworkUserProvider =
        ScopedProvider.create(
            NetworkFileModule_ProvidesNetworkUserFactory.create(
                builder.networkFileModule, providesUserProvider));

    // The injector holds the provider, so the NetworkUser is created when the first presenter is
    // injected.
    this.userBeanPresenterMembersInjector =
        UserBeanPresenter_MembersInjector.create(providesNetworkUserProvider);
  }

  @Override
  public void inject(UserBeanPresenter userPresenter) {
    userBeanPresenterMembersInjector.injectMembers(userPresenter);
  }

  public static final class Builder {
    private NetworkFileModule networkFileModule;

    private Builder() {}

    public UserDeps build() {
      // Fails with an IllegalStateException naming NetworkFileModule when the setter was never
      // called.
      if (networkFileModule == null) {
        throw new IllegalStateException(
            NetworkFileModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserDeps(this);
    }

    public Builder networkFileModule(NetworkFileModule networkFileModule) {
      // A null module throws a NullPointerException at once, so build's check covers only the
      // never-set case.
      this.networkFileModule = Preconditions.checkNotNull(networkFileModule);
      return this;
    }
  }
}
