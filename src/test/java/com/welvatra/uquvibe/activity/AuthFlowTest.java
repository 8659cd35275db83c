/*
 * Runs the login screens against the test server. The splash opens auth or main depending on
 * whether a token is saved, and the login form checks its fields before it sends anything. The
 * server's reply either saves "Token <key>" and opens main, or shows the server's message and
 * keeps auth open. Tests that wait for the network use idleUntil, because replies arrive on the
 * main looper.
 */
package com.welvatra.uquvibe.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.StandInTest;
import com.welvatra.uquvibe.fragment.AuthFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, login with email and password, and a rejected token.
 */
public class AuthFlowTest extends StandInTest {

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Each call builds a new AuthActivity, so field errors from an earlier attempt do not carry
     * over. The click validates at once, but any request it starts finishes only when the looper
     * runs.
     */
    private static Activity logIn(String email, String password) {
        Activity auth = Robolectric.buildActivity(AuthActivity_.class).setup().get();
        ((EditText) auth.findViewById(R.id.et_email)).setText(email);
        ((EditText) auth.findViewById(R.id.et_password)).setText(password);
        auth.findViewById(R.id.login).performClick();
        return auth;
    }

    @Test
    public void startWithoutTokenShowsTheLoginForm() {
        Activity splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();

        Intent next = nextStarted(splash);
        assertEquals(AuthActivity_.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself, so back from auth does not return to it.
        assertTrue(splash.isFinishing());
        Activity auth = Robolectric.buildActivity(AuthActivity_.class, next).setup().get();
        assertTrue(auth.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof AuthFragment);
    }

    @Test
    public void startWithSavedTokenOpensMain() {
        // Any non-empty saved value is enough here, because the splash only looks at whether a
        // token is present.
        preferences().saveToken("key");

        Activity splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();

        assertEquals(MainActivity_.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void loginSavesTheTokenAndOpensMain() throws Exception {
        String key = activeUser("ana@example.com", "secret");

        Activity auth = logIn("ana@example.com", "secret");
        // The login screen finishes once the server has accepted the login and main has been
        // started.
        idleUntil(auth::isFinishing);

        // The key is saved with the "Token " prefix, not bare.
        assertEquals("Token " + key, preferences().getToken());
        assertEquals(MainActivity_.class.getName(), nextStarted(auth).getComponent().getClassName());
    }

    @Test
    public void invalidInputIsRefusedBeforeAnyRequest() {
        // "ana@" has no domain, so it fails the email check.
        Activity auth = logIn("ana@", "secret");
        assertEquals(auth.getString(R.string.error_valid_email), ((EditText) auth.findViewById(R.id.et_email)).getError().toString());

        auth = logIn("ana@example.com", "");
        assertEquals(auth.getString(R.string.incorrect_password), ((EditText) auth.findViewById(R.id.et_password)).getError().toString());
        // This is a new activity and the email is valid, so only the password field has an error.
        assertNull(((EditText) auth.findViewById(R.id.et_email)).getError());

        // No dialog appeared in either attempt.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        activeUser("ana@example.com", "secret");

        Activity auth = logIn("ana@example.com", "wrong");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Wrong email or password.", ShadowToast.getTextOfLatestToast());
        // The empty string is what Preference returns when no token was ever saved.
        assertEquals("", preferences().getToken());
        assertNull(nextStarted(auth));
    }

    @Test
    public void rejectedTokenIsDroppedAndOpensAuth() {
        // The test server does not know "revoked", so main's first request is refused.
        preferences().saveToken("revoked");

        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        idleUntil(main::isFinishing);

        // The refused token is removed, which is why the saved value reads as empty again.
        assertEquals("", preferences().getToken());
        assertEquals(AuthActivity_.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
