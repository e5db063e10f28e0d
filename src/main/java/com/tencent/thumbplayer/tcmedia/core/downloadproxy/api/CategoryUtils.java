/*
 * Appends one new CategoryItem to the caller's list, so the list must be mutable; an unmodifiable
 * list throws UnsupportedOperationException.
 */
package com.tencent.thumbplayer.tcmedia.core.downloadproxy.api;

import com.bytedance.sdk.dp.proguard.settingsmodel.ThemeSettingsData;

import java.util.List;

public class CategoryUtils {

    /**
     * Adds a category with this display name and key to the list.
     */
    public static void addCategory(String name, String category, List<ThemeSettingsData.CategoryItem> list) {
        list.add(new ThemeSettingsData.CategoryItem(name, category));
    }
}
