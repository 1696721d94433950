/*
 * Declares how listeners are registered and removed so they are told, with the Application, when
 * the app moves to the foreground or background.
 */
package com.github.zalmefen.uiframework.callback;

import android.app.Application;

public interface IApplicationLifecycleCallback {
    /**
     * Only register when Activity register.
     */
    void registerApplicationCallbacks(ApplicationCallbacks callbacks);

    void unregisterApplicationCallbacks(ApplicationCallbacks callbacks);

    interface ApplicationCallbacks {

        void onApplicationEnterForeground(Application app);

        void onApplicationEnterBackground(Application app);

    }
}
