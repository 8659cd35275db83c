/*
 * Singleton-scoped Dagger component that, unlike its siblings, draws bindings from
 * NetworkFileModule when injecting a UserBeanPresenter.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkFileModule;
import com.welvatra.uquvibe.bean.UserBeanPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkFileModule.class})
public interface UserDeps {
    void inject(UserBeanPresenter userBean);
}
