/*
 * Creates the analytics instance once, when the class first loads, and returns that same object on
 * every call, so observers added to it stay registered.
 */
package com.bytedance.sdk.dp.utils;

import analytics.AnalyticsInstance;

import analyticsimpl.AnalyticsInstanceImpl;

/**
 * Holds the process's analytics instance, created once by the library.
 */
public class ThreadUtils {

    private static final AnalyticsInstance ANALYTICS_INSTANCE = new AnalyticsInstanceImpl();

    public static AnalyticsInstance getAnalyticsInstance() {
        return ANALYTICS_INSTANCE;
    }
}
