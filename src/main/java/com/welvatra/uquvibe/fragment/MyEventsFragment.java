/*
 * Bookmarked events screen: the toolbar is set once after views are inflated, while the bookmark
 * presenter sets up its list each time the fragment resumes.
 */
package com.welvatra.uquvibe.fragment;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.BookmarkBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_my_events)
public class MyEventsFragment extends BaseFragment{

    @Bean
    BookmarkBeanPresenter eventsBeanPresenter;


    @AfterViews
    public void initView(){
        // The simple toolbar titled my events; the list itself is built in onResume.
        new MangerMainActivity(getBaseActivity(), this).initToolbar(ResourceManager.ToolBarId.SIMPLE, R.string.my_events);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume rather than once in initView, so the list is set up again each
        // time the fragment returns to the foreground.
        eventsBeanPresenter.initRecView();
    }
}
