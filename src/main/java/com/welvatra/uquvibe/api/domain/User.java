package com.welvatra.uquvibe.api.domain;

/**
 * The signed-in user: login, activation and social login return it with its token, and the
 * profile call with its profile.
 */
public class User {

    private String token;
    private Profile profile;

    public String getToken() {
        return token;
    }

    public Profile getProfile() {
        return profile;
    }
}
