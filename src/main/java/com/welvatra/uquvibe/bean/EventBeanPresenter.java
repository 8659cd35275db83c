/*
 * Pages through all events into a RecyclerView. initPresenter injects networkEvents and builds an
 * EventsPresenter and one EventsAdapter. init then binds that adapter to a list, so each page it
 * asks for calls getAllEvents with the stored token and the page number as a string. The results
 * come back through getSuccessEvents. The other EventView callbacks do nothing here.
 */
package com.welvatra.uquvibe.bean;

import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.adapter.EventsAdapter;
import com.welvatra.uquvibe.api.core.EventView;
import com.welvatra.uquvibe.api.deps.DaggerEventDeps;
import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.NetworkEvents;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.Response;
import com.welvatra.uquvibe.api.presenter.EventsPresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;

import java.util.List;

import javax.inject.Inject;

/**
 * All events, page by page.
 */
@EBean
public class EventBeanPresenter extends BaseBeanPresenter implements EventView<Event> {

    @Inject
    NetworkEvents networkEvents;

    private EventsPresenter eventsPresenter;
    private EventsAdapter eventsAdapter;

    @AfterInject
    void initPresenter() {
        DaggerEventDeps.builder().networkModule(new NetworkModule(activity)).build().inject(this);
        eventsPresenter = new EventsPresenter(networkEvents, this);
        // The adapter is created once, at injection, so repeated init calls all work with this
        // same adapter.
        eventsAdapter = new EventsAdapter(activity);
    }

    public void init(RecyclerView rvEvents) {
        eventsAdapter.attachPaging(rvEvents,
                page -> eventsPresenter.getAllEvents(preferencesBean.getToken(), String.valueOf(page)));
    }

    @Override
    public void getSuccessEvents(Head<List<Event>> events) {
        // Each page is added to the adapter in the order the responses arrive.
        eventsAdapter.addPage(events);
    }

    @Override
    public void deleteEventBookmark(Response response) {
    }

    @Override
    public void getSuccessEventById(Event event) {
    }

    @Override
    public void getSuccessAllEventsForMap(List<Event> events) {
    }
}
