/*
 * Wraps a throwable from a network call and turns it into checks and a user-facing Response.
 * Callers use isAuthFailure or isResponseNull to branch, or getAppErrorMessage for text and
 * status. In getAppErrorMessage, I/O failures map to the connectivity message and HTTP failures
 * map to the first message in the JSON error body, falling back to fixed texts. Equality and
 * hashing follow the wrapped throwable.
 */
package com.welvatra.uquvibe.api.networking;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

public class NetworkError extends Throwable {


  public static final int UNAUTHORIZED_DATA = 401;
  public static final int INVALID_DATA = 400;

  private static final String NETWORK_ERROR_EMAIL_OR_PASS = "Introduced email or password not correct";
  private static final String NETWORK_ERROR_MESSAGE = "No connection to the Internet!";
  private static final String NETWORK_ERROR_TOKEN = "You are not logged in";

  private static final String ERROR_MESSAGE = "Something went wrong! Please try again.";
  private static final String ERROR_MESSAGE_HEADER = "Error  message\n";
  private static final String NO_EMAIL_FB = "No email connected to your fb account. Please use email registration form or connect email to your fb account";
  private final Throwable error;
  /**
   * Raw error body captured by getAppErrorMessage; it is overwritten on each call that reaches an
   * HTTP response.
   */
  private String errorTemp;

  public NetworkError(Throwable error) {
    this.error = error;
  }

  @Override
  public String getMessage() {
    return error.getMessage();
  }

  /**
   * @return true if error unauthorized(Authentication failure)
   */
  public boolean isAuthFailure() {
    return error instanceof HttpException && ((HttpException) error).code() == UNAUTHORIZED_DATA;
  }

  /**
   * @return true if this is an http error without a response
   */
  public boolean isResponseNull() {
    return error instanceof HttpException && ((HttpException) error).response() == null;
  }

  /**
   * @return error that contains an user-friendly message
   */
  public Response getAppErrorMessage() {
    Response response;
    // IOException covers failed connections and timeouts, so it gets the connectivity message with
    // code 0.
    if (error instanceof IOException) {
      response = new Response(NETWORK_ERROR_MESSAGE, 0);
    } else if (error instanceof HttpException) {
      retrofit2.Response<?> httpResponse = ((HttpException) error).response();
      if (httpResponse == null) return new Response(ERROR_MESSAGE, 0);

      try {
        // The error body can be read only once, so it is kept in errorTemp for the JSON parse
        // below.
        errorTemp = httpResponse.errorBody().string();
        Log.d("ErrorLog", errorTemp);
      } catch (IOException e) {
        e.printStackTrace();
      }

      JSONObject jObj;

      try {
        jObj = new JSONObject(errorTemp);
        Iterator<String> keys = jObj.keys();

        // The first key of the error body carries the message
        while (keys.hasNext()) {
          String key = keys.next();
          String message;
          // Nested object case: {"error":{"error":"Bad token"}} yields "Bad token", read with the
          // same key.
          if (jObj.get(key) instanceof JSONObject) {
            JSONObject jsonObject = jObj.getJSONObject(key);
            message = jsonObject.getString(key);
          } else {
            // Otherwise the value must be an array: {"email":["taken"]} with status 400 gives
            // Response("taken", 400). A plain string value throws JSONException and falls through
            // to the switch.
            message = jObj.getJSONArray(key).getString(0);
          }
          return new Response(message, httpResponse.code());
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Reached when the body has no keys or could not be parsed: 401 keeps its status with the
      // login message, and any other status becomes the generic message with code 0.
      switch (httpResponse.code()) {
        case UNAUTHORIZED_DATA:
          return new Response(NETWORK_ERROR_TOKEN, httpResponse.code());
        default:
          response = new Response(ERROR_MESSAGE, 0);
      }
    } else {
      // A fallback
      response = new Response(ERROR_MESSAGE, 0);
    }
    return response;
  }

  public int getCode() {
    // Assumes the error is an HttpException carrying a response; otherwise the cast or the code()
    // call throws.
    return ((HttpException) error).response().code();
  }

  private String getJsonStringFromResponse(retrofit2.Response<?> response) {
    String status = null;
    try {
      String responseBody = response.errorBody().string();
      Response jsonResponse = new Gson().fromJson(responseBody, Response.class);
      status = jsonResponse.status;
    } catch (Exception e) {

    }
    return status;
  }

  public Throwable getError() {
    return error;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NetworkError that = (NetworkError) o;

    return error != null ? error.equals(that.error) : that.error == null;

  }

  @Override
  public int hashCode() {
    return error != null ? error.hashCode() : 0;
  }
}
