package com.github.zalmefen.uiframework.callback;

import android.content.Context;
import android.content.Intent;

/**
 * Receives app-wide events. Most callbacks match an IGlobalEventNotifier method of the same name.
 */
public interface IGlobalEventHandler {

    void onCreate(Context context);

    void onPhoneBoot(Context context, Intent intent);

    void onTerminate(Context context);

    void onLowMemory();

    void onLogout();

    /**
     * Receives the same id that was passed to IGlobalEventNotifier.login.
     */
    void onLogin(long id);

    /**
     * Users may call grab resources in this method(such as Location manager "onResume"),
     * and return resources in "onUSBDisconnected".
     */
    void onUSBConnected();

    void onUSBDisconnected();

    void onEnterForeground();

    void onEnterBackground();

    void onClearData();

    void onScreenOn();

    void onScreenOff();
}
