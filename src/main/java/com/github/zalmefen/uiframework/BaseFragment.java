package com.github.zalmefen.uiframework;

import android.support.v4.app.Fragment;

/**
 * Root of the framework's fragments.
 */
public abstract class BaseFragment extends Fragment {
}
