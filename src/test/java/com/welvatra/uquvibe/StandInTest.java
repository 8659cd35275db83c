package com.welvatra.uquvibe;

import android.app.Activity;
import android.os.Looper;

import com.welvatra.uquvibe.preference.PreferencesBean_;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server on the port that base_url names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(StandInServer.PORT);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper, where the network's answers arrive, until the condition holds.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs a user up and activates it on the stand-in; returns its token key. */
    protected String activeUser(String email, String password) throws StandInServer.Refusal {
        server.register(email, password);
        String link = server.activationLink(email);
        return server.activate(link.substring(link.lastIndexOf('/') + 1)).get("token").getAsString();
    }

    /** Saves the token as a login does. */
    protected static PreferencesBean_ preferences() {
        return PreferencesBean_.getInstance_(Robolectric.buildActivity(Activity.class).get());
    }
}
