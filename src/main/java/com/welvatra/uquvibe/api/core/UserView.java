/*
 * View contract whose setAvatar callback receives an Avatar, alongside the BaseView wait and
 * failure hooks.
 */
package com.welvatra.uquvibe.api.core;

import com.welvatra.uquvibe.api.domain.Avatar;

public interface UserView<T> extends BaseView<T> {
    void setAvatar(Avatar image);
}
