package com.github.zalmefen.uiframework.navigator;

/**
 * Key's used in the {@link android.os.Bundle} of the navigator
 * so all apps can use the same keys. Do not change.
 *
 */
public class NavigatorConstansts {

    /**
     * These are Bundle keys. Renaming one stops extras written under the old key from being read.
     */
    public static final String TITLE = "title";
    public static final String ID = "id";
    public static final String IDS = "ids";
    public static final String TAB = "tab";
    public static final String SORT = "sort";
    public static final String URL = "url";

}
