package com.welvatra.uquvibe.utils;

import com.squareup.otto.Bus;

import org.androidannotations.annotations.EBean;

/**
 * The app's one Otto bus.
 */
@EBean(scope = EBean.Scope.Singleton)
public class OttoBus extends Bus {
}
