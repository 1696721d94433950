// Stand-in for JPush's core library (cn.jiguang.util), which is not served: names a TelephonyManager network type for
// the vendored CellInfoCollector.
package cn.jiguang.util;

import android.content.Context;

public class NetworkUtils {

    private static final String[] NAMES = {"UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0", "EVDO_A", "1xRTT",
            "HSDPA", "HSUPA", "HSPA", "IDEN", "EVDO_B", "LTE", "EHRPD", "HSPAP", "GSM", "TD_SCDMA", "IWLAN", "LTE_CA",
            "NR"};

    public static String getNetworkDetail(Context context, int networkType) {
        return networkType >= 0 && networkType < NAMES.length ? NAMES[networkType] : NAMES[0];
    }
}
