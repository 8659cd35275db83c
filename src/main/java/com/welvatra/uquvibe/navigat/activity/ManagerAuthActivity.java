/*
 * Navigation for the auth flow: moveFragmentTo maps a ResourceManager code to an activity switch
 * or a fragment replacement in fragment_container. Both removal methods do nothing here, and codes
 * other than the three handled ones are ignored.
 */
package com.welvatra.uquvibe.navigat.activity;

import android.content.Intent;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.AuthActivity_;
import com.welvatra.uquvibe.activity.FacebookLoginActivity_;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.fragment.SplashFragment_;
import com.welvatra.uquvibe.navigat.activity.core.BaseActivityManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceNames;

public class ManagerAuthActivity extends BaseActivityManager{

    public ManagerAuthActivity(BaseActivity act) {
        super(act);
    }

    @Override
    public void removeFragment(int... anim) {

    }

    @Override
    public void removeFragment() {

    }

    @Override
    public void moveFragmentTo(int number, Object... objects) {
        switch (number) {
            case ResourceManager.AUTH_ACTIVITY:
                // The new activity still starts after finish, which only marks the current one to
                // close.
                activity.finish();
                activity.startActivity(new Intent(activity, AuthActivity_.class));
                break;
            case ResourceManager.SPLASH_ACTIVITY: // splash screen
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SplashFragment_.builder().build(), ResourceNames.SPLASH_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.LOGIN_FACEBOOK_ACTIVITY:
                // Unlike the auth case, the current activity stays open, so returning from the
                // login activity lands back here.
                activity.startActivity(new Intent(activity, FacebookLoginActivity_.class));
                break;
        }
    }
}
