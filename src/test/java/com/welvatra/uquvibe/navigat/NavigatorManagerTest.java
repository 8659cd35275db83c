/*
 * Robolectric tests for two navigation helpers. One checks that MangerMainActivity.isAppAvailable
 * tells a package registered with the shadow package manager from one that was never registered.
 * The other checks that the manager from NavigatorManager.getManagerMain puts a WelcomeFragment
 * into the fragment container, reachable both by container id and by the ResourceNames tag.
 */
package com.welvatra.uquvibe.navigat;

import android.app.Fragment;
import android.content.pm.PackageInfo;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.PreviewEventActivity_;
import com.welvatra.uquvibe.fragment.WelcomeFragment;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigatorManagerTest {

    @Test
    public void isAppAvailableTellsInstalledFromMissing() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // Robolectric's package manager knows only the packages installed through its shadow, so
        // "com.example.missing" must come back false.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        assertTrue(MangerMainActivity.isAppAvailable(RuntimeEnvironment.getApplication(), "com.example.installed"));
        assertFalse(MangerMainActivity.isAppAvailable(RuntimeEnvironment.getApplication(), "com.example.missing"));
    }

    @Test
    public void mainManagerPutsTheCodesFragmentIntoTheContainerUnderItsTag() {
        // get() hands back the activity without running its lifecycle, so the test sets the
        // container layout itself before any fragment is placed.
        PreviewEventActivity_ activity = Robolectric.buildActivity(PreviewEventActivity_.class).get();
        activity.setContentView(R.layout.activity_container);

        new NavigatorManager().getManagerMain(activity).moveFragmentTo(ResourceManager.WELCOME_FRAGMENT);
        // Committed transactions run later; executing the pending ones now lets the lookups below
        // see the fragment.
        activity.getFragmentManager().executePendingTransactions();

        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof WelcomeFragment);
        // assertSame proves the fragment in the container and the one under the tag are a single
        // instance.
        assertSame(shown, activity.getFragmentManager().findFragmentByTag(ResourceNames.WELCOME_FRAGMENT));
    }
}
