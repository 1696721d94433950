/*
 * Reads and writes single values in private SharedPreferences files obtained through Ext's
 * application context, so Ext.init must have run first. Overloads without a file name delegate to
 * the default file, and writes go through apply, which updates memory at once and writes to disk
 * asynchronously.
 */
package com.github.zalmefen.ext.component.cache.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.zalmefen.ext.Ext;

/**
 * SharedPreferences facade. Calls without a file name use the default file; a missing string is
 * returned as "".
 */
public class ConfigManager {

    private static final String DEFAULT_SP_NAME = "config";

    /**
     * Looked up again on every call instead of being cached; MODE_PRIVATE keeps the file to this
     * app.
     */
    private static SharedPreferences sp(String spName) {
        return Ext.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key yields "" instead of null.
        return getString(key, "", DEFAULT_SP_NAME);
    }

    public static String getString(String key, String defValue, String spName) {
        return sp(spName).getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBoolean(key, defValue, DEFAULT_SP_NAME);
    }

    public static boolean getBoolean(String key, boolean defValue, String spName) {
        return sp(spName).getBoolean(key, defValue);
    }

    /**
     * The int accessors have no file-name overload and use only the default file.
     */
    public static int getInt(String key, int defValue) {
        return sp(DEFAULT_SP_NAME).getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        putString(key, value, DEFAULT_SP_NAME);
    }

    public static void putString(String key, String value, String spName) {
        sp(spName).edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(key, value, DEFAULT_SP_NAME);
    }

    public static void putBoolean(String key, boolean value, String spName) {
        sp(spName).edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp(DEFAULT_SP_NAME).edit().putInt(key, value).apply();
    }
}
