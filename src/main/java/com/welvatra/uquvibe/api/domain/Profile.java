/*
 * Profile data sent as the body of the profile update and read back inside the returned User; Gson
 * uses first_name and last_name as its JSON keys.
 */
package com.welvatra.uquvibe.api.domain;

import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String phone;

    public Profile(String firstName, String lastName, String phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }
}
