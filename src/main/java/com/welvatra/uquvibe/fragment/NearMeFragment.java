/*
 * Sets up the near-me screen with the simple toolbar titled near_me, then passes the events
 * RecyclerView to PointsPresenter.init. That happens at once when fine location is already
 * allowed, and otherwise only after the permission request is answered with a grant. Until then
 * the list has no adapter.
 */
package com.welvatra.uquvibe.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.bean.map.PointsPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_near_me)
public class NearMeFragment extends BaseFragment {

    /**
     * The callback below checks for this code, so a result that carries any other code is ignored.
     */
    private static final int REQUEST_LOCATION = 1;

    @ViewById(R.id.rv_events)
    RecyclerView rvEvents;

    @Bean
    PointsPresenter pointsPresenter;

    @AfterViews
    public void initView() {
        new MangerMainActivity(getBaseActivity(), this).initToolbar(ResourceManager.ToolBarId.SIMPLE, R.string.near_me);
        // From API 23 the location is read only once the user has granted it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // Below API 23 the permission is granted at install, so the list is filled straight
            // away.
            pointsPresenter.init(rvEvents);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial or an empty result array, such as from a cancelled prompt, leaves the list
        // empty, and nothing asks again. Only the first result is read because only one permission
        // is requested.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pointsPresenter.init(rvEvents);
        }
    }
}
