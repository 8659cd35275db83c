/*
 * Supplies a BookmarkBeanPresenter with a NetworkBookmark through a chain of providers built from
 * one NetworkModule. The Retrofit provider feeds the Bookmark service provider, which in turn
 * feeds the NetworkBookmark provider. Every link is wrapped in ScopedProvider, so each object is
 * created once per component and reused by later inject calls. The Builder rejects build until a
 * module is set, and inject must run on a presenter before it uses its injected members.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkBookmark;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvideCallFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesBookmarkServiceFactory;
import com.welvatra.uquvibe.api.networking.NetworkModule_ProvidesNetworkBookmarkFactory;
import com.welvatra.uquvibe.api.service.Bookmark;
import com.welvatra.uquvibe.bean.BookmarkBeanPresenter;
import com.welvatra.uquvibe.bean.BookmarkBeanPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBookmarkDeps implements BookmarkDeps {
  private Provider<Retrofit> provideCallProvider;
  private Provider<Bookmark> providesBookmarkServiceProvider;
  private Provider<NetworkBookmark> providesNetworkBookmarkProvider;
  private MembersInjector<BookmarkBeanPresenter> bookmarkBeanPresenterMembersInjector;

  private DaggerBookmarkDeps(Builder builder) {
    // Active only with JVM assertions on; Builder.build is the only caller and passes a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider returns the same Retrofit on every get, so all Bookmark services from this
    // component share one instance.
    this.provideCallProvider =
        ScopedProvider.create(NetworkModule_ProvideCallFactory.create(builder.networkModule));

    // Assigned after provideCallProvider on purpose: the factory keeps the field's current value,
    // which would be null if these two steps were swapped.
    this.providesBookmarkServiceProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesBookmarkServiceFactory.create(
                builder.networkModule, provideCallProvider));

    // Depends on the Bookmark service provider above, so it must be created after that one for the
    // same reason.
    this.providesNetworkBookmarkProvider =
        ScopedProvider.create(
            NetworkModule_ProvidesNetworkBookmarkFactory.create(
                builder.networkModule, providesBookmarkServiceProvider));

    // The provider passed here is resolved on demand, so no NetworkBookmark exists until the first
    // inject.
    this.bookmarkBeanPresenterMembersInjector =
        BookmarkBeanPresenter_MembersInjector.create(providesNetworkBookmarkProvider);
  }

  @Override
  public void inject(BookmarkBeanPresenter bookmarkPresenter) {
    bookmarkBeanPresenterMembersInjector.injectMembers(bookmarkPresenter);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public BookmarkDeps build() {
      // Throws an IllegalStateException naming NetworkModule when the setter was never called.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookmarkDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null throws a NullPointerException immediately, so only the never-set case reaches the
      // check in build.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
