/*
 * Null-tolerant string checks, so callers need no separate null test.
 */
package com.github.zalmefen.ext.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Returns false when either argument is null. regionMatches, ignoring case, compares the whole
     * prefix with the start of str and returns false when the prefix is longer, e.g. ("Ab",
     * "abc").
     */
    public static boolean startsWithIgnoreCase(String str, String prefix) {
        if (str == null || prefix == null) {
            return false;
        }
        return str.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
