/*
 * Singleton-scoped Dagger component over NetworkModule whose single inject method fills the
 * dependencies of a SocialBeanPresenter instance.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.bean.SocialBeanPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class})
public interface SocialDeps {
    void inject(SocialBeanPresenter socialBean);
}
