/*
 * Shows the full event list. After the layout is inflated, it sets a simple toolbar with the
 * all-events title and hands the rv_events RecyclerView to the injected EventBeanPresenter.
 */
package com.welvatra.uquvibe.fragment;

import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.EventBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_events)
public class EventsFragment extends BaseFragment{

    @ViewById(R.id.rv_events)
    RecyclerView rvEvents;

    @Bean
    EventBeanPresenter eventsBeanPresenter;

    @AfterViews
    public void initView(){
        // The simple toolbar with the all-events title; the manager borrows this activity and fragment
        // only for the call.
        new MangerMainActivity(getBaseActivity(), this).initToolbar(ResourceManager.ToolBarId.SIMPLE, R.string.all_events);
        // Runs after the toolbar setup, once @ViewById has bound rvEvents; called before views
        // exist it would get a null view.
        eventsBeanPresenter.init(rvEvents);
    }
}
