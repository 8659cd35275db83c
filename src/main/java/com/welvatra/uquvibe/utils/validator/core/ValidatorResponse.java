/*
 * Result of one validation: a validity flag plus an optional error message for display.
 */
package com.welvatra.uquvibe.utils.validator.core;

public class ValidatorResponse {

    private String error;
    private boolean isValid;

    /**
     * The error is left null here, which is the form the validators use on success.
     */
    public ValidatorResponse(boolean isValid) {
        this.isValid = isValid;
    }

    public ValidatorResponse(String error, boolean isValid) {
        this.error = error;
        this.isValid = isValid;
    }

    public String getError() {
        return error;
    }

    public boolean isValid() {
        return isValid;
    }
}
