/*
 * Sends messages to android.util.Log at debug, warn or error level after turning them into text.
 */
package com.github.zalmefen.ext.component.logger;

import android.util.Log;

/**
 * Log facade. A Throwable message is logged with its stack trace.
 */
public class Logger {

    public static void d(String tag, Object msg) {
        Log.d(tag, toString(msg));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, toString(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, toString(msg));
    }

    /**
     * A Throwable becomes its full stack trace; anything else goes through String.valueOf, so a
     * null message logs as "null".
     */
    private static String toString(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
