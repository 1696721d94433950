/*
 * Shows toasts from text or from string resources, routing every display through one private
 * method that checks the calling thread.
 */
package com.github.zalmefen.ext.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toasts that may be requested from any thread: off the main thread the toast is posted to the
 * main looper.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posted toasts run on the main thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, @StringRes int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, @StringRes int resId, int duration) {
        // The resource text is resolved on the calling thread, before any posting.
        show(context, context.getResources().getText(resId), duration);
    }

    private static void show(Context context, CharSequence text, int duration) {
        // Comparing loopers detects the main thread; a background thread without a looper gets
        // null here and takes the post branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            sHandler.post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
