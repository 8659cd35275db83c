/*
 * Tests the Facebook login screen opened from auth. With a current AccessToken it logs into the
 * test server, saves the returned token and opens main. With no token it closes at once. If the
 * server cannot be reached it shows the no-connection message and closes.
 */
package com.welvatra.uquvibe.activity;

import android.app.Activity;

import com.facebook.AccessToken;
import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.StandInTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FacebookLoginTest extends StandInTest {

    @After
    public void forgetAccessToken() {
        // The current access token is static, so it is cleared here to keep it from carrying into
        // later tests.
        AccessToken.setCurrentAccessToken(null);
    }

    private Activity openFromAuth() {
        Activity auth = Robolectric.buildActivity(AuthActivity_.class).setup().get();
        auth.findViewById(R.id.facebook).performClick();
        // The Facebook screen is built from the intent that the auth screen's button started.
        return Robolectric.buildActivity(FacebookLoginActivity_.class, shadowOf(auth).getNextStartedActivity()).setup().get();
    }

    @Test
    public void accessTokenLogsInAndOpensMain() {
        AccessToken.setCurrentAccessToken(new AccessToken("fb-key"));

        Activity facebook = openFromAuth();
        idleUntil(facebook::isFinishing);

        // The test server files a Facebook user under "facebook:" followed by the access token.
        String key = server.user("facebook:fb-key").get("token").getAsString();
        assertEquals("Token " + key, preferences().getToken());
        assertEquals(MainActivity_.class.getName(), shadowOf(facebook).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAccessTokenCloses() {
        Activity facebook = openFromAuth();

        // No wait is needed here: without a token the screen finishes during setup, before any
        // request is made.
        assertTrue(facebook.isFinishing());
        assertNull(shadowOf(facebook).getNextStartedActivity());
        assertEquals("", preferences().getToken());
    }

    @Test
    public void serverFailureShowsItAndCloses() {
        AccessToken.setCurrentAccessToken(new AccessToken("fb-key"));
        // The server is stopped before the screen opens, so the login request finds nothing
        // listening.
        server.stop();

        Activity facebook = openFromAuth();
        idleUntil(facebook::isFinishing);

        assertEquals("No connection to the Internet!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(facebook).getNextStartedActivity());
    }
}
