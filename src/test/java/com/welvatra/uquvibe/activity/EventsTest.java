/*
 * Checks the logged-in main screen against the test server. The events list loads page by page,
 * and tapping a row opens the preview for that event's id. The preview's star books and unbooks
 * the event on the server. My events shows the booked events again after a resume, and the tabs
 * swap the fragment. Before each test a new active user is created and its token saved, before any
 * activity is built.
 */
package com.welvatra.uquvibe.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.StandInTest;
import com.welvatra.uquvibe.fragment.EventsFragment;
import com.welvatra.uquvibe.fragment.MyEventsFragment;
import com.welvatra.uquvibe.fragment.NearMeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen, logged in: all events page by page, the preview with its star, my events and
 * the tabs.
 */
public class EventsTest extends StandInTest {

    @Before
    public void logIn() throws Exception {
        preferences().saveToken(activeUser("cy@example.com", "secret"));
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv_events);
    }

    private static int star(Activity preview) {
        // The star is identified by the resource its drawable was made from, so tests compare it
        // with R.mipmap ids.
        return shadowOf(((ImageView) preview.findViewById(R.id.ib_bookmark)).getDrawable()).getCreatedFromResId();
    }

    private static Activity preview(int idEvent) {
        Intent intent = new Intent().putExtra("idEvent", idEvent);
        Activity preview = Robolectric.buildActivity(PreviewEventActivity_.class, intent).setup().get();
        // The bookmark view only exists once the preview has loaded its layout.
        idleUntil(() -> preview.findViewById(R.id.ib_bookmark) != null);
        return preview;
    }

    private static void tapStar(Activity preview, int expectedStar) {
        preview.findViewById(R.id.ib_bookmark).performClick();
        // This waits until the server has answered and the drawable has changed. A tap that never
        // takes effect fails after the ten-second limit.
        idleUntil(() -> star(preview) == expectedStar);
    }

    @Test
    public void allEventsPageByPageAndTapOpensThePreview() {
        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        RecyclerView list = list(main);
        // The first page holds 10 events.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);

        // Scrolling far past the end asks for the next page. A total of 12 means the second page
        // added 2.
        list.scrollBy(0, 100_000);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        // The row at position 0 has no view holder until it is laid out again, so this waits for
        // children before the lookup.
        idleUntil(() -> list.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewEventActivity_.class.getName(), started.getComponent().getClassName());
        // The first row is event 1. A missing extra would read as the default 0.
        assertEquals(1, started.getIntExtra("idEvent", 0));
    }

    @Test
    public void previewShowsTheEventAndItsStarBooksAndUnbooks() {
        Activity preview = preview(3);

        assertEquals("Open-air cinema", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Belém, Lisbon", ((TextView) preview.findViewById(R.id.tv_address)).getText().toString());
        // A new user has no bookmarks, so the star starts out off.
        assertEquals(R.mipmap.star_disable, star(preview));

        tapStar(preview, R.mipmap.star_enable);
        // The server's bookmark list now holds exactly id 3.
        assertEquals("[3]", server.user("cy@example.com").get("bookmarks").toString());

        tapStar(preview, R.mipmap.star_disable);
        assertEquals("[]", server.user("cy@example.com").get("bookmarks").toString());

        preview.findViewById(R.id.back).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void myEventsListsTheBookedOnesAgainOnResume() {
        // Events 2 and 7 are booked, and event 7's preview is kept open so it can be unbooked
        // later.
        tapStar(preview(2), R.mipmap.star_enable);
        Activity unbook = preview(7);
        tapStar(unbook, R.mipmap.star_enable);

        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        Activity main = controller.get();
        main.findViewById(R.id.tab_my_events).performClick();
        idleUntil(() -> list(main).getAdapter().getItemCount() == 2);
        // Event 2's title comes before event 7's.
        assertEquals(Arrays.asList("Street food market", "Indie rock concert"), rows(list(main), R.id.tv_title));

        tapStar(unbook, R.mipmap.star_disable);
        // Pausing and resuming makes my events reload. Without this the list would still show both
        // events.
        controller.pause().resume();
        idleUntil(() -> list(main).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Street food market"), rows(list(main), R.id.tv_title));
    }

    @Test
    public void tabsSwitchTheFragment() {
        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // EventsFragment is what main shows first.
        assertTrue(shown(main) instanceof EventsFragment);

        main.findViewById(R.id.tab_my_events).performClick();
        assertTrue(shown(main) instanceof MyEventsFragment);
        assertEquals(main.getString(R.string.my_events), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());

        main.findViewById(R.id.tab_near_me).performClick();
        assertTrue(shown(main) instanceof NearMeFragment);

        main.findViewById(R.id.tab_events).performClick();
        assertTrue(shown(main) instanceof EventsFragment);
        assertEquals(main.getString(R.string.all_events), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }
}
