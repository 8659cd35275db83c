/*
 * Validation contract that maps input text to a ValidatorResponse.
 */
package com.welvatra.uquvibe.utils.validator.core;

public interface BaseValidator {

    ValidatorResponse isTextValid(String text);
}
