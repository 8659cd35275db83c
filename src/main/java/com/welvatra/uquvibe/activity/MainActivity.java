/*
 * Each tab click swaps the shown fragment through a new NavigatorManager, passing that tab's
 * ResourceManager key. start opens the screen on the events tab.
 */
package com.welvatra.uquvibe.activity;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

/**
 * Three tabs over fragment_container: all events, near me and my events.
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    @AfterViews
    void start() {
        showEvents();
    }

    @Click(R.id.tab_events)
    void showEvents() {
        new NavigatorManager().getManagerMain(this).moveFragmentTo(ResourceManager.EVENTS_FRAGMENT);
    }

    @Click(R.id.tab_near_me)
    void showNearMe() {
        new NavigatorManager().getManagerMain(this).moveFragmentTo(ResourceManager.NEAR_ME_FRAGMENT);
    }

    @Click(R.id.tab_my_events)
    void showMyEvents() {
        new NavigatorManager().getManagerMain(this).moveFragmentTo(ResourceManager.MY_EVENTS_FRAGMENT);
    }
}
