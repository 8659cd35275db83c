/*
 * Adapts the Rx-based Bookmark service into callback-style calls that return a Subscription. Each
 * request subscribes on a new thread, unsubscribes on the io scheduler and delivers results on the
 * Android main thread, so callbacks may touch the UI. Failures are wrapped in NetworkError before
 * they reach the callback. Callers keep the returned Subscription to cancel delivery.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.service.Bookmark;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkBookmark extends Service<Bookmark> {
    public NetworkBookmark(Bookmark networkService) {
        super(networkService);
    }

    /**
     * Fetches bookmarked events for the given token and type, and passes the whole Head wrapper to
     * onSuccess unchanged.
     */
    public Subscription getBookmarks(String token, int type, final Callback<Head<List<Event>>> callback) {
        return networkService.getBookmarks(token, type)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Head<List<Event>>>() {
                    // Completion is ignored, so the callback hears only from onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, network or HTTP, is wrapped so callers can inspect it
                        // through NetworkError's helpers.
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Head<List<Event>> listHead) {
                        callback.onSuccess(listHead);
                    }
                });
    }

    public Subscription setEventBookmark(String token, int event_id, final Callback<Void> callback) {
        return networkService.setEventBookmark(token, event_id)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Void response) {
                        // onSuccess fires only if the service emits an item; a stream that
                        // completes empty never reaches the callback.
                        callback.onSuccess(response);
                    }
                });
    }
}
