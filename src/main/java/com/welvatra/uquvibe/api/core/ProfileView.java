/*
 * View contract that receives a profile of type T, with setProfile getting a Void that only marks
 * completion.
 */
package com.welvatra.uquvibe.api.core;

public interface ProfileView<T> extends BaseView<T>{
    void getProfile(T profile);
    void setProfile(Void profile);
}
