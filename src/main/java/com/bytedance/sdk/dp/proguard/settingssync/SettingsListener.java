/*
 * Each listener gets the whole parsed payload object, not one section of it.
 */
package com.bytedance.sdk.dp.proguard.settingssync;

import org.json.JSONObject;

public interface SettingsListener {

    void parseSettings(JSONObject json);
}
