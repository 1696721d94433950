/*
 * Checks whether both coarse and fine location permissions are granted and reports the outcome
 * through the callback. It calls allowed() only when both are granted, and disallowed() in every
 * other case.
 */
package com.github.zalmefen.ext.utils.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class PermissionUtils {

    /**
     * check system if had authorized to @Manifest.permission.ACCESS_COARSE_LOCATION and @Manifest.permission.ACCESS_FINE_LOCATION */
    public static void checkLocationPermission(Context context, CheckPermissionCallBack callBack) {
        int checkWifiCode = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int checkGpsCode = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (checkWifiCode == PackageManager.PERMISSION_GRANTED && checkGpsCode == PackageManager.PERMISSION_GRANTED) {
            callBack.allowed();
        } else {
            // The map holds both permissions even when only one is missing, and each value is true
            // when that permission is granted. For example, coarse granted and fine denied gives
            // {ACCESS_COARSE_LOCATION: true, ACCESS_FINE_LOCATION: false}.
            Map<String, Boolean> disallowedMap = new HashMap<>();
            disallowedMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, checkWifiCode == PackageManager.PERMISSION_GRANTED);
            disallowedMap.put(Manifest.permission.ACCESS_FINE_LOCATION,
                    checkGpsCode == PackageManager.PERMISSION_GRANTED);
            callBack.disallowed(disallowedMap);
        }
    }
}
