/*
 * Supplies a ProfileBeanPresenter with a NetworkProfile. The NetworkModule held by the Builder
 * yields a Retrofit, which yields the Profile service, which yields the NetworkProfile.
 * ScopedProvider wraps each step, so one component builds each object at most once and reuses it
 * for every presenter it injects. The Builder must receive a module before build, and inject must
 * run before a presenter uses its injected members.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvideCallFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesNetworkProfileFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesProfileServiceFactory;
import com.welvatra.uquvibe.api.networking.NetworkProfile;
import com.welvatra.uquvibe.api.service.Profile;
import com.welvatra.uquvibe.bean.ProfileBeanPresenter;
import com.welvatra.uquvibe.bean.ProfileBeanPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerProfileDeps implements ProfileDeps {
  private Provider<Retrofit> provideCallProvider;
  private Provider<Profile> providesProfileServiceProvider;
  private Provider<NetworkProfile> providesNetworkProfileProvider;
  private MembersInjector<ProfileBeanPresenter> profileBeanPresenterMembersInjector;

  private DaggerProfileDeps(Builder builder) {
    // Checked only with JVM assertions on; the only caller, Builder.build, always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached by ScopedProvider, so this Retrofit is created once for the whole component.
    this.provideCallProvider =
        ScopedProvider.create(NetworkModule_ProvideCallFactory.create(builder.networkModule));

    // Placed after provideCallProvider because the factory takes that field's value at this
    // moment, and the value would be null if the order were reversed.
    this.providesProfileServiceProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesProfileServiceFactory.create(
                builder.networkModule, provideCallProvider));

    // Chains on the Profile service provider, so it too must follow the assignment above it.
    this.providesNetworkProfileProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesNetworkProfileFactory.create(
                builder.networkModule, providesProfileServiceProvider));

    // The NetworkProfile is obtained through the provider on demand, so creating the injector
    // builds nothing yet.
    this.profileBeanPresenterMembersInjector =
        ProfileBeanPresenter_MembersInjector.create(providesNetworkProfileProvider);
  }

  @Override
  public void inject(ProfileBeanPresenter profilePresenter) {
    profileBeanPresenterMembersInjector.injectMembers(profilePresenter);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public ProfileDeps build() {
      // Throws an IllegalStateException naming NetworkModule when no module was set.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null argument throws a NullPointerException here, so the field is either unset or holds
      // a real module.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
