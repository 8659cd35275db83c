/*
 * Loads a page of bookmarked events and bookmarks an event, showing the wait indicator for each
 * request and passing results to a BookmarkView. Both callbacks end the same way: remove the
 * indicator, report success or the NetworkError message, then call onStop.
 */
package com.welvatra.uquvibe.api.presenter;

import com.welvatra.uquvibe.api.core.BaseView;
import com.welvatra.uquvibe.api.core.BookmarkView;
import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.NetworkBookmark;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.core.Service;
import com.welvatra.uquvibe.api.presenter.core.Presenter;

import java.util.List;

import rx.Subscription;

public class BookmarkPresenter extends Presenter<NetworkBookmark, Event> {

    public BookmarkPresenter(NetworkBookmark service, BaseView<Event> view) {
        super(service, view);
    }

    /**
     * page is forwarded as an int to NetworkBookmark, and the result arrives as a Head wrapping
     * the list of events, which is handed to the view unchanged.
     */
    public void getBookmarks(String accessToken, int page) {
        view.showWait();
        Subscription subscription = service.getBookmarks(accessToken, page, new Service.Callback<Head<List<Event>>>() {
            @Override
            public void onSuccess(Head<List<Event>> listHead) {
                view.removeWait();
                ((BookmarkView) view).getBookmarks(listHead);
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

    public void setEventBookmark(String accessToken, int eventId) {
        view.showWait();
        // The success value is Void, which can only be null, so setBookmarks receives only a
        // signal that the bookmark request succeeded.
        Subscription subscription = service.setEventBookmark(accessToken, eventId, new Service.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                view.removeWait();
                ((BookmarkView) view).setBookmarks(response);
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
