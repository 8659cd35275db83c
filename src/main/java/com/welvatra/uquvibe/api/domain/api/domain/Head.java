package com.welvatra.uquvibe.api.domain.api.domain;

/**
 * One page of a list: the total count, the addresses of the next and previous pages (null at the
 * ends) and the page's results.
 */
public class Head<T> {

    private int count;
    private String next;
    private String previous;
    private T results;

    public String getNext() {
        return next;
    }

    public T getResults() {
        return results;
    }
}
