/*
 * Supplies the back-stack helper of whichever fragment is currently shown.
 */
package com.github.zalmefen.uiframework.navigator;

import com.github.zalmefen.uiframework.navigator.backstack.IFragmentBackHelper;

public interface FragmentBackHelperFactory {

    IFragmentBackHelper getCurrentFragmentBackHelper();

}
