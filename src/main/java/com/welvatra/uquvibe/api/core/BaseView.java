/*
 * Callbacks shared by the view interfaces here: show or remove a wait state, and receive a failure
 * Response.
 */
package com.welvatra.uquvibe.api.core;

import com.welvatra.uquvibe.api.networking.Response;

public interface BaseView<T>{
    void showWait();
    void removeWait();
    void onFailure(Response err);
}
