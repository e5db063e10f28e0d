/*
 * Calls Color.parseColor only as a test and drops the int it returns. For example, "#abcdef" comes
 * back unchanged, while "#abc", a form Android does not accept, gives the fallback.
 */
package com.bytedance.sdk.dp.utils;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Returns color when Android can parse it, else fallback. A null or empty color falls back too.
     */
    public static String validOrDefault(String color, String fallback) {
        try {
            Color.parseColor(color);
            return color;
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
