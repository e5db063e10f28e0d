/*
 * Collects the typed sections parsed from one settings payload, plus its update time, so they can
 * be passed on as one object. Each setData overload stores only its own section, and the
 * argument's declared type picks which one. Calling it again replaces that section, and passing
 * null clears it. The getters return the stored objects themselves, so changes made through them
 * show in the bundle.
 */
package com.bytedance.sdk.dp.proguard.settingsmodel;

/**
 * The sections parsed from one settings payload. A section the payload lacks stays null.
 */
public class SettingsBundle {

    private long updateTime;
    private PersonalSettingsData personalData;
    private GlobalSettingsData globalData;
    private CacheSettingsData cacheData;
    private FeatureSettingsData featureData;
    private PrivacySettingsData privacyData;
    private ThemeSettingsData themeData;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The compiler picks an overload from the argument's static type, so a bare null literal needs
     * a cast to choose one.
     */
    public void setData(PersonalSettingsData data) {
        personalData = data;
    }

    public void setData(GlobalSettingsData data) {
        globalData = data;
    }

    public void setData(CacheSettingsData data) {
        cacheData = data;
    }

    public void setData(FeatureSettingsData data) {
        featureData = data;
    }

    public void setData(PrivacySettingsData data) {
        privacyData = data;
    }

    public void setData(ThemeSettingsData data) {
        themeData = data;
    }

    public PersonalSettingsData getPersonalData() {
        return personalData;
    }

    public GlobalSettingsData getGlobalData() {
        return globalData;
    }

    public CacheSettingsData getCacheData() {
        return cacheData;
    }

    public FeatureSettingsData getFeatureData() {
        return featureData;
    }

    public PrivacySettingsData getPrivacyData() {
        return privacyData;
    }

    public ThemeSettingsData getThemeData() {
        return themeData;
    }
}
