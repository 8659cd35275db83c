/*
 * String names for fragments in navigation, kept next to the numeric ids in ResourceManager.
 */
package com.welvatra.uquvibe.navigat.activity.core;

/**
 * Fragments in app navigation
 */
public abstract class ResourceNames {

    public static final String EVENTS_FRAGMENT = "EventsFragment";
    public static final String NEAR_ME_FRAGMENT = "NearMeFragment";
    public static final String MY_EVENTS_FRAGMENT = "MyEventsFragment";
    public static final String AUTH_FRAGMENT = "AuthFragment";
    public static final String WELCOME_FRAGMENT = "WelcomeFragment";
    public static final String SIGN_UP_EMAIL_FRAGMENT = "SingUpEmailFragment";
    public static final String SING_UP_DATA_FRAGMENT = "SingUpDataFragment";
    public static final String EVENTS_PREVIEW_FRAGMENT = "EventsPreviewFragment";

    /**
     * Has no numeric counterpart in ResourceManager, which defines no splash fragment id.
     */
    public static final String SPLASH_FRAGMENT = "SplashFragment";
}
