/*
 * Declares calls that broadcast app-wide events: creation, termination, low memory, login with an
 * id, logout, foreground and background changes, data clearing.
 */
package com.github.zalmefen.uiframework.callback;

import android.content.Context;

public interface IGlobalEventNotifier {

    void create(Context context);

    void terminate(Context context);

    void lowMemory();

    /**
     * You can send message to every single handler.
     */
    void shout(Object msg);

    void logout();

    void login(long id);

    void enterForeground();

    void enterBackground();

    void clearData();
}
