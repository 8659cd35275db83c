package com.welvatra.uquvibe.fragment;

import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.AuthBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.sing_up_email_fragment)
public class SingUpEmailFragment extends BaseFragment {

    @Bean
    AuthBeanPresenter authBeanPresenter;

    @AfterViews
    public void initView() {
        // The back toolbar, the same as the sign-up data step.
        new MangerMainActivity(getBaseActivity(), this).initToolbar(ResourceManager.ToolBarId.BACK);
    }

    /**
     * Back goes to the auth fragment instead of finishing the activity.
     */
    @Override
    public void backPressed() {
        new NavigatorManager().getManagerMain(getBaseActivity()).moveFragmentTo(ResourceManager.AUTH_FRAGMENT);
    }

    /**
     * Shows AuthBeanPresenter's messages, such as the server's answer to the sign-up.
     */
    @Subscribe
    public void getMessage(String s) {
        Toast.makeText(getBaseActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
