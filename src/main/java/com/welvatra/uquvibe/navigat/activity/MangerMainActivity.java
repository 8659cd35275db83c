/*
 * Main-flow navigation: moveFragmentTo turns a ResourceManager code plus optional arguments into
 * one of three moves. It replaces whatever sits in fragment_container, adds a fragment on top of
 * it, or leaves for another activity. Each fragment is tagged with a ResourceNames constant, so
 * FragmentManager.findFragmentByTag can look it up. The removal methods act on the fragment given
 * to the two-argument constructor. isAppAvailable is a stand-alone installed-package check.
 */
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
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceNames;

public class MangerMainActivity extends BaseActivityManager{


    public MangerMainActivity(BaseActivity act) {
        super(act);
    }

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
        // Removes the fragment passed to the two-argument constructor.
        activity.getFragmentManager().beginTransaction().remove(baseFragment).commit();
    }

    @Override
    public void moveFragmentTo(int number, Object... objects) {
        switch (number) {
            case ResourceManager.AUTH_ACTIVITY:
                // Finishing first means back from the auth screen does not return to this
                // activity.
                activity.finish();
                activity.startActivity(new Intent(activity, AuthActivity_.class));
                break;
            case ResourceManager.AUTH_FRAGMENT:
                // replace drops every fragment currently in fragment_container, including previews
                // added on top, and commit runs asynchronously.
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, AuthFragment_.builder().build(), ResourceNames.AUTH_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.EVENTS_FRAGMENT:
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, EventsFragment_.builder().build(), ResourceNames.EVENTS_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.NEAR_ME_FRAGMENT:
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, NearMeFragment_.builder().build(), ResourceNames.NEAR_ME_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.MY_EVENTS_FRAGMENT:
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, MyEventsFragment_.builder().build(), ResourceNames.MY_EVENTS_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.WELCOME_FRAGMENT:
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, WelcomeFragment_.builder().build(), ResourceNames.WELCOME_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.MAIN_ACTIVITY:
                // Same finish-then-start order as AUTH_ACTIVITY, so back does not return to this
                // activity.
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity_.class));
                break;
            case ResourceManager.SING_UP_EMAIL_FRAGMENT:
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SingUpEmailFragment_.builder().build(), ResourceNames.SIGN_UP_EMAIL_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.SING_UP_DATA_FRAGMENT: // optional token argument
                // The token is the first argument when one is given and null otherwise. For
                // example, moveFragmentTo(SING_UP_DATA_FRAGMENT) with no extras passes a null
                // token, while a non-String first argument fails the cast.
                activity.getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SingUpDataFragment_.builder().arg("token",
                                objects != null && objects.length > 0 ? (String) objects[0] : null).build()
                                , ResourceNames.SING_UP_DATA_FRAGMENT)
                        .commit();
                break;
            case ResourceManager.PREVIEW_EVENT_ACTIVITY: // event id argument
                Intent intent = new Intent(activity, PreviewEventActivity_.class);
                // The first argument must be an Integer, which the cast unboxes; an empty argument
                // array makes objects[0] throw ArrayIndexOutOfBoundsException.
                intent.putExtra("idEvent", (int)objects[0]);
                activity.startActivity(intent);
                break;
            case ResourceManager.EVENTS_PREVIEW_FRAGMENT: // event id argument
                // add, not replace, so the preview sits above the current fragment, which stays in
                // the container. The id reaches the fragment as its idEvent argument, read in
                // EventsPreviewFragment.initView.
                activity.getFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, EventsPreviewFragment_.builder().arg("idEvent", (int)objects[0]).build(),
                                ResourceNames.EVENTS_PREVIEW_FRAGMENT)
                        .commit();
                break;
        }
    }

    public static boolean isAppAvailable(Context context, String appName){
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false; the returned info itself is not needed.
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
