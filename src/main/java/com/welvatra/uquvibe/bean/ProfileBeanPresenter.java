/*
 * Loads and saves the user's profile fields and starts the avatar upload. After the views exist,
 * loadProfile reads the token from the root fragment's arguments and requests the profile, which
 * getProfile copies into the three fields. Picking an image starts a gallery activity from the
 * fragment. Its result has to be passed to onSelectFromGalleryResult, which copies the image into
 * the cache and hands it to UserBeanPresenter for upload. save sends the fields with the same
 * token and opens the welcome fragment on success.
 */
package com.welvatra.uquvibe.bean;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.api.core.ProfileView;
import com.welvatra.uquvibe.api.deps.DaggerProfileDeps;
import com.welvatra.uquvibe.api.domain.Profile;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkModule;
import com.welvatra.uquvibe.api.networking.NetworkProfile;
import com.welvatra.uquvibe.api.presenter.ProfilePresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.NavigatorManager;
import com.welvatra.uquvibe.navigat.activity.core.ResourceManager;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootFragment;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * The profile form of SingUpDataFragment, signed in with the fragment's "token" argument.
 */
@EBean
public class ProfileBeanPresenter extends BaseBeanPresenter implements ProfileView<User> {

    /**
     * The request code passed with the gallery intent, so the pick's result can be told apart from
     * other activity results.
     */
    private static final int SELECT_FILE = 1;

    @Inject
    NetworkProfile networkProfile;

    @Bean
    UserBeanPresenter userBeanPresenter;

    @RootFragment
    BaseFragment fragment;

    @ViewById(R.id.et_first_name)
    EditText etFirstName;

    @ViewById(R.id.et_last_name)
    EditText etLastName;

    @ViewById(R.id.et_phone)
    EditText etPhone;

    private ProfilePresenter profilePresenter;
    private String token;

    @AfterInject
    void initPresenter() {
        DaggerProfileDeps.builder().networkModule(new NetworkModule(activity)).build().inject(this);
        profilePresenter = new ProfilePresenter(networkProfile, this);
    }

    @AfterViews
    void loadProfile() {
        // The token is stored in a field because save and the avatar upload both reuse it later.
        token = fragment.getArguments().getString("token");
        profilePresenter.getProfile(token);
    }

    @Click(R.id.iv_avatar)
    void selectAvatar() {
        // The pick is started from the fragment, so the result is delivered to that fragment
        // rather than to this bean.
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SELECT_FILE);
    }

    /**
     * Copies the picked image to a file and uploads it; a cancelled pick (no data) does nothing.
     */
    public void onSelectFromGalleryResult(Intent data) {
        if (data == null || data.getData() == null) {
            return;
        }
        // The cache file name is always the same, so each pick overwrites the previous copy.
        File avatar = new File(activity.getCacheDir(), "avatar");
        // try-with-resources closes both streams, even when the copy fails partway.
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(avatar)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1. A 20,000-byte image may be written
            // as 8192, 8192 and 3616 bytes.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // On a copy error the message is shown and nothing is uploaded.
            showMessage(e.getMessage());
            return;
        }
        userBeanPresenter.setAvatar(token, avatar);
    }

    @Click(R.id.save)
    void save() {
        // The fields are sent as typed, with no validation here.
        profilePresenter.setProfile(token, new Profile(etFirstName.getText().toString(),
                etLastName.getText().toString(), etPhone.getText().toString()));
    }

    @Override
    public void getProfile(User profile) {
        Profile fields = profile.getProfile();
        // A user with no profile data leaves the fields as they are.
        if (fields != null) {
            etFirstName.setText(fields.getFirstName());
            etLastName.setText(fields.getLastName());
            etPhone.setText(fields.getPhone());
        }
    }

    @Override
    public void setProfile(Void profile) {
        // Only a successful save moves on to the welcome fragment; a failure goes through
        // onFailure and stays on this form.
        new NavigatorManager().getManagerMain(activity).moveFragmentTo(ResourceManager.WELCOME_FRAGMENT);
    }
}
