/*
 * Drives the email login and sign-up forms: it validates the fields, sends a login or a
 * registration through AuthPresenter, and reacts to that presenter's callbacks. initPresenter
 * injects networkAuth and creates the presenter, which reports through authSuccess,
 * registerSuccess and the inherited onFailure. A successful login stores the token and opens the
 * main activity. A successful registration only passes the server's status text on as a message.
 */
package com.welvatra.uquvibe.bean;

import android.widget.EditText;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.api.core.AuthView;
import com.welvatra.uquvibe.api.deps.DaggerAuthDeps;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.domain.api.domain.Login;
import com.welvatra.uquvibe.api.domain.api.domain.Register;
import com.welvatra.uquvibe.api.networking.NetworkAuth;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.Response;
import com.welvatra.uquvibe.api.presenter.AuthPresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;
import com.welvatra.uquvibe.utils.OttoBus;
import com.welvatra.uquvibe.utils.validator.EmailValidator;
import com.welvatra.uquvibe.utils.validator.PasswordValidator;
import com.welvatra.uquvibe.utils.validator.core.ValidatorResponse;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.ViewById;

import javax.inject.Inject;

/**
 * The login form of AuthFragment and the sign-up form of SingUpEmailFragment. Its messages go out
 * as String events on the Otto bus.
 */
@EBean
public class AuthBeanPresenter extends BaseBeanPresenter implements AuthView<User> {

    @Inject
    NetworkAuth networkAuth;

    @Bean
    OttoBus bus;

    @ViewById(R.id.et_email)
    EditText etEmail;

    @ViewById(R.id.et_password)
    EditText etPassword;

    @ViewById(R.id.et_repeat_password)
    EditText etRepeatPassword;

    private AuthPresenter authPresenter;

    @AfterInject
    void initPresenter() {
        DaggerAuthDeps.builder().networkModule(new NetworkModule(activity)).build().inject(this);
        // The presenter needs networkAuth, so it is built only after the injection on the line
        // above.
        authPresenter = new AuthPresenter(networkAuth, this);
    }

    @Click(R.id.login)
    void login() {
        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();
        // The && short-circuits, so the password is checked, and its error set, only when the
        // email passes; a bad email leaves any earlier password error in place.
        if (isValid(etEmail, new EmailValidator(activity).isTextValid(email))
                && isValid(etPassword, new PasswordValidator(activity).isTextValid(password))) {
            authPresenter.login(new Login(email, password));
        }
    }

    @Click(R.id.sing_up)
    void register() {
        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();
        PasswordValidator passwordValidator = new PasswordValidator(activity);
        // The checks run in the order email, password, repeat, and the first failure stops the
        // chain. The repeat field is only compared against the typed password with the shared
        // validator and is never validated on its own.
        if (isValid(etEmail, new EmailValidator(activity).isTextValid(email))
                && isValid(etPassword, passwordValidator.isTextValid(password))
                && isValid(etRepeatPassword, passwordValidator.isEquals(password, etRepeatPassword.getText().toString()))) {
            authPresenter.register(new Register(email, password));
        }
    }

    @Click(R.id.facebook)
    void loginFacebook() {
        // Facebook login is handed to a separate screen, and this method waits for no result from
        // it.
        new NavigatorManager().getManagerAuth(activity).moveFragmentTo(ResourceManager.LOGIN_FACEBOOK_ACTIVITY);
    }

    /**
     * Shows the validator's error on the field, or clears it.
     */
    private boolean isValid(EditText field, ValidatorResponse response) {
        // The error is set from every response, valid or not, so each run replaces whatever
        // message the field showed before.
        field.setError(response.getError());
        return response.isValid();
    }

    @Override
    public void authSuccess(User user) {
        // The token is persisted before switching to the main activity, which is opened without
        // passing it.
        preferencesBean.saveToken(user.getToken());
        new NavigatorManager().getManagerMain(activity).moveFragmentTo(ResourceManager.MAIN_ACTIVITY);
    }

    @Override
    public void registerSuccess(Response response) {
        // Registration does not sign the user in; the server's status text is shown and the form
        // stays open.
        showMessage(response.getStatus());
    }

    @Override
    protected void showMessage(String message) {
        // Because this overrides the toast in BaseBeanPresenter, failures that go through the
        // inherited onFailure are also posted to the bus.
        bus.post(message);
    }
}
