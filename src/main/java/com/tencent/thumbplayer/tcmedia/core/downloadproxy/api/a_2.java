package com.tencent.thumbplayer.tcmedia.core.downloadproxy.api;

import com.bytedance.sdk.dp.proguard.settingsmodel.ThemeSettingsData;

import java.util.List;

public class a_2 {

    /**
     * Adds a category with this display name and key to the list.
     */
    public static void r(String name, String category, List<ThemeSettingsData.CategoryItem> list) {
        list.add(new ThemeSettingsData.CategoryItem(name, category));
    }
}
