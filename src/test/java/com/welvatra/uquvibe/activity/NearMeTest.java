/*
 * Tests the near-me tab's permission path. Setup logs in, fixes the device's location in Porto,
 * opens the tab and captures the permission request, and each test then answers that request. A
 * grant lists the server's events near that location with their coordinates, and a refusal leaves
 * the list without an adapter.
 */
package com.welvatra.uquvibe.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.StandInTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NearMeTest extends StandInTest {

    private Activity main;
    private RecyclerView points;
    /**
     * The recorded permission prompt; answer sends a result back to it.
     */
    private Intent request;

    /** Opens the near-me tab in Porto without the permission: it asks for it and lists nothing yet. */
    @Before
    public void openNearMeWithoutThePermission() throws Exception {
        preferences().saveToken(activeUser("di@example.com", "secret"));
        Location porto = new Location(LocationManager.GPS_PROVIDER);
        porto.setLatitude(41.1496);
        porto.setLongitude(-8.6110);
        // This sets the location manager's last known location, which the grant test expects the
        // listed events to be near.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(porto);

        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        main.findViewById(R.id.tab_near_me).performClick();
        // The pending transaction has to run first, or the fragment's views cannot be found.
        shown(main);
        points = (RecyclerView) main.findViewById(R.id.rv_events);
        // Robolectric records requestPermissions as an activity started for a result, so the
        // prompt is read from there.
        request = shadowOf(main).getNextStartedActivityForResult().intent;

        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        assertNull(points.getAdapter());
    }

    private void answer(int result) {
        // The names and results go in the extras that the framework reads to call
        // onRequestPermissionsResult.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void onceGrantedListsExactlyTheEventsNearTheLastKnownLocation() {
        // The grant is also recorded on the application, so later permission checks see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answer(PackageManager.PERMISSION_GRANTED);
        // This waits for an adapter and at least one row.
        idleUntil(() -> points.getAdapter() != null && points.getAdapter().getItemCount() > 0);

        // Sets are compared because row order is not checked. Each row is the title and the
        // coordinates joined by " @ ", and exactly these four events must appear.
        assertEquals(new HashSet<>(Arrays.asList(
                "Photography walk @ 41.15790, -8.62910",
                "Indie rock concert @ 41.14050, -8.61100",
                "Wine tasting @ 41.16210, -8.62190",
                "Book swap @ 41.14960, -8.61090")), new HashSet<>(rows(points, R.id.tv_title, R.id.tv_point)));
    }

    @Test
    public void refusedReadsNothing() {
        answer(PackageManager.PERMISSION_DENIED);
        // One idle pass is enough to flush whatever the refusal might have posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(points.getAdapter());
    }
}
