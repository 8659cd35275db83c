/*
 * Wraps one private SharedPreferences file that subclasses use to save, read and remove string
 * values by key. init has to run, after the root Activity is injected, before any other method,
 * because until then preferences is null and every call throws.
 */
package com.welvatra.uquvibe.preference.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * String values kept in the app's SharedPreferences.
 */
@EBean
public abstract class Preference {

    /**
     * Every subclass reads and writes this same file, so keys must not collide between them.
     */
    private static final String PREFERENCES = "uquvibe";

    @RootContext
    protected Activity activity;

    private SharedPreferences preferences;

    @AfterInject
    public void init() {
        preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    protected void savePreferences(String key, String value) {
        // apply() writes to disk later, but the in-memory copy changes at once, so a read right
        // after this sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * An empty string when nothing is saved under the key.
     */
    protected String getPreferencesString(String key) {
        return preferences.getString(key, "");
    }

    protected void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
