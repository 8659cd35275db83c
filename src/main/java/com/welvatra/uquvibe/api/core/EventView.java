/*
 * View contract for events: a Head-wrapped list of T, a single T looked up by id, a plain list of
 * T for the map, and a Response after a bookmark is deleted.
 */
package com.welvatra.uquvibe.api.core;

import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.networking.Response;

import java.util.List;

public interface EventView<T> extends BaseView<T>{
    void getSuccessEvents(Head<List<T>> events);
    void deleteEventBookmark(Response response);
    void getSuccessEventById(T event);
    void getSuccessAllEventsForMap(List<T> events);
}
