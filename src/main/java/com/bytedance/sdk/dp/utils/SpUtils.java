/*
 * Stores ints in one private preferences file of the Context given to init. Each getDefault call
 * wraps that same file in a new object, so all wrappers share the same data.
 */
package com.bytedance.sdk.dp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across starts of the app, in SharedPreferences of the application Context that the
 * library's caller hands in through init.
 */
public class SpUtils {

    private static final String DEFAULT_NAME = "dp_settings";

    private static volatile Context appContext;

    private final SharedPreferences preferences;

    private SpUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Must be called with the application Context before the library is used.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SpUtils getDefault() {
        // Throws NullPointerException if init has not run, because appContext is still null.
        return new SpUtils(appContext.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void put(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        preferences.edit().putInt(key, value).apply();
    }
}
