/*
 * Wraps the Events Retrofit service for the event screens: the paged list, one event by id, the
 * events around a point and removing a bookmark. Each method starts its request on a new thread,
 * delivers on the Android main thread and reports to the callback either the decoded body or a
 * NetworkError. The token goes into the Authorization header unchanged, so it must already be in
 * the form the server expects.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.service.Events;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkEvents extends Service<Events> {

    public NetworkEvents(Events networkService) {
        super(networkService);
    }

    /**
     * page is sent as ?page=. The Head that comes back has a null next on the last page, which
     * EventsAdapter uses to stop paging.
     */
    public Subscription getAllEvents(String accessToken, String page, final Callback<Head<List<Event>>> callback) {
        // unsubscribeOn moves the teardown of a cancelled call onto an io thread instead of the
        // caller's thread.
        return networkService.getAllEvents(accessToken, page)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Head<List<Event>>>() {
                    // Nothing to do on completion, since the single body was already passed on in
                    // onNext.
                    @Override
                    public void onCompleted() {
                    }

                    // Any failure, whether a network error or an HTTP error status, arrives here
                    // wrapped in NetworkError.
                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Head<List<Event>> events) {
                        callback.onSuccess(events);
                    }
                });
    }

    /**
     * eventId fills the {id} path segment; for example, 7 requests events/7/.
     */
    public Subscription getEventById(String accessToken, int eventId, final Callback<Event> callback) {
        return networkService.getEventById(accessToken, eventId)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Event>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Event event) {
                        callback.onSuccess(event);
                    }
                });
    }

    /**
     * coordinates and distanceKm are passed as query strings unchanged. There is no paging: the
     * whole list comes back in one reply.
     */
    public Subscription getAllEventsForMap(String accessToken, String coordinates, String distanceKm, final Callback<List<Event>> callback) {
        return networkService.getAllEventsForMap(accessToken, coordinates, distanceKm)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<List<Event>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(List<Event> events) {
                        callback.onSuccess(events);
                    }
                });
    }

    /**
     * Removes a bookmark with DELETE; setting one belongs to the Bookmark service, which declares
     * no body for its reply.
     */
    public Subscription deleteEventBookmark(String accessToken, int eventId, final Callback<Response> callback) {
        return networkService.deleteEventBookmark(accessToken, eventId)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Response response) {
                        callback.onSuccess(response);
                    }
                });
    }
}
