/*
 * An event as Gson reads it from the server, exposed through getters; only booked can be changed,
 * through setBooked.
 */
package com.welvatra.uquvibe.api.domain;

import com.google.gson.annotations.SerializedName;

public class Event {

    private int id;
    private String title;
    private String description;
    private String date;
    private String address;
    /**
     * Degrees, shown with five decimals in the events list.
     */
    private double latitude;
    private double longitude;
    /**
     * Gson fills this from the JSON key is_booked rather than from the field name.
     */
    @SerializedName("is_booked")
    private boolean booked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isBooked() {
        return booked;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }
}
