/*
 * Converts each section of a settings JSON payload into its model object, one static method per
 * section, with no state shared between calls. Every scalar is read with org.json's opt getters,
 * so a missing or unconvertible key yields 0, false, NaN or null instead of throwing, and a
 * malformed payload still produces a model. Nested objects are fetched through JSON.getJsonObject
 * and built only when that returns non-null. parseStyle hands its category array to
 * parseCategories.
 */
package com.bytedance.sdk.dp.proguard.settings;

import com.bytedance.sdk.dp.proguard.settingsmodel.CacheSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.FeatureSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.GlobalSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.PersonalSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.PrivacySettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.ThemeSettingsData;
import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the sections of a settings payload into the settings model. Each section parser returns
 * null for a null section, so a section missing from the payload leaves its fields alone.
 */
public class SettingsJsonParser {

    /**
     * Builds the model from personal_version alone; any other keys in the section are ignored.
     */
    public static PersonalSettingsData parseCommerce(JSONObject json) {
        if (json == null) {
            return null;
        }
        PersonalSettingsData data = new PersonalSettingsData();
        data.setPersonalVersion(json.optInt("personal_version"));
        return data;
    }

    /**
     * Fills the model from flat keys plus an optional nested sections object, whose section1 to
     * section7 arrays become Section triples.
     */
    public static GlobalSettingsData parseVideo(JSONObject json) {
        if (json == null) {
            return null;
        }
        GlobalSettingsData data = new GlobalSettingsData();
        JSONObject sections = JSON.getJsonObject(json, "sections");
        // Without a sections object the model's sections field stays null, so callers must check
        // it before calling getSection1 and the like.
        if (sections != null) {
            // Always seven slots, matching getSection1 to getSection7; a slot stays null when its
            // key is missing or is not an array.
            GlobalSettingsData.Section[] groups = new GlobalSettingsData.Section[7];
            for (int i = 0; i < groups.length; i++) {
                // Key names are 1-based while slots are 0-based: i = 0 reads section1 and i = 6
                // reads section7.
                JSONArray group = sections.optJSONArray("section" + (i + 1));
                if (group != null) {
                    // Missing positions read as 0, so a payload "section3": [2, 8] gives
                    // Section(2, 8, 0) in slot 2; entries past index 2 are dropped.
                    groups[i] = new GlobalSettingsData.Section(group.optInt(0), group.optInt(1), group.optInt(2));
                }
            }
            data.setSections(new GlobalSettingsData.Sections(groups));
        }
        // Each scalar below defaults to 0 when absent, and optInt coerces numeric strings and
        // truncates doubles, so both "12" and 12.9 give 12.
        data.setPageSize(json.optInt("page_size"));
        data.setPersonalRecEnabled(json.optInt("personal_rec_enabled"));
        data.setWifiOnly(json.optInt("wifi_only"));
        data.setFeedEnabled(json.optInt("feed_enabled"));
        data.setTabletMode(json.optInt("tablet_mode"));
        data.setStyleMode(json.optInt("style_mode"));
        data.setRefreshInterval(json.optInt("refresh_interval"));
        data.setPreloadCount(json.optInt("preload_count"));
        data.setAutoPlay(json.optInt("auto_play"));
        data.setCacheTimeout(json.optInt("cache_timeout"));
        data.setCoverMode(json.optInt("cover_mode"));
        data.setCardMode(json.optInt("card_mode"));
        data.setAdPosition(json.optInt("ad_position"));
        data.setThemeId(json.optInt("theme_id"));
        data.setHeaderHeight(json.optInt("header_height"));
        data.setFooterHeight(json.optInt("footer_height"));
        data.setLoadPriority(json.optInt("load_priority"));
        data.setDownloadPriority(json.optInt("download_priority"));
        data.setVideoEnabled(json.optInt("video_enabled"));
        data.setVideoMode(json.optInt("video_mode"));
        data.setVideoTimeout(json.optInt("video_timeout"));
        data.setLoadMode(json.optInt("load_mode"));
        // From here byte counts and timeouts are read as long, so values beyond the int range keep
        // their magnitude.
        data.setCacheSizeBytes(json.optLong("cache_size_bytes"));
        data.setMaxCacheBytes(json.optLong("max_cache_bytes"));
        data.setMinCacheBytes(json.optLong("min_cache_bytes"));
        data.setPreloadBytes(json.optLong("preload_bytes"));
        data.setRequestTimeout(json.optLong("request_timeout"));
        data.setConnectTimeout(json.optLong("connect_timeout"));
        // optBoolean gives false when the key is missing, and it also accepts the strings "true"
        // and "false" in any letter case.
        data.setDebugMode(json.optBoolean("debug_mode"));
        data.setReadTimeout(json.optLong("read_timeout"));
        data.setWriteTimeout(json.optLong("write_timeout"));
        data.setRetryCount(json.optInt("retry_count"));
        data.setDarkMode(json.optBoolean("dark_mode"));
        data.setFeatureFlag(json.optBoolean("feature_flag"));
        return data;
    }

