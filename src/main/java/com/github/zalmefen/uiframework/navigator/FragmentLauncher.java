/*
 * Opens a fragment from the source fragment's back-stack helper, as described by the navigator
 * parameters.
 */
package com.github.zalmefen.uiframework.navigator;

import com.github.zalmefen.uiframework.navigator.backstack.IFragmentBackHelper;

public interface FragmentLauncher {

    void open(IFragmentBackHelper fromFragmentHelper, NavigatorParams params);

}
