/*
 * Login screen fragment: a click on the singUpNow view swaps in the sign-up email fragment through
 * the main navigation manager. While the fragment is resumed, String messages posted on the shared
 * Otto bus appear as short toasts. BaseFragment handles bus registration, so getMessage only fires
 * between onResume and onPause.
 */
package com.welvatra.uquvibe.fragment;

import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.AuthBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_auth)
public class AuthFragment extends BaseFragment{

    @Bean
    AuthBeanPresenter authBeanPresenter;

    @AfterViews
    public void initView(){}

    @Click
    public void singUpNow(){
        // Puts the sign-up email fragment into fragment_container in place of this one.
        new NavigatorManager().getManagerMain(getBaseActivity()).moveFragmentTo(ResourceManager.SING_UP_EMAIL_FRAGMENT);
    }

    @Subscribe
    public void getMessage(String s) {
        Toast.makeText(getBaseActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
