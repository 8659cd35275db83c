package com.welvatra.uquvibe.api.presenter.core;

import com.welvatra.uquvibe.api.core.BaseView;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the network service, the view that gets the results and the subscriptions of the calls
 * in flight.
 */
public abstract class Presenter<S, T> {

    protected final S service;
    protected final BaseView<T> view;
    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    public Presenter(S service, BaseView<T> view) {
        this.service = service;
        this.view = view;
    }

    /**
     * Drops the finished subscriptions; clear, unlike unsubscribe, leaves the presenter usable
     * for the next call.
     */
    public void onStop() {
        subscriptions.clear();
    }
}
