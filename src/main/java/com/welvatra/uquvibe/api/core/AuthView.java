/*
 * View contract for auth results: authSuccess gets a token of type T, and registerSuccess gets a
 * raw Response.
 */
package com.welvatra.uquvibe.api.core;

import com.welvatra.uquvibe.api.networking.Response;

public interface AuthView<T> extends BaseView<T> {
    void authSuccess(T token);
    void registerSuccess(Response response);
}
