package com.welvatra.uquvibe.fragment;

import android.content.Intent;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.ProfileBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.sing_up_data_fragment)
public class SingUpDataFragment extends BaseFragment {

    @Bean
    ProfileBeanPresenter profileBeanPresenter;

    @AfterViews
    public void initView() {
        // Hides the soft keyboard on entry, then uses the back toolbar like the email sign-up step.
        getBaseActivity().hideKeyboard();
        new MangerMainActivity(getBaseActivity(), this).initToolbar(ResourceManager.ToolBarId.BACK);
    }

    /**
     * Back returns to the sign-up email step instead of finishing the activity as the
     * base does.
     */
    @Override
    public void backPressed() {
        new NavigatorManager().getManagerMain(getBaseActivity()).moveFragmentTo(ResourceManager.SING_UP_EMAIL_FRAGMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the gallery handler whatever the request and result codes, so data
        // may be null on cancel.
        profileBeanPresenter.onSelectFromGalleryResult(data);
    }
}
