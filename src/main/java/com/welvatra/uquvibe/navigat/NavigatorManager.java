/*
 * Factory for navigation managers: each call builds a new manager bound to the given activity. The
 * two-argument main variant also keeps a fragment for operations that act on it. Nothing is cached
 * between calls.
 */
package com.welvatra.uquvibe.navigat;

import com.welvatra.uquvibe.activity.core.BaseActivity;
import com.welvatra.uquvibe.fragment.core.BaseFragment;
import com.welvatra.uquvibe.navigat.activity.ManagerAuthActivity;
import com.welvatra.uquvibe.navigat.activity.MangerMainActivity;
import com.welvatra.uquvibe.navigat.core.BaseManager;
import com.welvatra.uquvibe.navigat.core.Manager;

public class NavigatorManager extends BaseManager{

    @Override
    public Manager getManagerAuth(BaseActivity act) {
        return new ManagerAuthActivity(act);
    }

    @Override
    public Manager getManagerMain(BaseActivity act) {
        return new MangerMainActivity(act);
    }

    public Manager getManagerMain(BaseActivity act, BaseFragment bf) {
        return new MangerMainActivity(act, bf);
    }

}
