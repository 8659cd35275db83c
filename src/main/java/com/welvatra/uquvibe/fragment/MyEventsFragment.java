package com.welvatra.uquvibe.fragment;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.BookmarkBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_my_events)
public class MyEventsFragment extends BaseFragment{

    @Bean
    BookmarkBeanPresenter eventsBeanPresenter;


    @AfterViews
    public void initView(){
        // Toolbar mode 0 titled my events; the list itself is built in onResume.
        new MangerMainActivity(getBaseActivity(), this).initToolbar(0, R.string.my_events);
    }

    /**
     * The bookmark list is rebuilt on every resume, so changes made on other screens show when
     * returning here.
     */
    @Override
    public void onResume() {
        super.onResume();
        eventsBeanPresenter.initRecView();
    }
}
