/*
 * Dagger component, scoped @Singleton and built from NetworkModule, that fills the dependencies of
 * the three event and map presenters through its inject overloads.
 */
package com.welvatra.uquvibe.api.deps;

import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.bean.EventBeanPresenter;
import com.welvatra.uquvibe.bean.EventPreviewPresenter;
import com.welvatra.uquvibe.bean.map.PointsPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class})
public interface EventDeps {
    void inject(EventBeanPresenter eventBean);
    void inject(EventPreviewPresenter eventBean);
    void inject(PointsPresenter pointsPresenter);
}
