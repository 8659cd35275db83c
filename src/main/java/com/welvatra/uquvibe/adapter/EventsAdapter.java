/*
 * Shows events in a vertical list and, once paging is attached, drives the page requests.
 * attachPaging stores a loader and requests page 1. After that, a scroll listener asks for the
 * next page whenever the list reaches its bottom, a next page exists and no load is pending. The
 * caller answers each request by passing the server's page to addPage. addPage clears the pending
 * flag, records whether Head named a next page and appends the rows.
 */
package com.welvatra.uquvibe.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Rows of events; tapping one opens its preview.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventHolder> {

    private final BaseActivity activity;
    private final List<Event> events = new ArrayList<>();
    /**
     * Null until attachPaging; loadPage would throw without it.
     */
    private Action1<Integer> pageLoader;
    private int page;
    private boolean hasNext;
    /**
     * Set when a page is requested and cleared only in addPage, so scroll events while it is true
     * request nothing.
     */
    private boolean loading;

    public EventsAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(this);
    }

    /**
     * Loads the first page through pageLoader and, each time the list is scrolled to its end, the
     * next page while the last one named it.
     */
    public void attachPaging(RecyclerView recyclerView, Action1<Integer> pageLoader) {
        this.pageLoader = pageLoader;
        attach(recyclerView);
        // Clearing first keeps a second attachPaging call from leaving two listeners that would
        // each load pages.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) turns false once the last row is fully shown. loadPage
                // sets loading before calling the loader, so the scroll callbacks that follow skip
                // until addPage.
                if (hasNext && !loading && !recyclerView.canScrollVertically(1)) {
                    loadPage(page + 1);
                }
            }
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        this.page = page;
        loading = true;
        pageLoader.call(page);
    }

    public void addPage(Head<List<Event>> head) {
        loading = false;
        hasNext = head.getNext() != null;
        addEvents(head.getResults());
    }

    public void addEvents(List<Event> newEvents) {
        int start = events.size();
        events.addAll(newEvents);
        // Notifying only the inserted range keeps the rows already shown bound; for example, 10
        // new rows after 20 take positions 20 to 29.
        notifyItemRangeInserted(start, newEvents.size());
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int position) {
        Event event = events.get(position);
        holder.tvTitle.setText(event.getTitle());
        holder.tvDate.setText(event.getDate());
        holder.tvAddress.setText(event.getAddress());
        // Locale.US keeps the decimal point a dot whatever the device language; for example, 52.52
        // and 13.405 print as "52.52000, 13.40500".
        holder.tvPoint.setText(String.format(Locale.US, "%.5f, %.5f", event.getLatitude(), event.getLongitude()));
        holder.itemView.setOnClickListener(view -> new NavigatorManager().getManagerMain(activity)
                .moveFragmentTo(ResourceManager.PREVIEW_EVENT_ACTIVITY, event.getId()));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    static class EventHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDate;
        final TextView tvAddress;
        final TextView tvPoint;

        EventHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvPoint = (TextView) itemView.findViewById(R.id.tv_point);
        }
    }
}
