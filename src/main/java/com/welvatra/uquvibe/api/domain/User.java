package com.welvatra.uquvibe.api.domain;

/**
 * The signed-in user: login, activation and social login return it with its token, and the
 * profile call returns it with the profile and the avatar's address.
 */
public class User {

    private String email;
    private String token;
    private String avatar;
    private Profile profile;

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public Profile getProfile() {
        return profile;
    }
}
