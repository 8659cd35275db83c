/*
 * Stores, reads and removes the auth token through the Preference base class under one key.
 */
package com.welvatra.uquvibe.preference;

import com.welvatra.uquvibe.preference.core.Preference;

import org.androidannotations.annotations.EBean;

@EBean
public class PreferencesBean extends Preference {

    private static final String TOKEN = "token";

    public void saveToken(String token) {
        // The stored value carries a "Token " prefix, so saveToken("abc") stores "Token abc" and
        // getToken returns it in that form.
        savePreferences(TOKEN, "Token " + token);
    }

    public String getToken() {
        return getPreferencesString(TOKEN);
    }

    public void removeToken() {
        remove(TOKEN);
    }
}
