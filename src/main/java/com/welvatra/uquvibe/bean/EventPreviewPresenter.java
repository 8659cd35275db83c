/*
 * Shows one event's details and toggles its bookmark. init asks EventsPresenter for the event.
 * getSuccessEventById caches it, fills the text views and rebuilds the toolbar with the title and
 * booked state. eventBookmark then removes or adds the bookmark according to the cached flag, and
 * the matching callback updates both the flag and the star image. Because eventBookmark reads the
 * cached event, it has to follow a successful load.
 */
package com.welvatra.uquvibe.bean;

import android.widget.ImageView;
import android.widget.TextView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.api.core.BookmarkView;
import com.welvatra.uquvibe.api.core.EventView;
import com.welvatra.uquvibe.api.deps.DaggerEventDeps;
import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.NetworkEvents;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.Response;
import com.welvatra.uquvibe.api.presenter.BookmarkPresenter;
import com.welvatra.uquvibe.api.presenter.EventsPresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceNames;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.ViewById;

import java.util.List;

import javax.inject.Inject;

/**
 * One event's details and its bookmark star: removing a bookmark goes through EventsPresenter,
 * adding one through BookmarkPresenter.
 */
@EBean
public class EventPreviewPresenter extends BaseBeanPresenter implements EventView<Event>, BookmarkView<Event> {

    @Inject
    NetworkEvents networkEvents;

    @ViewById(R.id.tv_date)
    TextView tvDate;

    @ViewById(R.id.tv_address)
    TextView tvAddress;

    @ViewById(R.id.tv_description)
    TextView tvDescription;

    private EventsPresenter eventsPresenter;
    private BookmarkPresenter bookmarkPresenter;
    private Event event;
    private ImageView ivBookmark;

    @AfterInject
    void initPresenter() {
        // One NetworkModule serves both presenters: Dagger injects networkEvents from it, and the
        // bookmark network object is built by hand from the same module's call, service and
        // network providers.
        NetworkModule networkModule = new NetworkModule(activity);
        DaggerEventDeps.builder().networkModule(networkModule).build().inject(this);
        eventsPresenter = new EventsPresenter(networkEvents, this);
        bookmarkPresenter = new BookmarkPresenter(networkModule.providesNetworkBookmark(
                networkModule.providesBookmarkService(networkModule.provideCall())), this);
    }

    /**
     * This only starts the request; the views fill in later, in getSuccessEventById.
     */
    public void init(int idEvent) {
        eventsPresenter.getEventById(preferencesBean.getToken(), idEvent);
    }

    @Override
    public void getSuccessEventById(Event event) {
        // The event is cached so that eventBookmark and showBooked can read and change its id and
        // booked flag.
        this.event = event;
        tvDate.setText(event.getDate());
        tvAddress.setText(event.getAddress());
        tvDescription.setText(event.getDescription());
        // The preview fragment is found by its tag so the toolbar can be built for it, and the
        // cast requires that fragment to be a BaseFragment.
        BaseFragment fragment = (BaseFragment) activity.getFragmentManager()
                .findFragmentByTag(ResourceNames.EVENTS_PREVIEW_FRAGMENT);
        new MangerMainActivity(activity, fragment)
                .initToolbar(ResourceManager.ToolBarId.PREVIEW_EVENT, event.getTitle(), event.isBooked());
    }

    public void eventBookmark(ImageView ivBookmark) {
        // The view is kept so the asynchronous callback can change its icon.
        this.ivBookmark = ivBookmark;
        // The cached flag picks the request: when booked is true a delete goes through
        // EventsPresenter, and when it is false a set goes through BookmarkPresenter.
        if (event.isBooked()) {
            eventsPresenter.deleteEventBookmark(preferencesBean.getToken(), event.getId());
        } else {
            bookmarkPresenter.setEventBookmark(preferencesBean.getToken(), event.getId());
        }
    }

    @Override
    public void deleteEventBookmark(Response response) {
        showBooked(false);
    }

    @Override
    public void setBookmarks(Void bookmark) {
        showBooked(true);
    }

    /**
     * The cached flag is updated as well, so the next tap sends the opposite request. For example,
     * after setBookmarks the flag is true, and the next tap deletes.
     */
    private void showBooked(boolean booked) {
        event.setBooked(booked);
        ivBookmark.setImageResource(booked ? R.mipmap.star_enable : R.mipmap.star_disable);
    }

    @Override
    public void getSuccessEvents(Head<List<Event>> events) {
    }

    @Override
    public void getSuccessAllEventsForMap(List<Event> events) {
    }

    @Override
    public void getBookmarks(Head<List<Event>> bookmark) {
    }
}
