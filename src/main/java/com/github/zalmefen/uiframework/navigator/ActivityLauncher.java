/*
 * Opens an activity from the given context, as described by the navigator parameters.
 */
package com.github.zalmefen.uiframework.navigator;

import android.content.Context;

public interface ActivityLauncher {

    void open(Context fromContext, NavigatorParams params);

}
