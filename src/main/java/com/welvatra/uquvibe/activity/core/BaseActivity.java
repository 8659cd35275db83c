/*
 * Callers push back handlers into a list and pop them when done, and each back press goes to the
 * newest one with the activity's simple class name as its argument. hideKeyboard hides the soft
 * keyboard for the window.
 */
package com.welvatra.uquvibe.activity.core;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import org.androidannotations.annotations.EActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Hands the back button to the fragment that registered last; with none registered, back acts as
 * usual.
 */
@EActivity
public abstract class BaseActivity extends Activity {

    /**
     * A listener that is never removed keeps catching back presses while it is the newest.
     */
    private final List<Action1<String>> backPressedListeners = new ArrayList<>();

    public void setBackPressedListener(Action1<String> listener) {
        // Adding the same listener twice needs two removes, since remove drops only the first
        // match.
        backPressedListeners.add(listener);
    }

    public void removeBackPressedListener(Action1<String> listener) {
        backPressedListeners.remove(listener);
    }

    @Override
    public void onBackPressed() {
        if (backPressedListeners.isEmpty()) {
            super.onBackPressed();
        } else {
            backPressedListeners.get(backPressedListeners.size() - 1).call(getClass().getSimpleName());
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
