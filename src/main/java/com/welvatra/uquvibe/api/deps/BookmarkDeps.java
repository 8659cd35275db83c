/*
 * Singleton-scoped Dagger component built from NetworkModule. Its only method fills the injected
 * members of a BookmarkBeanPresenter, and DaggerBookmarkDeps implements it.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.bean.BookmarkBeanPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = NetworkModule.class)
public interface BookmarkDeps {
    void inject(BookmarkBeanPresenter bookmarkPresenter);
}
