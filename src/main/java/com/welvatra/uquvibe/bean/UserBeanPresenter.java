/*
 * Uploads an avatar file and shows it once the server answers. initPresenter injects networkUser
 * through a NetworkFileModule rather than a NetworkModule. setAvatar remembers the file and asks
 * UserPresenter to send it with its name. The Avatar callback then decodes that same local file
 * into ivAvatar.
 */
package com.welvatra.uquvibe.bean;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.welvatra.uquvibe.R;
import com.welvatra.uquvibe.api.core.UserView;
import com.welvatra.uquvibe.api.deps.DaggerUserDeps;
import com.welvatra.uquvibe.api.domain.Avatar;
import com.welvatra.uquvibe.api.domain.User;
import com.welvatra.uquvibe.api.networking.NetworkFileModule;
import com.welvatra.uquvibe.api.networking.NetworkUser;
import com.welvatra.uquvibe.api.presenter.UserPresenter;
import com.welvatra.uquvibe.bean.core.BaseBeanPresenter;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.ViewById;

import java.io.File;

import javax.inject.Inject;

/**
 * Uploads the avatar and shows it once the server has it.
 */
@EBean
public class UserBeanPresenter extends BaseBeanPresenter implements UserView<User> {

    @Inject
    NetworkUser networkUser;

    @ViewById(R.id.iv_avatar)
    ImageView ivAvatar;

    private UserPresenter userPresenter;
    /**
     * The file is kept because the callback receives only the Avatar, so a second upload made
     * before the first answers replaces it.
     */
    private File avatar;

    @AfterInject
    void initPresenter() {
        DaggerUserDeps.builder().networkFileModule(new NetworkFileModule(activity)).build().inject(this);
        userPresenter = new UserPresenter(networkUser, this);
    }

    public void setAvatar(String accessToken, File avatar) {
        this.avatar = avatar;
        // The file's own name goes along with the file; for the profile flow that name is
        // "avatar".
        userPresenter.setAvatar(accessToken, avatar.getName(), avatar);
    }

    @Override
    public void setAvatar(Avatar image) {
        // This shows the local copy, not the returned Avatar, so the file must still exist when
        // the answer arrives.
        ivAvatar.setImageBitmap(BitmapFactory.decodeFile(avatar.getPath()));
    }
}
