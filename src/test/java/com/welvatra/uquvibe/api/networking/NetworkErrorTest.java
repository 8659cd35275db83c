/*
 * Checks how NetworkError turns failures into a Response holding a message and a code. Some cases
 * go through services built by NetworkModule against the test server, and others use hand-made
 * HttpExceptions. Outcome records which callback ran, so idleUntil can wait on it.
 */
package com.welvatra.uquvibe.api.networking;

import com.welvatra.uquvibe.StandInTest;
import com.welvatra.uquvibe.api.domain.Event;
import com.welvatra.uquvibe.api.domain.api.domain.Head;
import com.welvatra.uquvibe.api.domain.api.domain.Register;
import com.welvatra.uquvibe.api.networking.core.Service;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The error paths every job rests on, through the real Retrofit stack against the stand-in.
 */
public class NetworkErrorTest extends StandInTest {

    private final NetworkModule module = new NetworkModule(RuntimeEnvironment.getApplication());

    private static class Outcome<T> implements Service.Callback<T> {
        NetworkError error;
        boolean succeeded;

        @Override
        public void onSuccess(T t) {
            succeeded = true;
        }

        @Override
        public void onError(NetworkError networkError) {
            error = networkError;
        }

        /**
         * This becomes true once either callback has run, and stays false if neither does.
         */
        boolean done() {
            return succeeded || error != null;
        }
    }

    private NetworkError register(String email) {
        Outcome<Response> outcome = new Outcome<>();
        // Builds the whole auth stack again on each call, from the HTTP call up to the service.
        module.providesNetworkAuth(module.providesAuthService(module.provideCall()))
                .register(new Register(email, "secret"), outcome);
        idleUntil(outcome::done);
        return outcome.error;
    }

    @Test
    public void takenEmailGivesTheFieldsMessage() {
        // The first registration succeeds, with a null error, so that the second one with the same
        // email is refused.
        assertEquals(null, register("taken@example.com"));

        Response response = register("taken@example.com").getAppErrorMessage();

        assertEquals("A user with this email already exists.", response.getStatus());
        // The HTTP status is kept as the code.
        assertEquals(400, response.getCode());
    }

    @Test
    public void rejectedTokenIsAnAuthFailure() {
        Outcome<Head<List<Event>>> outcome = new Outcome<>();
        module.providesNetworkAllEvent(module.providesAllEventService(module.provideCall()))
                .getAllEvents("Token unknown", "1", outcome);
        idleUntil(outcome::done);

        // A 401 is marked as an auth failure.
        assertTrue(outcome.error.isAuthFailure());
        Response response = outcome.error.getAppErrorMessage();
        assertEquals("You are not logged in", response.getStatus());
        assertEquals(401, response.getCode());
    }

    @Test
    public void nothingListeningIsNoConnection() {
        server.stop();

        NetworkError error = register("nobody@example.com");

        assertFalse(error.isAuthFailure());
        Response response = error.getAppErrorMessage();
        assertEquals("No connection to the Internet!", response.getStatus());
        // With no HTTP response at all, the code is 0.
        assertEquals(0, response.getCode());
    }

    private static NetworkError httpError(int code, String body) {
        return new NetworkError(new HttpException(retrofit2.Response.error(code,
                ResponseBody.create(MediaType.parse("application/json"), body))));
    }

    @Test
    public void errorBodiesMapByShape() {
        // A nested object such as {"email":{"email":"taken"}} gives its inner message, here
        // "taken".
        Response nested = httpError(400, "{\"email\":{\"email\":\"taken\"}}").getAppErrorMessage();
        assertEquals("taken", nested.getStatus());
        assertEquals(400, nested.getCode());

        Response unknown = httpError(500, "{}").getAppErrorMessage();
        assertEquals("Something went wrong! Please try again.", unknown.getStatus());
        // An empty body gives the generic message and code 0, even though the status is 500.
        assertEquals(0, unknown.getCode());

        // A 401 gives this message even when the body is not JSON.
        assertEquals("You are not logged in", httpError(401, "not json").getAppErrorMessage().getStatus());
    }
}
