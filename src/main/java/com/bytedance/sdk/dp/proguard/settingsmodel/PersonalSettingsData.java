/*
 * Holds a single int, personal_version from its payload section, which parseCommerce sets to 0
 * when that key is absent.
 */
package com.bytedance.sdk.dp.proguard.settingsmodel;

/**
 * The "commerce" section of a settings payload.
 */
public class PersonalSettingsData {

    private int personalVersion;

    public int getPersonalVersion() {
        return personalVersion;
    }

    public void setPersonalVersion(int personalVersion) {
        this.personalVersion = personalVersion;
    }
}
