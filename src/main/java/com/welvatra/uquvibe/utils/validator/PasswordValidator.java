/*
 * Checks password input: isTextValid rejects an empty password and isEquals compares it with the
 * re-entered copy. Each returns a ValidatorResponse with a localized error on failure.
 */
package com.welvatra.uquvibe.utils.validator;

import android.content.Context;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.utils.validator.core.BaseValidator;
import com.welvatra.uquvibe.utils.validator.core.ValidatorResponse;

public class PasswordValidator implements BaseValidator {

    private Context context;

    public PasswordValidator(Context context) {
        this.context = context;
    }

    @Override
    public ValidatorResponse isTextValid(String password) {
        // Only length zero is rejected, so any non-empty text, even a single space, is valid.
        return password.length() == 0 ?
                new ValidatorResponse(context.getString(R.string.incorrect_password), false) :
                new ValidatorResponse(true);
    }

    public ValidatorResponse isEquals(String password, String rewritePassword) {
        // String.equals is exact and case-sensitive, so "Abc" and "abc" give the
        // does_not_match_password error.
        return !password.equals(rewritePassword) ?
                new ValidatorResponse(context.getString(R.string.does_not_match_password), false) :
                new ValidatorResponse(true);
    }
}
