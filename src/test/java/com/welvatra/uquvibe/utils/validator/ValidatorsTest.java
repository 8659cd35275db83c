/*
 * Robolectric tests that pin the refusal rules and error messages of EmailValidator and
 * PasswordValidator. Each check reads a ValidatorResponse through the two helpers: a refusal must
 * carry the exact resource string, and an acceptance must carry no error at all.
 */
package com.welvatra.uquvibe.utils.validator;

import android.content.Context;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.utils.validator.core.ValidatorResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    /**
     * Expected messages are read through this context rather than written out, so they follow the
     * string resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A refusal counts only when the response is invalid and its error equals the given text
     * exactly.
     */
    private static void assertRefused(ValidatorResponse response, String message) {
        assertFalse(response.isValid());
        assertEquals(message, response.getError());
    }

    /**
     * Accepted means valid with a null error, not an empty one.
     */
    private static void assertAccepted(ValidatorResponse response) {
        assertTrue(response.isValid());
        assertNull(response.getError());
    }

    @Test
    public void emailMustMatchWhole() {
        EmailValidator validator = new EmailValidator(context);
        assertAccepted(validator.isTextValid("ana@example.com"));
        String message = context.getString(R.string.error_valid_email);
        assertRefused(validator.isTextValid("ana@"), message);
        // A valid address followed by more text is refused, so the pattern has to cover the whole
        // input rather than be found inside it.
        assertRefused(validator.isTextValid("ana@example.com and more"), message);
        // Empty input gets the email message here, not the error_et_text message that isText
        // gives.
        assertRefused(validator.isTextValid(""), message);
    }

    @Test
    public void isTextRefusesOnlyEmpty() {
        EmailValidator validator = new EmailValidator(context);
        // A lone space passes, so isText checks emptiness without trimming.
        assertAccepted(validator.isText(" "));
        assertRefused(validator.isText(""), context.getString(R.string.error_et_text));
    }

    @Test
    public void passwordRefusesOnlyEmpty() {
        PasswordValidator validator = new PasswordValidator(context);
        // One character is enough, so no minimum length is enforced.
        assertAccepted(validator.isTextValid("x"));
        assertRefused(validator.isTextValid(""), context.getString(R.string.incorrect_password));
    }

    @Test
    public void repeatedPasswordMustBeEqualWithCase() {
        PasswordValidator validator = new PasswordValidator(context);
        assertAccepted(validator.isEquals("Secret", "Secret"));
        String message = context.getString(R.string.does_not_match_password);
        // Comparison is case-sensitive: "Secret" and "secret" differ.
        assertRefused(validator.isEquals("Secret", "secret"), message);
        // An empty repeat gets the mismatch message, not an empty-field one.
        assertRefused(validator.isEquals("Secret", ""), message);
    }
}
