/*
 * Fetches events in four ways and passes each result to an EventView: a map search by coordinates
 * and distance, a page of all events, a single event by id, and removal of an event's bookmark.
 * Every method follows one pattern. It shows the wait indicator and starts the request through
 * NetworkEvents. In either callback it removes the indicator, reports the result or the
 * NetworkError's app message, then calls onStop. The view given to the constructor must implement
 * EventView, since every success path casts to it.
 */
package com.welvatra.uquvibe.api.presenter;

import com.welvatra.uquvibe.api.core.BaseView;
import com.welvatra.uquvibe.api.core.EventView;
import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.NetworkEvents;
import com.welvatra.uquvibe.api.networking.Response;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.presenter.core.Presenter;

import java.util.List;

import rx.Subscription;

public class EventsPresenter extends Presenter<NetworkEvents, Event> {

    public EventsPresenter(NetworkEvents service, BaseView<Event> view) {
        super(service, view);
    }

    /**
     * coordinates and distanceKm travel as strings and are not parsed or checked here. The map
     * variant returns a plain list, unlike getAllEvents, which returns a paged Head.
     */
    public void getAllEventsForMap(String accessToken, String coordinates, String distanceKm) {
        view.showWait();
        Subscription subscription = service.getAllEventsForMap(accessToken, coordinates, distanceKm, new Service.Callback<List<Event>>() {
            @Override
            public void onSuccess(List<Event> events) {
                view.removeWait();
                ((EventView) view).getSuccessAllEventsForMap(events);
                onStop();
            }

            @Override
            public void onError(NetworkError networkError) {
                view.removeWait();
                view.onFailure(networkError.getAppErrorMessage());
                onStop();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * page is a String here, while BookmarkPresenter passes its page as an int.
     */
    public void getAllEvents(String accessToken, String page) {
        view.showWait();
        Subscription subscription = service.getAllEvents(accessToken, page, new Service.Callback<Head<List<Event>>>() {
            @Override
            public void onSuccess(Head<List<Event>> events) {
                view.removeWait();
                ((EventView) view).getSuccessEvents(events);
                onStop();
            }

            @Override
            public void onError(NetworkError networkError) {
                view.removeWait();
                view.onFailure(networkError.getAppErrorMessage());
                onStop();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * On failure the view gets only the error message through onFailure, never a
     * getSuccessEventById call.
     */
    public void getEventById(String accessToken, int eventId) {
        view.showWait();
        Subscription subscription = service.getEventById(accessToken, eventId, new Service.Callback<Event>() {
            @Override
            public void onSuccess(Event event) {
                view.removeWait();
                ((EventView) view).getSuccessEventById(event);
                onStop();
            }

            @Override
            public void onError(NetworkError networkError) {
                view.removeWait();
                view.onFailure(networkError.getAppErrorMessage());
                onStop();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Removing a bookmark goes through the events service and returns a Response, while
     * BookmarkPresenter adds bookmarks with a Void result.
     */
    public void deleteEventBookmark(String accessToken, int eventId) {
        view.showWait();
        Subscription subscription = service.deleteEventBookmark(accessToken, eventId, new Service.Callback<Response>() {
            @Override
            public void onSuccess(Response response) {
                view.removeWait();
                ((EventView) view).deleteEventBookmark(response);
                onStop();
            }

            @Override
            public void onError(NetworkError networkError) {
                view.removeWait();
                view.onFailure(networkError.getAppErrorMessage());
                onStop();
            }
        });
        subscriptions.add(subscription);
    }

}
