/*
 * Base class for the bean presenters, holding the activity, the preferences bean and one progress
 * dialog. showWait and removeWait pair up around requests: at most one dialog exists, and
 * removeWait clears the reference so the next wait can open a new one. onFailure splits on the
 * error code. Subclasses may override showMessage to change where messages go.
 */
package com.welvatra.uquvibe.bean.core;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.api.networking.NetworkError;
import com.welvatra.uquvibe.api.networking.Response;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;
import com.welvatra.uquvibe.preference.PreferencesBean;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * The BaseView part that every bean presenter shares: a wait dialog, and failures shown to the
 * user, except a rejected token, which is dropped before the auth activity opens.
 */
@EBean
public abstract class BaseBeanPresenter {

    @RootContext
    protected BaseActivity activity;

    @Bean
    protected PreferencesBean preferencesBean;

    private ProgressDialog progressDialog;

    public void showWait() {
        // Repeated showWait calls open only one dialog until removeWait runs.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.wait));
        }
    }

    public void removeWait() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // The reference is cleared so that the next showWait opens a new dialog instead of
            // skipping.
            progressDialog = null;
        }
    }

    public void onFailure(Response err) {
        // An unauthorized code drops the saved token and opens the auth activity without showing a
        // message; any other error shows its status text through showMessage.
        if (err.getCode() == NetworkError.UNAUTHORIZED_DATA) {
            preferencesBean.removeToken();
            new NavigatorManager().getManagerMain(activity).moveFragmentTo(ResourceManager.AUTH_ACTIVITY);
        } else {
            showMessage(err.getStatus());
        }
    }

    protected void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
