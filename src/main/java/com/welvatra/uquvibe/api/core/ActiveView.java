/*
 * View contract adding a getActive callback that receives a User, alongside the BaseView hooks.
 */
package com.welvatra.uquvibe.api.core;

import com.welvatra.uquvibe.api.domain.User;

public interface ActiveView<T> extends BaseView<T> {
    void getActive(User active);
}
