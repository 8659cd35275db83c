/*
 * Integer ids shared across navigation: ToolBarId picks the toolbar layout in BaseActivityManager,
 * and the outer constants name activities and fragments by number.
 */
package com.welvatra.uquvibe.navigat.activity.core;

public abstract class ResourceManager {

    /**
     * Values matched by the switch statements in BaseActivityManager's initToolbar overloads.
     */
    public static final class ToolBarId {
        public static final int SIMPLE = 0;
        public static final int BACK = 1;
        public static final int PREVIEW_EVENT = 2;
    }

    /**
     * Activities Id
     */
    public static final int AUTH_ACTIVITY = 1;
    public static final int SPLASH_ACTIVITY = 2;
    public static final int MAIN_ACTIVITY = 3;
    public static final int PREVIEW_EVENT_ACTIVITY = 4;
    public static final int LOGIN_FACEBOOK_ACTIVITY = 5;

    /**
     * Fragments Id
     */
    public static final int AUTH_FRAGMENT = 20;
    /**
     * Fragment ids run from 20 to 27, apart from the activity ids 1 to 5, so no fragment id equals
     * an activity id.
     */
    public static final int EVENTS_FRAGMENT = 21;
    public static final int NEAR_ME_FRAGMENT = 22;
    public static final int MY_EVENTS_FRAGMENT = 23;
    public static final int WELCOME_FRAGMENT = 24;
    public static final int SING_UP_EMAIL_FRAGMENT = 25;
    public static final int SING_UP_DATA_FRAGMENT = 26;
    public static final int EVENTS_PREVIEW_FRAGMENT = 27;
}
