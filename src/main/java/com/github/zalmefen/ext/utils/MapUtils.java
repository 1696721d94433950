/*
 * Builds view intents for three map apps by pasting the coordinates into each app's URI scheme,
 * then keeps an intent only if the package manager finds an activity that handles it.
 */
package com.github.zalmefen.ext.utils;

import android.content.Intent;
import android.net.Uri;

import com.github.zalmefen.ext.Ext;

/**
 * Intents that open a location in a map app. Each returns null when that app is not installed.
 */
public class MapUtils {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static final String GOOGLE_MAP_PACKAGE = "com.google.android.apps.maps";

    public static Intent getAMapIntent(String lat, String lng) {
        // The source parameter comes from Ext.g(), so Ext.init must have run before this is
        // called.
        return resolve(AMAP_PACKAGE, "androidamap://viewMap?sourceApplication="
                + Ext.g().getPackageName() + "&lat=" + lat + "&lon=" + lng + "&dev=0");
    }

    public static Intent getBaiDuMapIntent(String lat, String lng) {
        return resolve(BAIDU_MAP_PACKAGE, "baidumap://map/marker?location=" + lat + "," + lng
                + "&title=&coord_type=gcj02&src=" + Ext.g().getPackageName());
    }

    public static Intent getGoogleMapIntent(String lat, String lng) {
        // The coordinates appear twice, as the point and as the query: lat 1.5 and lng 2 give
        // geo:1.5,2?q=1.5,2.
        return resolve(GOOGLE_MAP_PACKAGE, "geo:" + lat + "," + lng + "?q=" + lat + "," + lng);
    }

    private static Intent resolve(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets a caller start the intent from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setPackage limits resolution to that one app, so null here means the app is absent or
        // cannot handle the URI.
        if (intent.resolveActivity(Ext.getContext().getPackageManager()) == null) {
            return null;
        }
        return intent;
    }
}
