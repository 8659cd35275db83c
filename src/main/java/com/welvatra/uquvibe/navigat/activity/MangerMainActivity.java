package com.welvatra.uquvibe.navigat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.AuthActivity_;
import com.welvatra.uquvibe.activity.MainActivity_;
import com.welvatra.uquvibe.activity.PreviewEventActivity_;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.fragment.AuthFragment_;
import com.welvatra.uquvibe.fragment.EventsFragment_;
import com.welvatra.uquvibe.fragment.EventsPreviewFragment_;
import com.welvatra.uquvibe.fragment.MyEventsFragment_;
import com.welvatra.uquvibe.fragment.NearMeFragment_;
import com.welvatra.uquvibe.fragment.SingUpDataFragment_;
import com.welvatra.uquvibe.fragment.SingUpEmailFragment_;
import com.welvatra.uquvibe.fragment.WelcomeFragment_;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.core.BaseActivityManager;

/**
 * Navigation for the main flow: codes 1, 3 and 4 start activities, 20 to 27 change
 * fragment_container.
 */
public class MangerMainActivity extends BaseActivityManager{


    public MangerMainActivity(BaseActivity act) {
        super(act);
    }

    /**
     * removeFragment acts on baseFragment, so build the manager with the fragment when removing.
     */
    public MangerMainActivity(BaseActivity act, BaseFragment bf) {
        super(act, bf);
    }

    @Override
    public void removeFragment(int... anim) {
        // needs enter and exit animations
        if (anim.length >= 2) {
            activity.getFragmentManager().beginTransaction().setCustomAnimations(anim[0], anim[1]).remove(baseFragment).commit();
        }
    }

    @Override
    public void removeFragment() {
        activity.getFragmentManager().beginTransaction().remove(baseFragment).commit();
    }

    @Override
    public void moveFragmentTo(int number, Object... objects) {
        // Unknown codes fall through and do nothing.
        switch (number) {
            case 1: // auth activity
                activity.finish();
                activity.startActivity(new Intent(activity, AuthActivity_.class));
                break;
            case 20: // auth fragment
                // replace drops the fragment now in the container; no back stack entry is added,
                // so back is left to the new fragment's backPressed.
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, AuthFragment_.builder().build(), "AuthFragment")
                        .commit();
                break;
            case 21: // events fragment
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, EventsFragment_.builder().build(), "EventsFragment")
                        .commit();
                break;
            case 22: // near me fragment
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, NearMeFragment_.builder().build(), "NearMeFragment")
                        .commit();
                break;
            case 23: // my events fragment
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, MyEventsFragment_.builder().build(), "MyEventsFragment")
                        .commit();
                break;
            case 24: // welcome fragment
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, WelcomeFragment_.builder().build(), "WelcomeFragment")
                        .commit();
                break;
            // finish before start, so back from the main activity does not return here.
            case 3: // main activity
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity_.class));
                break;
            case 25: // sign up email fragment
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SingUpEmailFragment_.builder().build(), "SingUpEmailFragment")
                        .commit();
                break;
            // With no extra objects the fragment gets a null token; a non-String first object
            // throws ClassCastException.
            case 26: // sign up data fragment, optional token argument
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SingUpDataFragment_.builder().arg("token",
                                objects != null && objects.length > 0 ? (String) objects[0] : null).build()
                                , "SingUpDataFragment")
                        .commit();
                break;
            // objects[0] must be an Integer: an empty array throws ArrayIndexOutOfBoundsException
            // and a null element fails on unboxing.
            case 4: // preview event activity, event id argument
                Intent intent = new Intent(activity, PreviewEventActivity_.class);
                intent.putExtra("idEvent", (int)objects[0]);
                activity.startActivity(intent);
                break;
            // add, not replace: the preview sits over the current fragment, which stays in the
            // container underneath.
            case 27: // events preview fragment, event id argument
                activity.getFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, EventsPreviewFragment_.builder().arg("idEvent", (int)objects[0]).build(),
                                "EventsPreviewFragment")
                        .commit();
                break;
        }
    }

    /**
     * True when a package named appName is installed; a failed lookup is read as not installed.
     */
    public static boolean isAppAvailable(Context context, String appName){
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
