/*
 * Runs sign-up from start to finish against the test server. The email form checks the repeated
 * password before sending anything, and a valid form registers the user. The activation link
 * reopens the auth screen, which activates the account and saves the token. The profile form then
 * uploads the name, phone and avatar, and the welcome screen leads on to main.
 */
package com.welvatra.uquvibe.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.StandInTest;
import com.welvatra.uquvibe.fragment.AuthFragment;
import com.welvatra.uquvibe.fragment.SingUpDataFragment;
import com.welvatra.uquvibe.fragment.SingUpEmailFragment;
import com.welvatra.uquvibe.fragment.WelcomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up by email, activation from the mail's link, and the profile with its avatar.
 */
public class SignUpFlowTest extends StandInTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Activity signUp(String email, String password, String repeated) {
        Activity auth = Robolectric.buildActivity(AuthActivity_.class).setup().get();
        // The sign-up form replaces the login form and can be left with back.
        auth.findViewById(R.id.singUpNow).performClick();
        assertTrue(shown(auth) instanceof SingUpEmailFragment);
        type(auth, R.id.et_email, email);
        type(auth, R.id.et_password, password);
        type(auth, R.id.et_repeat_password, repeated);
        auth.findViewById(R.id.sing_up).performClick();
        return auth;
    }

    @Test
    public void differentPasswordsAreRefusedBeforeAnyRequest() {
        // The passwords differ only in case, so the comparison is case-sensitive.
        Activity auth = signUp("bo@example.com", "secret", "Secret");

        EditText repeated = (EditText) auth.findViewById(R.id.et_repeat_password);
        assertEquals(auth.getString(R.string.does_not_match_password), repeated.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // The server has no such user, so no registration was sent.
        assertNull(server.user("bo@example.com"));

        auth.onBackPressed();
        assertTrue(shown(auth) instanceof AuthFragment);
    }

    @Test
    public void signUpActivateFillTheProfileAndReachMain() throws Exception {
        signUp("bo@example.com", "secret", "secret");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Check your email to activate your account.", ShadowToast.getTextOfLatestToast());

        // The server hands out the link that the mail would contain.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.activationLink("bo@example.com")));
        // The manifest sends this link to the auth screen.
        assertEquals(AuthActivity_.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity auth = Robolectric.buildActivity(AuthActivity_.class, link).setup().get();
        // This waits for the data form and for a dialog that has already closed, meaning the
        // activation request has finished.
        idleUntil(() -> shown(auth) instanceof SingUpDataFragment && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        String token = "Token " + server.user("bo@example.com").get("token").getAsString();
        assertEquals(token, preferences().getToken());

        File picked = File.createTempFile("picked", ".png");
        // A real PNG is copied in so that the uploaded bytes can be compared byte for byte later.
        Files.copy(new File("src/main/res/mipmap-mdpi/star_enable.png").toPath(), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Calls the fragment's result handler directly with request code 1, as if the user had
        // picked this file.
        shown(auth).onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ImageView avatar = (ImageView) auth.findViewById(R.id.iv_avatar);
        idleUntil(() -> avatar.getDrawable() != null);

        type(auth, R.id.et_first_name, "Bo");
        type(auth, R.id.et_last_name, "Lind");
        type(auth, R.id.et_phone, "555");
        auth.findViewById(R.id.save).performClick();
        // The welcome screen appears only after the server has accepted the profile save.
        idleUntil(() -> shown(auth) instanceof WelcomeFragment);
        auth.findViewById(R.id.next).performClick();
        assertEquals(MainActivity_.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());

        JsonObject user = server.user("bo@example.com");
        assertEquals("Bo", user.getAsJsonObject("profile").get("first_name").getAsString());
        assertEquals("Lind", user.getAsJsonObject("profile").get("last_name").getAsString());
        assertEquals("555", user.getAsJsonObject("profile").get("phone").getAsString());
        // The avatar the server stored matches the picked file byte for byte.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.avatar(user.get("avatar").getAsString()));
    }

    @Test
    public void takenEmailShowsTheServersFieldError() throws Exception {
        // Registering this email first makes the sign-up below fail.
        server.register("bo@example.com", "other");

        signUp("bo@example.com", "secret", "secret");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("A user with this email already exists.", ShadowToast.getTextOfLatestToast());
    }
}
