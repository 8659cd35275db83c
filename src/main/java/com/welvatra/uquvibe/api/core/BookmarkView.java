/*
 * View contract for bookmarks: getBookmarks gets a Head wrapping a list of T, and setBookmarks
 * gets a Void, so it only marks completion.
 */
package com.welvatra.uquvibe.api.core;

import com.welvatra.uquvibe.api.domain.api.domain.Head;

import java.util.List;

public interface BookmarkView<T> extends BaseView<T>{
    void getBookmarks(Head<List<T>> bookmark);
    void setBookmarks(Void bookmark);
}
