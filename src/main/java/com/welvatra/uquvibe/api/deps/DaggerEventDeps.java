/*
 * Wires three presenters, EventBeanPresenter, PointsPresenter and EventPreviewPresenter, to one
 * shared NetworkEvents. The NetworkModule in the Builder drives a provider chain: a Retrofit, then
 * the Events service built from it, then a NetworkEvents wrapping that service. Each link is a
 * ScopedProvider, so within one component instance all three presenter types receive the very same
 * NetworkEvents. This sharing holds only per component; a second built component creates its own
 * Retrofit, service and NetworkEvents. The module must be set before build, and each presenter
 * must pass through the matching inject overload before it uses its injected members.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkEvents;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvideCallFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesAllEventServiceFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesNetworkAllEventFactory;
import com.welvatra.uquvibe.api.service.Events;
import com.welvatra.uquvibe.bean.EventBeanPresenter;
import com.welvatra.uquvibe.bean.EventBeanPresenter_MembersInjector;
import com.welvatra.uquvibe.bean.EventPreviewPresenter;
import com.welvatra.uquvibe.bean.EventPreviewPresenter_MembersInjector;
import com.welvatra.uquvibe.bean.map.PointsPresenter;
import com.welvatra.uquvibe.bean.map.PointsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEventDeps implements EventDeps {
  private Provider<Retrofit> provideCallProvider;
  private Provider<Events> providesAllEventServiceProvider;
  private Provider<NetworkEvents> providesNetworkAllEventProvider;
  private MembersInjector<EventBeanPresenter> eventBeanPresenterMembersInjector;
  private MembersInjector<PointsPresenter> pointsPresenterMembersInjector;
  private MembersInjector<EventPreviewPresenter> eventPreviewPresenterMembersInjector;

  private DaggerEventDeps(Builder builder) {
    // Effective only when assertions are enabled; the private constructor is called only from
    // Builder.build with a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached once per component by ScopedProvider, so every Events service built here shares this
    // Retrofit.
    this.provideCallProvider =
        ScopedProvider.create(NetworkModule_ProvideCallFactory.create(builder.networkModule));

    // The factory captures provideCallProvider's current value, so this step must follow it or the
    // Events factory would hold null.
    this.providesAllEventServiceProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesAllEventServiceFactory.create(
                builder.networkModule, provideCallProvider));

    // This single provider is reused by all three injectors below, which is what makes the
    // presenters share one NetworkEvents.
    this.providesNetworkAllEventProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesNetworkAllEventFactory.create(
                builder.networkModule, providesAllEventServiceProvider));

    // Each injector stores the provider rather than an instance, so NetworkEvents is built on the
    // first inject of any of the three presenter types.
    this.eventBeanPresenterMembersInjector =
        EventBeanPresenter_MembersInjector.create(providesNetworkAllEventProvider);

    this.pointsPresenterMembersInjector =
        PointsPresenter_MembersInjector.create(providesNetworkAllEventProvider);

    this.eventPreviewPresenterMembersInjector =
        EventPreviewPresenter_MembersInjector.create(providesNetworkAllEventProvider);
  }

  /**
   * Java picks the overload by the argument's static type, so a presenter passed as a supertype
   * will not reach these methods.
   */
  @Override
  public void inject(EventBeanPresenter allEventPresenter) {
    eventBeanPresenterMembersInjector.injectMembers(allEventPresenter);
  }

  @Override
  public void inject(PointsPresenter eventsPresenter) {
    pointsPresenterMembersInjector.injectMembers(eventsPresenter);
  }

  @Override
  public void inject(EventPreviewPresenter eventPresenter) {
    eventPreviewPresenterMembersInjector.injectMembers(eventPresenter);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public EventDeps build() {
      // Throws an IllegalStateException naming NetworkModule if build is reached without a module.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null module fails here with a NullPointerException, so build's check covers only the
      // unset case.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
