/*
 * View contract with one authSuccess callback that takes a token of type T, alongside the BaseView
 * hooks.
 */
package com.welvatra.uquvibe.api.core;

public interface SocialView<T> extends BaseView<T> {
    void authSuccess(T token);
}
