/*
 * Thin wrappers over org.json's opt methods, which return a default instead of throwing, so one
 * bad value never aborts reading a payload. For example, getLong gives 0 for a missing key.
 */
package com.bytedance.sdk.dp.utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Readers for settings payloads. A missing or mistyped value gives the reader's default.
 */
public class JSON {

    public static long getLong(JSONObject json, String key) {
        return json.optLong(key);
    }

    /**
     * Returns null when the key holds no object.
     */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    /**
     * Returns an empty list when the key holds no array.
     */
    public static List<String> getStringList(JSONObject json, String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        // Each entry goes through optString, so a number entry such as 5 comes out as the text
        // "5".
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
