/*
 * Builds and holds the object graph that supplies an ActiveBeanPresenter with a NetworkActive. The
 * NetworkModule given to the Builder feeds a chain of providers: first a Retrofit, then the Active
 * service made from it, then a NetworkActive made from that service. Each provider is wrapped in
 * ScopedProvider, so one component instance creates each object at most once, and every inject
 * call hands out the same NetworkActive. Callers must set the module on the Builder before build,
 * and must call inject on a presenter before it uses its injected members.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkActive;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvideCallFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesActiveServiceFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesNetworkActiveFactory;
import com.welvatra.uquvibe.api.service.Active;
import com.welvatra.uquvibe.bean.ActiveBeanPresenter;
import com.welvatra.uquvibe.bean.ActiveBeanPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerActiveDeps implements ActiveDeps {
  private Provider<Retrofit> provideCallProvider;
  private Provider<Active> providesActiveServiceProvider;
  private Provider<NetworkActive> providesNetworkActiveProvider;
  private MembersInjector<ActiveBeanPresenter> activeBeanPresenterMembersInjector;

  private DaggerActiveDeps(Builder builder) {
    // The assert runs only when JVM assertions are enabled; the private constructor is reached
    // only from Builder.build, which never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider caches the first value it gets, so this Retrofit is built once per component
    // and shared by the service provider below.
    this.provideCallProvider =
        ScopedProvider.create(NetworkModule_ProvideCallFactory.create(builder.networkModule));

    // This must be assigned after provideCallProvider because the factory captures that field's
    // current value; in the reverse order it would receive null.
    this.providesActiveServiceProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesActiveServiceFactory.create(
                builder.networkModule, provideCallProvider));

    this.providesNetworkActiveProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesNetworkActiveFactory.create(
                builder.networkModule, providesActiveServiceProvider));

    // The injector holds the provider rather than a value, so the NetworkActive is created on
    // first use, not during initialize.
    this.activeBeanPresenterMembersInjector =
        ActiveBeanPresenter_MembersInjector.create(providesNetworkActiveProvider);
  }

  @Override
  public void inject(ActiveBeanPresenter activesPresenter) {
    activeBeanPresenterMembersInjector.injectMembers(activesPresenter);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the module class when networkModule was
     * never set.
     */
    public ActiveDeps build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActiveDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull throws a NullPointerException on null, so a module once set is never null and
      // build's check only catches the unset case.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
