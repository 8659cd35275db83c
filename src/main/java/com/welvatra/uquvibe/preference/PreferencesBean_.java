/*
 * Subclass that builds a PreferencesBean from a Context. Each getInstance_ call creates a new
 * instance, and init_ sets the activity field only when the context is an Activity, logging a
 * warning otherwise. init() then runs in both cases. rebind repeats the same steps with another
 * context.
 */
package com.welvatra.uquvibe.preference;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class PreferencesBean_
        extends PreferencesBean {

    private Context context_;

    private PreferencesBean_(Context context) {
        context_ = context;
        init_();
    }

    public static PreferencesBean_ getInstance_(Context context) {
        return new PreferencesBean_(context);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            this.activity = ((Activity) context_);
        } else {
            Log.w("PreferencesBean_", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
        init();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
