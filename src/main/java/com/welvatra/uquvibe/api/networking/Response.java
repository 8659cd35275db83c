package com.welvatra.uquvibe.api.networking;

/**
 * A message for the user with its HTTP code; the server sends the message as "status", and a
 * mapped error carries 0 as its code when it has no HTTP code to keep.
 */
public class Response {

    String status;
    private int code;

    public Response(String status, int code) {
        this.status = status;
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }
}
