/*
 * Email and password that Gson writes as the registration request body.
 */
package com.welvatra.uquvibe.api.domain.api.domain;

public class Register {

    private String email;
    private String password;

    public Register(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