    /**
     * Builds the theme model from four optional parts (colors, categories, font_sizes and extras)
     * plus two top-level ints.
     */
    public static ThemeSettingsData parseStyle(JSONObject json) {
        if (json == null) {
            return null;
        }
        ThemeSettingsData data = new ThemeSettingsData();
        JSONObject colors = JSON.getJsonObject(json, "colors");
        if (colors != null) {
            ThemeSettingsData.Colors value = new ThemeSettingsData.Colors();
            // Colors use a null fallback, so an absent color stays null rather than becoming an
            // empty string; a present number comes back in its string form.
            value.setColorI(colors.optString("color_i", null));
            value.setColorJ(colors.optString("color_j", null));
            value.setColorK(colors.optString("color_k", null));
            value.setColorL(colors.optString("color_l", null));
            value.setColorM(colors.optString("color_m", null));
            value.setColorN(colors.optString("color_n", null));
            value.setColorO(colors.optString("color_o", null));
            value.setColorP(colors.optString("color_p", null));
            value.setColorQ(colors.optString("color_q", null));
            value.setColorR(colors.optString("color_r", null));
            value.setColorS(colors.optString("color_s", null));
            value.setColorT(colors.optString("color_t", null));
            value.setColorU(colors.optString("color_u", null));
            data.setColors(value);
        }
        // Checked with has, so an absent key leaves categories null, while a present key that is
        // not an array yields an empty list.
        if (json.has("categories")) {
            data.setCategories(parseCategories(json));
        }
        // An absent font_sizes leaves the field null; a present object with missing keys gives 0
        // for those sizes.
        JSONObject fontSizes = JSON.getJsonObject(json, "font_sizes");
        if (fontSizes != null) {
            ThemeSettingsData.FontSizes value = new ThemeSettingsData.FontSizes();
            value.setTitleSize(fontSizes.optInt("title_size"));
            value.setSubtitleSize(fontSizes.optInt("subtitle_size"));
            value.setMarginSmall(fontSizes.optInt("margin_small"));
            value.setContentSize(fontSizes.optInt("content_size"));
            value.setTagSize(fontSizes.optInt("tag_size"));
            value.setMarginMedium(fontSizes.optInt("margin_medium"));
            value.setIconSize(fontSizes.optInt("icon_size"));
            value.setPaddingSmall(fontSizes.optInt("padding_small"));
            value.setPaddingLarge(fontSizes.optInt("padding_large"));
            data.setFontSizes(value);
        }
        JSONObject extras = JSON.getJsonObject(json, "extras");
        if (extras != null) {
            ThemeSettingsData.Extras value = new ThemeSettingsData.Extras();
            value.setAdCacheCount(extras.optInt("ad_cache_count"));
            value.setAdRequestCount(extras.optInt("ad_request_count"));
            value.setFavoriteEnabled(extras.optInt("favorite_enabled"));
            // This is the only string in extras, and it is read like the colors, with a null
            // fallback.
            value.setColorV(extras.optString("color_v", null));
            data.setExtras(value);
        }
        // These are read even when no nested part exists, so a bare object still produces a model
        // holding these two values, each 0 when absent.
        data.setPrivacyAgreed(json.optInt("privacy_agreed"));
        data.setPrivacyLevel(json.optInt("privacy_level"));
        return data;
    }

