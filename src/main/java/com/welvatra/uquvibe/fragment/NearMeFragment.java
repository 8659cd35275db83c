package com.welvatra.uquvibe.fragment;

import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.map.PointsPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_near_me)
public class NearMeFragment extends BaseFragment {

    @ViewById(R.id.rv_events)
    RecyclerView rvEvents;

    @Bean
    PointsPresenter pointsPresenter;

    @AfterViews
    public void initView() {
        new MangerMainActivity(getBaseActivity(), this).initToolbar(0, R.string.near_me);
        pointsPresenter.init(rvEvents);
    }
}
