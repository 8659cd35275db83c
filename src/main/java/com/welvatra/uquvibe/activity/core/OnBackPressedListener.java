/*
 * Declares one callback, backPressed, with no arguments or result.
 */
package com.welvatra.uquvibe.activity.core;

public interface OnBackPressedListener {

    void backPressed();
}
