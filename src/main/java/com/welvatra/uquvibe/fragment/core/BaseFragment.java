/*
 * Common base for the app's fragments: it binds the shared toolbar views and owns an Otto bus,
 * registering on it in onResume and unregistering in onPause. On attach it gives onNextAction to
 * the BaseActivity as its back listener and removes that same instance on detach. Whatever the
 * activity invokes on that listener therefore reaches this fragment's backPressed, which by
 * default finishes the activity. Subclasses override backPressed to navigate instead, and
 * clickBookmarkEvent to react to bookmark taps.
 */
package com.welvatra.uquvibe.fragment.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.activity.core.OnBackPressedListener;
import com.welvatra.uquvibe.utils.OttoBus;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import rx.functions.Action1;

@EFragment
public abstract class BaseFragment extends Fragment implements OnBackPressedListener {

    @ViewById(R.id.toolbar)
    protected Toolbar toolbar;

    @ViewById(R.id.toolbarContainer)
    protected RelativeLayout toolbarContainer;

    @Bean
    protected OttoBus bus;

    public Toolbar getToolbar(){
        return toolbar;
    }

    public RelativeLayout getToolbarContainer(){
        return toolbarContainer;
    }



    /**
     * Toolbar settings taps behave like back, so they follow any subclass override of backPressed.
     */
    public void clickToToolbarSettings(){ backPressed();}

    public void clickBookmarkEvent(ImageView iv_bookmark) {

    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Below API 23 onAttach(Context) is not called
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext();
        }
    }

    /**
     * Shared by both onAttach overloads, so the listener is registered once per attach on every
     * API level.
     */
    protected void onAttachToContext() {
        getBaseActivity().setBackPressedListener(onNextAction);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        onAttachToContext();
    }

    @Override
    public void onDetach() {
        getBaseActivity().removeBackPressedListener(onNextAction);
        super.onDetach();
    }

    /**
     * Registered on the bus while shown, so that its @Subscribe methods get the messages.
     */
    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    protected BaseActivity getBaseActivity(){ return (BaseActivity) getActivity(); }

    private Action1<String> onNextAction = s -> {
        backPressed();
    };

    @Override
    public void backPressed() {
        getBaseActivity().finish();
    }
}
