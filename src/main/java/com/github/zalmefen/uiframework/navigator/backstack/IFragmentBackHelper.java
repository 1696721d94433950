package com.github.zalmefen.uiframework.navigator.backstack;

/**
 * Back-stack handle of a fragment, the origin of a FragmentLauncher.
 */
public interface IFragmentBackHelper {
}
