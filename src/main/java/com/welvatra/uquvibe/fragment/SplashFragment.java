/*
 * Splash fragment without its own layout; back keeps the base behaviour of finishing the activity.
 */
package com.welvatra.uquvibe.fragment;

import com.welvatra.uquvibe.fragment.core.BaseFragment;

import org.androidannotations.annotations.EFragment;

@EFragment
public class SplashFragment extends BaseFragment{

    @Override
    public void backPressed() {
        super.backPressed();
    }
}
