package com.github.zalmefen.ext;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Holds the application for the library helpers (ConfigManager, ToastUtils, MapUtils, ViewUtils)
 * and the app's version. Call init from Application.onCreate before anything else uses it.
 */
public class Ext {

    private static Ext sInstance;
    private static Application sApplication;

    private final String mVersionName;
    private final int mBuilderNumber;

    private Ext(Application application) {
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mVersionName = versionName;
        mBuilderNumber = versionCode;
    }

    public static void init(Application application) {
        sApplication = application;
        sInstance = new Ext(application);
    }

    public static Ext g() {
        return sInstance;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * versionName of the manifest.
     */
    public String getVersionName() {
        return mVersionName;
    }

    /**
     * versionCode of the manifest, the build number.
     */
    public int getBuilderNumber() {
        return mBuilderNumber;
    }

    public String getPackageName() {
        return sApplication.getPackageName();
    }
}
