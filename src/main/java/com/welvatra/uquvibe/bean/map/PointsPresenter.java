/*
 * Loads events near the device into a list. init attaches a plain adapter, then finds the first
 * enabled location provider with a last known fix. It asks EventsPresenter for the events around
 * that point, within a distance taken from string resources. The answer arrives through
 * getSuccessAllEventsForMap and is added to the adapter. The other EventView callbacks do nothing
 * here.
 */
package com.welvatra.uquvibe.bean.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.R;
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
 * The events within near_me_distance_km of the device's last known location, one point each.
 */
@EBean
public class PointsPresenter extends BaseBeanPresenter implements EventView<Event> {

    @Inject
    NetworkEvents networkEvents;

    private EventsPresenter eventsPresenter;
    private EventsAdapter eventsAdapter;

    @AfterInject
    void initPresenter() {
        DaggerEventDeps.builder().networkModule(new NetworkModule(activity)).build().inject(this);
        eventsPresenter = new EventsPresenter(networkEvents, this);
        // The adapter is built here, so init can attach it right away.
        eventsAdapter = new EventsAdapter(activity);
    }

    public void init(RecyclerView rvPoints) {
        // The adapter is attached without paging, because the whole result arrives in one list.
        eventsAdapter.attach(rvPoints);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The true flag lists only enabled providers, and they are tried in the order that
        // getProviders returns them.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // A provider with no cached fix is skipped. If none has one, no request is sent and
            // the list stays empty.
            if (location != null) {
                // The center is sent as "lat,lng", so latitude 52.5 and longitude 13.4 give
                // "52.5,13.4". The distance is passed as the raw resource string.
                eventsPresenter.getAllEventsForMap(preferencesBean.getToken(),
                        location.getLatitude() + "," + location.getLongitude(),
                        activity.getString(R.string.near_me_distance_km));
                // The method returns after the first usable fix, so each init sends at most one
                // request.
                return;
            }
        }
    }

    @Override
    public void getSuccessAllEventsForMap(List<Event> events) {
        // All the events in the answer are added in a single call.
        eventsAdapter.addEvents(events);
    }

    @Override
    public void getSuccessEvents(Head<List<Event>> events) {
    }

    @Override
    public void deleteEventBookmark(Response response) {
    }

    @Override
    public void getSuccessEventById(Event event) {
    }
}
