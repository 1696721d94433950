package com.github.zalmefen.uiframework.navigator;

/**
 * Describes a navigation target for the launchers and the closer.
 */
public class NavigatorParams {
}
