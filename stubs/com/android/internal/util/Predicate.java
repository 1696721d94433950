/*
 * Stand-in for the Android platform's hidden com.android.internal.util.Predicate, which old Android releases carried
 * and Fresco 1.5.0 still uses; the Android 15 platform that Robolectric runs no longer has it.
 */
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
