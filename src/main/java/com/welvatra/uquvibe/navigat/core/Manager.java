/*
 * Navigation contract: move to or remove fragments by id, and set up the toolbar.
 */
package com.welvatra.uquvibe.navigat.core;

public interface Manager {

    void moveFragmentTo(int fragmentId, Object... object);

    void removeFragment();

    void removeFragment(int... count);

    void initToolbar(int toolbarId, int... res);

    void initToolbar(int toolbarId, String title, boolean isBooked);
}
