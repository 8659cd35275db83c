/*
 * Email and password that Gson writes as the login request body.
 */
package com.welvatra.uquvibe.api.domain.api.domain;

public class Login {

    private String email;
    private String password;

    public Login(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
