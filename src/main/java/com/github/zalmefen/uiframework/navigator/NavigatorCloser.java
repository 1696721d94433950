/*
 * Closes the navigation target described by the given navigator parameters.
 */
package com.github.zalmefen.uiframework.navigator;

public interface NavigatorCloser {

    void close(NavigatorParams params);

}
