/*
 * Welcome screen with a single action: a click on the next view hands MAIN_ACTIVITY to the main
 * navigation manager, which moves on to the main activity.
 */
package com.welvatra.uquvibe.fragment;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.welcome_fragment)
public class WelcomeFragment extends BaseFragment {

    @Click
    public void next(){
        // Finishes the current activity and starts the main activity.
        new NavigatorManager().getManagerMain(getBaseActivity()).moveFragmentTo(ResourceManager.MAIN_ACTIVITY);
    }
}
