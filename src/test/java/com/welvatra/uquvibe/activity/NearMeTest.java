package com.welvatra.uquvibe.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NearMeTest extends StandInTest {

    @Test
    public void listsExactlyTheEventsNearTheLastKnownLocation() throws Exception {
        preferences().saveToken(activeUser("di@example.com", "secret"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location porto = new Location(LocationManager.GPS_PROVIDER);
        porto.setLatitude(41.1496);
        porto.setLongitude(-8.6110);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(porto);

        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        main.findViewById(R.id.tab_near_me).performClick();
        main.getFragmentManager().executePendingTransactions();
        RecyclerView points = (RecyclerView) main.findViewById(R.id.rv_events);
        idleUntil(() -> points.getAdapter().getItemCount() > 0);

        assertEquals(new HashSet<>(Arrays.asList(
                "Photography walk @ 41.15790, -8.62910",
                "Indie rock concert @ 41.14050, -8.61100",
                "Wine tasting @ 41.16210, -8.62190",
                "Book swap @ 41.14960, -8.61090")), new HashSet<>(rows(points, R.id.tv_title, R.id.tv_point)));
    }
}
