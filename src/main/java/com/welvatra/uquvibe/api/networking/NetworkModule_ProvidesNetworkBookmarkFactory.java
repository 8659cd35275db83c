/*
 * Supplies the callback-style NetworkBookmark client: get resolves the Bookmark service from its
 * provider and passes it to NetworkModule.providesNetworkBookmark.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.service.Bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkBookmarkFactory implements Factory<NetworkBookmark> {
  private final NetworkModule module;
  private final Provider<Bookmark> bookmarkProvider;

  /**
   * Both arguments are asserted non-null, which applies only with assertions enabled.
   */
  public NetworkModule_ProvidesNetworkBookmarkFactory(NetworkModule module, Provider<Bookmark> bookmarkProvider) {  
    assert module != null;
    this.module = module;
    assert bookmarkProvider != null;
    this.bookmarkProvider = bookmarkProvider;
  }

  @Override
  public NetworkBookmark get() {  
    // checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesNetworkBookmark(bookmarkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that returns Factory<NetworkBookmark>.
   */
  public static Factory<NetworkBookmark> create(NetworkModule module, Provider<Bookmark> bookmarkProvider) {  
    return new NetworkModule_ProvidesNetworkBookmarkFactory(module, bookmarkProvider);
  }
}
