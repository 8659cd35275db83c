package com.welvatra.uquvibe;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welvatra.uquvibe.preference.PreferencesBean_;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server on the port that base_url names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(StandInServer.PORT);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper, where the network's answers arrive, until the condition holds.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The fragment in fragment_container once the pending transactions have run. */
    protected static Fragment shown(Activity activity) {
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Each row of the list as the adapter binds it: the texts of the given views, joined by " @ ".
     */
    protected static List<String> rows(RecyclerView list, int... textIds) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, position);
            StringBuilder row = new StringBuilder();
            for (int id : textIds) {
                row.append(row.length() == 0 ? "" : " @ ").append(((TextView) holder.itemView.findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Signs a user up and activates it on the stand-in; returns its token key. */
    protected String activeUser(String email, String password) throws StandInServer.Refusal {
        server.register(email, password);
        String link = server.activationLink(email);
        return server.activate(link.substring(link.lastIndexOf('/') + 1)).get("token").getAsString();
    }

    /** Saves the token as a login does. */
    protected static PreferencesBean_ preferences() {
        return PreferencesBean_.getInstance_(Robolectric.buildActivity(Activity.class).get());
    }
}
