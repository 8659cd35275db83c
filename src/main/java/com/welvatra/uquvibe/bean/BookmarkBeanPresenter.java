/*
 * Loads the signed-in user's bookmarked events into a paging RecyclerView. initPresenter injects
 * networkBookmark and creates a BookmarkPresenter. initRecView then makes a fresh EventsAdapter,
 * whose page requests call getBookmarks with the stored token. Each answer comes back through
 * getBookmarks and is appended to that adapter. setBookmarks belongs to BookmarkView but has
 * nothing to do here.
 */
package com.welvatra.uquvibe.bean;

import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.adapter.EventsAdapter;
import com.welvatra.uquvibe.api.core.BookmarkView;
import com.welvatra.uquvibe.api.deps.DaggerBookmarkDeps;
import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.NetworkBookmark;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.presenter.BookmarkPresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.ViewById;

import java.util.List;

import javax.inject.Inject;

/**
 * The bookmarked events of MyEventsFragment.
 */
@EBean
public class BookmarkBeanPresenter extends BaseBeanPresenter implements BookmarkView<Event> {

    @Inject
    NetworkBookmark networkBookmark;

    @ViewById(R.id.rv_events)
    RecyclerView rvEvents;

    private BookmarkPresenter bookmarkPresenter;
    private EventsAdapter eventsAdapter;

    @AfterInject
    void initPresenter() {
        DaggerBookmarkDeps.builder().networkModule(new NetworkModule(activity)).build().inject(this);
        bookmarkPresenter = new BookmarkPresenter(networkBookmark, this);
    }

    /**
     * Builds the list anew from the first page.
     */
    public void initRecView() {
        // A new adapter on each call, so calling initRecView again starts from an empty list.
        eventsAdapter = new EventsAdapter(activity);
        // The lambda reads the token at each page request, so it uses whatever token is stored at
        // that moment.
        eventsAdapter.attachPaging(rvEvents, page -> bookmarkPresenter.getBookmarks(preferencesBean.getToken(), page));
    }

    @Override
    public void getBookmarks(Head<List<Event>> bookmark) {
        // Appends to the adapter from the latest initRecView, which therefore has to run before
        // any page arrives.
        eventsAdapter.addPage(bookmark);
    }

    @Override
    public void setBookmarks(Void bookmark) {
    }
}