    /**
     * Maps flat keys only; the three string lists come from JSON.getStringList, and the rest
     * default to 0 or false.
     */
    public static FeatureSettingsData parseFeatures(JSONObject json) {
        if (json == null) {
            return null;
        }
        FeatureSettingsData data = new FeatureSettingsData();
        data.setCommentEnabled(json.optInt("comment_enabled"));
        data.setLikeEnabled(json.optInt("like_enabled"));
        data.setShareEnabled(json.optInt("share_enabled"));
        data.setDownloadEnabled(json.optInt("download_enabled"));
        data.setCollectEnabled(json.optInt("collect_enabled"));
        data.setFollowEnabled(json.optInt("follow_enabled"));
        data.setNotifyEnabled(json.optInt("notify_enabled"));
        data.setLocationEnabled(json.optInt("location_enabled"));
        data.setPushEnabled(json.optInt("push_enabled"));
        data.setSearchEnabled(json.optInt("search_enabled"));
        data.setHistoryEnabled(json.optInt("history_enabled"));
        data.setTopEnabled(json.optInt("top_enabled"));
        data.setBottomEnabled(json.optInt("bottom_enabled"));
        data.setLoginRequired(json.optInt("login_required"));
        data.setAdBlocked(json.optInt("ad_blocked"));
        data.setCategoryList(JSON.getStringList(json, "category_list"));
        data.setTagList(JSON.getStringList(json, "tag_list"));
        data.setLegacyMode(json.optInt("legacy_mode"));
        data.setRetryMax(json.optInt("retry_max"));
        // expire_millis is the only long in this section.
        data.setExpireMillis(json.optLong("expire_millis"));
        data.setTitleMaxLength(json.optInt("title_max_length"));
        data.setBlockedList(JSON.getStringList(json, "blocked_list"));
        data.setCacheEnabled(json.optInt("cache_enabled"));
        data.setPreloadEnabled(json.optInt("preload_enabled"));
        data.setLogEnabled(json.optInt("log_enabled"));
        data.setFirstLaunch(json.optBoolean("first_launch"));
        data.setSplashEnabled(json.optBoolean("splash_enabled"));
        data.setTestMode(json.optInt("test_mode"));
        data.setLayoutFlag(json.optInt("layout_flag"));
        data.setGuideEnabled(json.optBoolean("guide_enabled"));
        data.setOfflineMode(json.optInt("offline_mode"));
        return data;
    }

    /**
     * Reads flat numeric keys, then copies the category_config object key by key into a map.
     */
    public static CacheSettingsData parseContent(JSONObject json) {
        if (json == null) {
            return null;
        }
        CacheSettingsData data = new CacheSettingsData();
        data.setCacheRows(json.optInt("cache_rows"));
        data.setCacheCols(json.optInt("cache_cols"));
        data.setImageQuality(json.optInt("image_quality"));
        data.setCacheDepth(json.optInt("cache_depth"));
        // The byte sizes here are read as int, unlike the long byte fields in parseVideo.
        data.setMemoryCacheBytes(json.optInt("memory_cache_bytes"));
        data.setDiskCacheBytes(json.optInt("disk_cache_bytes"));
        data.setNetworkCacheBytes(json.optInt("network_cache_bytes"));
        data.setVideoCacheBytes(json.optInt("video_cache_bytes"));
        data.setTempCacheBytes(json.optInt("temp_cache_bytes"));
        data.setScreenWidth(json.optInt("screen_width"));
        data.setCompactMode(json.optInt("compact_mode"));
        data.setNightMode(json.optInt("night_mode"));
        data.setPageCount(json.optInt("page_count"));
        data.setPageLimit(json.optInt("page_limit"));
        // optDouble defaults to NaN rather than 0 when scale_ratio is absent, so every comparison
        // against the stored ratio is false in that case.
        data.setScaleRatio(json.optDouble("scale_ratio"));
        JSONObject config = JSON.getJsonObject(json, "category_config");
        if (config != null) {
            // HashMap does not keep the payload's key order, so the iteration order of the result
            // is unspecified.
            Map<String, Object> categoryData = new HashMap<>();
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // opt returns the raw value, so an entry may be a nested JSONObject or JSONArray,
                // a number, a string, a boolean or JSONObject.NULL.
                categoryData.put(key, config.opt(key));
            }
            data.setCategoryConfig(new CacheSettingsData.CategoryConfig(categoryData));
        }
        return data;
    }

    /**
     * Reads only the optional image_config object; when it is absent, imageConfig stays null.
     */
    public static PrivacySettingsData parseLog(JSONObject json) {
        if (json == null) {
            return null;
        }
        PrivacySettingsData data = new PrivacySettingsData();
        JSONObject image = JSON.getJsonObject(json, "image_config");
        if (image != null) {
            // The constructor takes width, height and minimum size in that order, each 0 when
            // missing.
            data.setImageConfig(new PrivacySettingsData.ImageConfig(image.optInt("image_max_width"), image.optInt("image_max_height"), image.optInt("image_min_size")));
        }
        return data;
    }

    /**
     * Reads the "categories" array of json, each entry {"name": ..., "category": ...}.
     */
    public static List<ThemeSettingsData.CategoryItem> parseCategories(JSONObject json) {
        // Always returns a list, never null; it is empty when the array is missing or empty, or
        // has no object entries.
        List<ThemeSettingsData.CategoryItem> categories = new ArrayList<>();
        JSONArray array = json.optJSONArray("categories");
        // The null check sits in the loop condition, so a missing or non-array value ends the loop
        // before any call is made on array.
        for (int i = 0; array != null && i < array.length(); i++) {
            // Entries that are not objects are skipped, so the result can be shorter than the
            // array.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                // optString without a fallback gives an empty string for a missing name or
                // category.
                categories.add(new ThemeSettingsData.CategoryItem(item.optString("name"), item.optString("category")));
            }
        }
        return categories;
    }
}
