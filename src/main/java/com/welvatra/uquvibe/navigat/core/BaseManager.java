/*
 * Abstract factory giving a Manager for the auth flow or the main flow of an activity.
 */
package com.welvatra.uquvibe.navigat.core;

import com.welvatra.uquvibe.activity.core.BaseActivity;

public abstract class BaseManager {

    public abstract Manager getManagerAuth(BaseActivity activity);

    public abstract Manager getManagerMain(BaseActivity activity);
}
