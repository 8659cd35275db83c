/*
 * Wires a SocialBeanPresenter to a NetworkSocial built from the NetworkModule given to the
 * Builder. The chain runs from a Retrofit, to the Social service created from it, to the
 * NetworkSocial that wraps that service. Each step sits in a ScopedProvider, so one component
 * instance makes each object once and hands the same NetworkSocial to every presenter it injects.
 * A module must be set before build, and inject must run before the presenter uses its injected
 * members.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvideCallFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesActiveSocialFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesNetworkSocialFactory;
import com.welvatra.uquvibe.api.networking.NetworkSocial;
import com.welvatra.uquvibe.api.service.Social;
import com.welvatra.uquvibe.bean.SocialBeanPresenter;
import com.welvatra.uquvibe.bean.SocialBeanPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSocialDeps implements SocialDeps {
  private Provider<Retrofit> provideCallProvider;
  private Provider<Social> providesActiveSocialProvider;
  private Provider<NetworkSocial> providesNetworkSocialProvider;
  private MembersInjector<SocialBeanPresenter> socialBeanPresenterMembersInjector;

  private DaggerSocialDeps(Builder builder) {
    // Runs only with assertions enabled; Builder.build is the only path here and never passes
    // null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first Retrofit it creates, so the Social service below always
    // receives the same one.
    this.provideCallProvider =
        ScopedProvider.create(NetworkModule_ProvideCallFactory.create(builder.networkModule));

    // The factory reads provideCallProvider as it stands now, so this must come after that
    // assignment or it would capture null.
    this.providesActiveSocialProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesActiveSocialFactory.create(
                builder.networkModule, provideCallProvider));

    // Built on the Social service provider, so it must follow that assignment as well.
    this.providesNetworkSocialProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesNetworkSocialFactory.create(
                builder.networkModule, providesActiveSocialProvider));

    // The injector resolves the provider when inject runs, so NetworkSocial is created on first
    // use.
    this.socialBeanPresenterMembersInjector =
        SocialBeanPresenter_MembersInjector.create(providesNetworkSocialProvider);
  }

  @Override
  public void inject(SocialBeanPresenter socialPresenter) {
    socialBeanPresenterMembersInjector.injectMembers(socialPresenter);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public SocialDeps build() {
      // Throws an IllegalStateException naming NetworkModule if the module was never set.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocialDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Rejects null with a NullPointerException, leaving only the unset case for build to catch.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
