/*
 * Builds toolbar views for a fragment and swaps them into that fragment's toolbar container, as an
 * abstract base for Manager implementations that leaves fragment navigation to subclasses. Each
 * initToolbar overload inflates a layout chosen by a ResourceManager.ToolBarId constant and wires
 * its buttons to callbacks on baseFragment. Each then hands the view to updateToolbar. Every
 * initToolbar call reads baseFragment, so the two-argument constructor must have supplied it
 * first.
 */
package com.welvatra.uquvibe.navigat.activity.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.core.Manager;

public abstract class BaseActivityManager implements Manager {

    protected BaseActivity activity;
    /**
     * Target of toolbar clicks and owner of the container that updateToolbar fills; the
     * one-argument constructor leaves it null.
     */
    protected BaseFragment baseFragment;

    public BaseActivityManager(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseActivityManager(BaseActivity activity, BaseFragment fragment) {
        this.activity = activity;
        this.baseFragment = fragment;
    }

    @Override
    public void initToolbar(int toolbarId, int... res) {
        // An id matching no case leaves view null, and it is still passed on to updateToolbar.
        View view = null;
        switch (toolbarId) {
            case ResourceManager.ToolBarId.SIMPLE:
                view = activity.getLayoutInflater().inflate(R.layout.toolbar_simple, null, false);
                // Only the first entry is read, as a string resource id for the title; with no
                // entries the layout's own title text stays.
                if (res != null && res.length > 0) {
                    TextView title = (TextView) view.findViewById(R.id.tv_title);
                    title.setText(activity.getString(res[0]));
                }
                break;
            case ResourceManager.ToolBarId.BACK:
                view = activity.getLayoutInflater().inflate(R.layout.toolbar_back, null, false);
                // The back button calls the fragment's backPressed instead of the activity's.
                view.findViewById(R.id.back).setOnClickListener(view1 -> {
                    baseFragment.backPressed();
                });
                break;
            default:
                break;
        }
        updateToolbar(view);
    }

    @Override
    public void initToolbar(int toolbarId, String title, boolean isStarEnable) {
        View view = null;
        switch (toolbarId) {
            case ResourceManager.ToolBarId.PREVIEW_EVENT:
                view = activity.getLayoutInflater().inflate(R.layout.toolbar_preview_event, null, false);
                view.findViewById(R.id.back).setOnClickListener(view1 -> {
                    baseFragment.backPressed();
                });
                ((TextView) view.findViewById(R.id.tv_title)).setText(title);
                final ImageView imgBooked = (ImageView) view.findViewById(R.id.ib_bookmark);
                // The clicked ImageView itself is passed to the fragment's clickBookmarkEvent.
                imgBooked.setOnClickListener(view1 -> {
                    baseFragment.clickBookmarkEvent(imgBooked);
                });
                // The initial icon comes from the caller's flag, e.g. true shows star_enable.
                imgBooked.setImageResource(isStarEnable ? R.mipmap.star_enable : R.mipmap.star_disable);
                break;
            default:
                break;
        }
        updateToolbar(view);
    }

    private void updateToolbar(View view) {
        // Clearing first keeps a single toolbar in the container, replacing any earlier one.
        baseFragment.getToolbarContainer().removeAllViews();
        baseFragment.getToolbarContainer().addView(view);
    }
}
