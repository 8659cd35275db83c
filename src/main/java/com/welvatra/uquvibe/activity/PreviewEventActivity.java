/*
 * Shows one event's preview: the idEvent extra of the starting intent goes with the preview
 * fragment key to the main navigator once the views exist.
 */
package com.welvatra.uquvibe.activity;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_container)
public class PreviewEventActivity extends BaseActivity {

    /**
     * Filled from the intent extra of the same name before start runs.
     */
    @Extra
    int idEvent;

    @AfterViews
    void start() {
        new NavigatorManager().getManagerMain(this).moveFragmentTo(ResourceManager.EVENTS_PREVIEW_FRAGMENT, idEvent);
    }
}
