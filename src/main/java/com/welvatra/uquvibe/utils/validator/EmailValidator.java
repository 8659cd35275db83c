/*
 * Checks email input, returning a ValidatorResponse that holds a localized error message when the
 * check fails.
 */
package com.welvatra.uquvibe.utils.validator;

import android.content.Context;
import android.util.Patterns;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.utils.validator.core.BaseValidator;
import com.welvatra.uquvibe.utils.validator.core.ValidatorResponse;

public class EmailValidator implements BaseValidator {

    private Context context;


    public EmailValidator(Context context) {
        this.context = context;
    }

    @Override
    public ValidatorResponse isTextValid(String text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches() ?
                new ValidatorResponse(true) :
                new ValidatorResponse(context.getString(R.string.error_valid_email), false);
    }

    /**
     * Checks only that the text is non-empty, whatever the parameter name says; "" fails and " "
     * passes.
     */
    public ValidatorResponse isText(String password) {
        return password.length() > 0 ?
                new ValidatorResponse(true) :
                new ValidatorResponse(context.getString(R.string.error_et_text), false);
    }


}
