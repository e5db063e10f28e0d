/*
 * The field is volatile, so a value set by a background task is seen on other threads. It is null
 * until first set.
 */
package com.bytedance.sdk.dp.utils;

/**
 * Keeps the OAID that the library's logs carry.
 */
public class LogUtils {

    private static volatile String oaid;

    public static void setOaid(String value) {
        oaid = value;
    }

    public static String getOaid() {
        return oaid;
    }
}
