/*
 * Stand-in for the Facebook Android SDK, which is a sign-in service and is not rebuilt here: only
 * the members that FacebookLoginActivity and its tests call, under the SDK's own names, so that
 * the real SDK can replace this folder.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        /**
         * The stand-in's login answers at once, so no activity result is ever its own.
         */
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
