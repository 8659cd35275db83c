/*
 * Preview of one event: the id arrives as the idEvent argument and goes to the presenter once
 * views exist. Bookmark taps routed through BaseFragment.clickBookmarkEvent reach the same
 * presenter.
 */
package com.welvatra.uquvibe.fragment;

import android.widget.ImageView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.EventPreviewPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.events_preview_fragment)
public class EventsPreviewFragment extends BaseFragment {

    @Bean
    EventPreviewPresenter eventPreviewPresenter;

    @AfterViews
    public void initView(){
        // A missing idEvent key yields 0 from Bundle.getInt.
        eventPreviewPresenter.init(getArguments().getInt("idEvent"));
    }

    @Override
    public void clickBookmarkEvent(ImageView iv_bookmark) {
        eventPreviewPresenter.eventBookmark(iv_bookmark);
    }
}
