/*
 * Base class for the network wrappers: it holds the API interface they call and defines the
 * two-method Callback they report through.
 */
package com.welvatra.uquvibe.api.networking.core;

import com.google.gson.JsonObject;
import com.welvatra.uquvibe.api.networking.NetworkError;

public abstract class Service<T> {

    protected final T networkService;

    public Service(T networkService) {
        this.networkService = networkService;
    }

    public interface Callback<T> {
        void onSuccess(T t);

        void onError(NetworkError networkError);
    }

    /**
     * Builds a one-field JSON object; for example, convert("abc", "token") gives {"token":"abc"}.
     */
    protected JsonObject convert(String text, String param) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(param, text);
        return jsonObject;
    }

}
