/*
 * A Dagger member injector that fills BookmarkBeanPresenter.networkBookmark, calling the provider
 * once for each injectMembers call. The constructor and the static create factory take the same
 * provider. Its null check is an assert, active only with assertions enabled.
 */
package com.welvatra.uquvibe.bean;

import com.welvatra.uquvibe.api.networking.NetworkBookmark;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the networkBookmark field of BookmarkBeanPresenter from its provider.
 */
public final class BookmarkBeanPresenter_MembersInjector implements MembersInjector<BookmarkBeanPresenter> {
  private final Provider<NetworkBookmark> networkBookmarkProvider;

  public BookmarkBeanPresenter_MembersInjector(Provider<NetworkBookmark> networkBookmarkProvider) {  
    assert networkBookmarkProvider != null;
    this.networkBookmarkProvider = networkBookmarkProvider;
  }

  @Override
  public void injectMembers(BookmarkBeanPresenter instance) {  
    // A null instance ends in a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkBookmark = networkBookmarkProvider.get();
  }

  public static MembersInjector<BookmarkBeanPresenter> create(Provider<NetworkBookmark> networkBookmarkProvider) {  
    return new BookmarkBeanPresenter_MembersInjector(networkBookmarkProvider);
  }
}
