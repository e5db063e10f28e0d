/*
 * Holds process-wide values for layout, theme colors, font sizes, feature switches, cache sizes
 * and timeouts, each starting from a built-in default. The singleton registers itself with
 * SettingsParser when it is built. parseSettings splits incoming JSON into per-area data objects
 * through SettingsJsonParser and collects them in a SettingsBundle. update then copies each
 * non-null area into the fields before SettingsStore is told. Getters read the fields directly,
 * turning integer switches into booleans and substituting defaults for colors, negative cache
 * sizes and negative screen widths. Only the personal recommendation state is persisted, through
 * SpUtils, and announced through EventDispatcher.
 */
package com.bytedance.sdk.dp.proguard.settings;

import com.bytedance.sdk.dp.proguard.events.EventDispatcher;
import com.bytedance.sdk.dp.proguard.settingsmodel.CacheSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.FeatureSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.GlobalSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.PersonalSettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.PrivacySettingsData;
import com.bytedance.sdk.dp.proguard.settingsmodel.SettingsBundle;
import com.bytedance.sdk.dp.proguard.settingsmodel.ThemeSettingsData;
import com.bytedance.sdk.dp.proguard.settingsstore.SettingsChangedEvent;
import com.bytedance.sdk.dp.proguard.settingsstore.SettingsStore;
import com.bytedance.sdk.dp.proguard.settingssync.SettingsListener;
import com.bytedance.sdk.dp.proguard.settingssync.SettingsParser;
import com.bytedance.sdk.dp.utils.ColorUtils;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.SpUtils;
import com.tencent.thumbplayer.tcmedia.core.downloadproxy.api.CategoryUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements SettingsListener so SettingsParser can deliver settings JSON to parseSettings. The
 * fields are plain, not volatile, and the apply methods write them in place.
 */
public class SettingsManager implements SettingsListener {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed manager
     * to other threads.
     */
    private static volatile SettingsManager instance;

    /**
     * Filled, together with cardHeight and cardWidth, from the first, second and third values of
     * section 1 in applyGlobalData.
     */
    private int layoutMode = 4;

    private int cardHeight = 5;

    private int cardWidth = 5;

    /**
     * Each sectionN A/B/C triple is overwritten from the matching section's first, second and
     * third values when that section is present. A section that is absent leaves its triple
     * unchanged.
     */
    private int section2A = 4;

    private int section2B = 5;

    private int section2C = 5;

    private List<String> defaultList;

    private List<String> blockedList;

    private int section3A = 4;

    private int section3B = 5;

    private int section3C = 5;

    private int section4A = 3;

    private int section4B = 3;

    private int section4C = 3;

    private int section5A = 4;

    private int section5B = 5;

    private int section5C = 5;

    private int section6A = 1;

    private int section6B = 3;

    private int section6C = 3;

    private int section7A = 3;

    private int section7B = 3;

    private int section7C = 3;

    /**
     * Loaded from SpUtils key personalRec in the constructor and changed only by savePersonalRec,
     * which writes it back under the same key.
     */
    private int personalRecState;

    private List<String> categoryList;

    private List<String> tagList;

    private int pageCount = 25;

    private int pageLimit = 400;

    private int titleMaxLength = 24;

    private boolean firstLaunch;

    private boolean splashEnabled;

    private boolean guideEnabled;

    private int layoutFlag = 1;

    private int testMode;
    private int offlineMode;

    private double scaleRatio = 0.4;

    private boolean featureFlag;

    private long expireMillis = 3000L;

    private boolean darkMode;

    private int nightMode;

    private int tabletMode = 1;

    private String colorI = "#f04142";

    private String colorJ = "#f04142";

    private String colorK = "#f04142";

    private String colorL = "#fff2f2";

    private String colorM = "#f04142";

    /**
     * Synchronized list that getCategories hands out as its fallback. initCategories seeds it, and
     * applyThemeData clears and refills this same object rather than replacing it.
     */
    private List<ThemeSettingsData.CategoryItem> defaultCategories = Collections.synchronizedList(new ArrayList<>());

    private int personalVersion = 0;

    private int titleSize = 17;

    private int subtitleSize = 12;

    private int marginSmall = 15;

    private int marginMedium = 15;

    private int contentSize = 13;

    private int tagSize = 14;

    private int paddingSmall = 12;

    private int paddingLarge = 12;

    private int iconSize = 17;

    private int adCacheCount = 4;

    private int adRequestCount = 4;

    private String colorN = "#222222";

    private String colorO = "#0a202225";

    private String colorP = "#ffffff";

    private String colorQ = "#ec494c";

    private String colorR = "#222222";

    private String colorS = "#999999";

    private String colorT = "#999999";

    private String colorU = "#FA3E40";

    private String colorV = "#000000";

    private int imageMaxWidth = 70;

    private int imageMaxHeight = 70;

    private int imageMinSize = 50;

    private int styleMode = -1;

    /**
     * The -1 starting values of coverMode, cardMode, refreshInterval and preloadCount reach
     * callers unchanged through their getters until applyGlobalData overwrites them.
     */
    private int coverMode = -1;

    private int cardMode = -1;

    private int refreshInterval = -1;

    private int preloadCount = -1;

    private int autoPlay = 1;

    private int cacheTimeout = 60;

    private int loadMode = 0;

    private long cacheSizeBytes = 0;

    private long maxCacheBytes = 7000;

    private long minCacheBytes = 5000;

    private long preloadBytes = 7000;

    private long requestTimeout = 12000;

    private long connectTimeout = 14000;

    private boolean debugMode = false;

    private long readTimeout = 3000;

    private long writeTimeout = 5000;

    private int retryCount = 16;

    private int adPosition = 0;

    private int themeId = -1;

    private int headerHeight = 60;

    private int footerHeight = 30;

    private int loadPriority = 1;

    private int downloadPriority = 1;

    private int personalRecEnabled = 0;

    private int wifiOnly = 0;

    private int pageSize = 60;

    /**
     * The cache-size getters multiply these by 1024. Any value of -1 or lower makes the getter
     * return the fixed 500 * 1024 * 1024 instead.
     */
    private int memoryCacheBytes = -1;

    private int diskCacheBytes = 800;

    private int networkCacheBytes = 800;

    private int videoCacheBytes = 800;

    private int tempCacheBytes = 800;

    /**
     * getScreenWidth substitutes 1440 for any negative value.
     */
    private int screenWidth = 1440;

    private int privacyAgreed = 0;

    private int privacyLevel = 0;

    private int feedEnabled = 2;

    private int videoEnabled = 1;

    private int videoMode = 0;

    /**
     * Stored in seconds: getVideoTimeoutMillis multiplies by 1000, so the initial 2 becomes 2000.
     */
    private int videoTimeout = 2;

    /**
     * Per-key category configuration taken from cache data. getCategories parses an entry only
     * when its value is a JSONObject.
     */
    private Map<String, Object> cachedCategoryData;

    /**
     * Backing map for both putValue and putCustomValue, and the only map getCustomValue reads.
     */
    private Map<String, String> valueMap = new HashMap<>();

    /**
     * Double-checked locking. The first check keeps later calls lock-free once the instance
     * exists. The second check, inside the lock, stops two threads that both saw null from each
     * building a manager.
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    private SettingsManager() {
        cachedCategoryData = new HashMap<>();
        // Immutable empty list from Collections.emptyList; blockedList starts the same way. Both
        // stay empty until feature data replaces them.
        defaultList = Collections.emptyList();
        // Read before any server settings arrive, so a choice saved earlier by savePersonalRec is
        // visible at once. Falls back to 1 when nothing was stored.
        personalRecState = SpUtils.getDefault().getInt("personalRec", 1);
        blockedList = Collections.emptyList();
        // Mutable empty lists, so getCategoryList and getTagList return a list rather than null
        // before feature data arrives.
        categoryList = new ArrayList<>();
        tagList = new ArrayList<>();
        // These flags and nightMode get their starting values here rather than at declaration.
        // Feature data later replaces the flags, and cache data replaces nightMode.
        firstLaunch = true;
        splashEnabled = true;
        guideEnabled = true;
        nightMode = 1;

        // After this call, each settings object SettingsParser parses is routed into this instance
        // through parseSettings.
        SettingsParser.getInstance().addListener(this);

        initCategories();
    }

    /**
     * Seeds the fallback category list in display order, 30 entries in all. Each entry pairs a
     * label with a channel id such as __all__ or news_tech. getCategories returns this list for
     * keys with no cached JSON configuration.
     */
    private void initCategories() {
        CategoryUtils.addCategory("推荐", "__all__", defaultCategories);
        CategoryUtils.addCategory("视频", "video", defaultCategories);
        CategoryUtils.addCategory("热点", "news_hot", defaultCategories);
        CategoryUtils.addCategory("社会", "news_society", defaultCategories);
        CategoryUtils.addCategory("娱乐", "news_entertainment", defaultCategories);
        CategoryUtils.addCategory("科技", "news_tech", defaultCategories);
        CategoryUtils.addCategory("懂车帝", "news_car", defaultCategories);
        CategoryUtils.addCategory("财经", "news_finance", defaultCategories);
        CategoryUtils.addCategory("军事", "news_military", defaultCategories);
        CategoryUtils.addCategory("体育", "news_sports", defaultCategories);
        CategoryUtils.addCategory("宠物", "news_pet", defaultCategories);
        CategoryUtils.addCategory("人文", "news_culture", defaultCategories);
        CategoryUtils.addCategory("国际", "news_world", defaultCategories);
        CategoryUtils.addCategory("时尚", "news_fashion", defaultCategories);
        CategoryUtils.addCategory("游戏", "news_game", defaultCategories);
        CategoryUtils.addCategory("旅游", "news_travel", defaultCategories);
        CategoryUtils.addCategory("历史", "news_history", defaultCategories);
        CategoryUtils.addCategory("探索", "news_discovery", defaultCategories);
        CategoryUtils.addCategory("美食", "news_food", defaultCategories);
        CategoryUtils.addCategory("养生", "news_regimen", defaultCategories);
        CategoryUtils.addCategory("健康", "news_health", defaultCategories);
        CategoryUtils.addCategory("育儿", "news_baby", defaultCategories);
        CategoryUtils.addCategory("故事", "news_story", defaultCategories);
        CategoryUtils.addCategory("美文", "news_essay", defaultCategories);
        CategoryUtils.addCategory("教育", "news_edu", defaultCategories);
        CategoryUtils.addCategory("房产", "news_house", defaultCategories);
        CategoryUtils.addCategory("职场", "news_career", defaultCategories);
        CategoryUtils.addCategory("摄影", "news_photography", defaultCategories);
        CategoryUtils.addCategory("动漫", "news_comic", defaultCategories);
        CategoryUtils.addCategory("星座", "news_astrology", defaultCategories);
    }

    /**
     * Color fields hold whatever strings theme data delivered, possibly null. Each color getter
     * passes the stored string, and the same literal used as the field's initial value, to
     * ColorUtils.validOrDefault.
     */
    public String getColorM() {
        return ColorUtils.validOrDefault(colorM, "#f04142");
    }

    public String getColorN() {
        return ColorUtils.validOrDefault(colorN, "#222222");
    }

    public String getColorO() {
        return ColorUtils.validOrDefault(colorO, "#0a202225");
    }

    public String getColorP() {
        return ColorUtils.validOrDefault(colorP, "#ffffff");
    }

    public String getColorQ() {
        return ColorUtils.validOrDefault(colorQ, "#ec494c");
    }

    public String getColorR() {
        return ColorUtils.validOrDefault(colorR, "#222222");
    }

    public String getColorS() {
        return ColorUtils.validOrDefault(colorS, "#999999");
    }

    public String getColorT() {
        return ColorUtils.validOrDefault(colorT, "#999999");
    }

    public String getColorU() {
        return ColorUtils.validOrDefault(colorU, "#FA3E40");
    }

    public String getColorV() {
        return ColorUtils.validOrDefault(colorV, "#000000");
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getSubtitleSize() {
        return subtitleSize;
    }

    public int getContentSize() {
        return contentSize;
    }

    public int getTagSize() {
        return tagSize;
    }

    public int getMarginSmall() {
        return marginSmall;
    }

    public int getMarginMedium() {
        return marginMedium;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getPaddingSmall() {
        return paddingSmall;
    }

    public int getPaddingLarge() {
        return paddingLarge;
    }

    public boolean isVideoEnabled() {
        return videoEnabled == 1;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public int getVideoTimeoutMillis() {
        return videoTimeout * 1000;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * On only for the value 2, which is also the initial value. Most switches here test for 1
     * instead.
     */
    public boolean isFeedEnabled() {
        return feedEnabled == 2;
    }

    /**
     * Reads personalRecEnabled, which global data and setPersonalRec write. It does not read
     * personalRecState, which savePersonalRec persists separately.
     */
    public boolean isPersonalRecEnabled() {
        return personalRecEnabled == 1;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    /**
     * The switches below use 1 for on, and applyFeatureData overwrites all of them whenever
     * feature data is present.
     */
    private int commentEnabled = 1;

    private int likeEnabled = 1;

    private int shareEnabled = 1;

    private int downloadEnabled = 1;

    private int collectEnabled = 1;

    private int followEnabled = 1;

    private int notifyEnabled = 1;

    private int locationEnabled = 0;

    private int pushEnabled = 1;

    private int searchEnabled = 0;

    private int historyEnabled = 0;

    private int favoriteEnabled = 0;

    private int topEnabled = 1;

    private int bottomEnabled = 1;

    private int loginRequired = 1;

    private int adBlocked = 0;

    private int compactMode = 0;

    public boolean isCommentEnabled() {
        return commentEnabled == 1;
    }

    public boolean isLikeEnabled() {
        return likeEnabled == 1;
    }

    public boolean isShareEnabled() {
        return shareEnabled == 1;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled == 1;
    }

    public boolean isCollectEnabled() {
        return collectEnabled == 1;
    }

    public boolean isFollowEnabled() {
        return followEnabled == 1;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled == 1;
    }

    public boolean isLocationEnabled() {
        return locationEnabled == 1;
    }

    public boolean isPushEnabled() {
        return pushEnabled == 1;
    }

    public boolean isSearchEnabled() {
        return searchEnabled == 1;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled == 1;
    }

    public boolean isFavoriteEnabled() {
        return favoriteEnabled == 1;
    }

    public boolean isTopEnabled() {
        return topEnabled == 1;
    }

    public boolean isBottomEnabled() {
        return bottomEnabled == 1;
    }

    public boolean isLoginRequired() {
        return loginRequired == 0;
    }

    public boolean isAdBlocked() {
        return adBlocked == 1;
    }

    public int getAdCacheCount() {
        return adCacheCount;
    }

    public int getAdRequestCount() {
        return adRequestCount;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public int getImageMaxWidth() {
        return imageMaxWidth;
    }

    public int getImageMaxHeight() {
        return imageMaxHeight;
    }

    public int getImageMinSize() {
        return imageMinSize;
    }

    /**
     * With the initial 800 this gives 800 * 1024 = 819200, and with -1 it gives 524288000. The
     * product is an int, so only stored values up to 2097151 yield a result that fits.
     */
    public int getMemoryCacheBytes() {
        if (memoryCacheBytes <= -1) {
            return 500 * 1024 * 1024;
        }
        return memoryCacheBytes * 1024;
    }

    public int getDiskCacheBytes() {
        if (diskCacheBytes <= -1) {
            return 500 * 1024 * 1024;
        }
        return diskCacheBytes * 1024;
    }

    public int getNetworkCacheBytes() {
        if (networkCacheBytes <= -1) {
            return 500 * 1024 * 1024;
        }
        return networkCacheBytes * 1024;
    }

    public int getVideoCacheBytes() {
        if (videoCacheBytes <= -1) {
            return 500 * 1024 * 1024;
        }
        return videoCacheBytes * 1024;
    }

    public int getTempCacheBytes() {
        if (tempCacheBytes <= -1) {
            return 500 * 1024 * 1024;
        }
        return tempCacheBytes * 1024;
    }

    public int getScreenWidth() {
        // 0 is returned as is; only negative widths fall back to 1440.
        return screenWidth < 0 ? 1440 : screenWidth;
    }

    public int getPreloadCount() {
        return preloadCount;
    }

    public boolean isAutoPlay() {
        return autoPlay == 1;
    }

    public int getCacheTimeout() {
        return cacheTimeout;
    }

    public int getCoverMode() {
        return coverMode;
    }

    public int getCardMode() {
        return cardMode;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public long getCacheSizeBytes() {
        return cacheSizeBytes;
    }

    public long getMaxCacheBytes() {
        return maxCacheBytes;
    }

    public long getMinCacheBytes() {
        return minCacheBytes;
    }

    public long getPreloadBytes() {
        return preloadBytes;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public int getThemeId() {
        return themeId;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public int getLoadPriority() {
        return loadPriority;
    }

    public int getDownloadPriority() {
        return downloadPriority;
    }

    public boolean isWifiOnly() {
        return wifiOnly == 1;
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed == 1;
    }

    public int getPrivacyLevel() {
        return privacyLevel;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getCardHeight() {
        return cardHeight;
    }

    public int getCardWidth() {
        return cardWidth;
    }

    public int getSection2A() {
        return section2A;
    }

    public int getSection2B() {
        return section2B;
    }

    public int getSection2C() {
        return section2C;
    }

    public int getSection3A() {
        return section3A;
    }

    public int getSection3B() {
        return section3B;
    }

    public int getSection3C() {
        return section3C;
    }

    public int getSection4A() {
        return section4A;
    }

    public int getSection4B() {
        return section4B;
    }

    public int getSection4C() {
        return section4C;
    }

    public int getSection5A() {
        return section5A;
    }

    public int getSection5B() {
        return section5B;
    }

    public int getSection5C() {
        return section5C;
    }

    public int getSection6A() {
        return section6A;
    }

    public int getSection6B() {
        return section6B;
    }

    public int getSection6C() {
        return section6C;
    }

    public int getSection7A() {
        return section7A;
    }

    public int getSection7B() {
        return section7B;
    }

    public int getSection7C() {
        return section7C;
    }

    public int getPersonalRecState() {
        return personalRecState;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public double getScaleRatio() {
        return scaleRatio;
    }

    public int getRetryMax() {
        return retryMax;
    }

    public long getExpireMillis() {
        return expireMillis;
    }

    public int getTitleMaxLength() {
        return titleMaxLength;
    }

    /**
     * Any non-zero value counts as enabled, so 2 or -1 also enable preload.
     */
    public boolean isPreloadEnabled() {
        return preloadEnabled != 0;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled == 1;
    }

    public boolean isLogEnabled() {
        return logEnabled == 1;
    }

    public boolean isTestMode() {
        return testMode == 1;
    }

    public boolean isOfflineMode() {
        return offlineMode == 1;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public boolean isGuideEnabled() {
        return guideEnabled;
    }

    public String getColorI() {
        return ColorUtils.validOrDefault(colorI, "#f04142");
    }

    public String getColorJ() {
        return ColorUtils.validOrDefault(colorJ, "#f04142");
    }

    public String getColorK() {
        return ColorUtils.validOrDefault(colorK, "#f04142");
    }

    public String getColorL() {
        return ColorUtils.validOrDefault(colorL, "#fff2f2");
    }

    public boolean isCompactMode() {
        return compactMode == 1;
    }

    public boolean isNightMode() {
        return nightMode == 1;
    }

    /**
     * True only for 2. The initial value 1 reads as false until global data supplies 2.
     */
    public boolean isTabletMode() {
        return tabletMode == 2;
    }

    /**
     * Values of -1 or lower leave the field untouched. Otherwise the assignment inside the
     * comparison stores the new value. The method returns in both branches, so nothing else runs
     * when the value changes.
     */
    public void setPersonalRec(int value) {
        if (value <= -1 || personalRecEnabled == (personalRecEnabled = value)) {
            return;
        }
    }

    /**
     * Repeats the lower-bound check before delegating, so -1 or lower never reaches setWifiOnly
     * through this path.
     */
    public void applyWifiOnly(int value) {
        if (value <= -1) {
            return;
        }
        setWifiOnly(value);
    }

    public void setWifiOnly(int value) {
        if (value <= -1 || wifiOnly == (wifiOnly = value)) {
            return;
        }
    }

    /**
     * Updates memory first, then persists under the key the constructor reads, then posts
     * SettingsChangedEvent. Posting last means handlers that call getPersonalRecState already see
     * the new state.
     */
    public void savePersonalRec(int state) {
        this.personalRecState = state;
        SpUtils.getDefault().put("personalRec", state);
        EventDispatcher.getInstance().post(new SettingsChangedEvent(state));
    }

    /**
     * Writes legacyMode, which the next feature data passed to applyFeatureData overwrites.
     */
    @Deprecated
    public void setLegacyMode(int mode) {
        this.legacyMode = mode;
    }

    /**
     * Returns null for a key never stored, as HashMap.get does.
     */
    public String getCustomValue(String key) {
        return valueMap.get(key);
    }

    public void putCustomValue(String key, String value) {
        valueMap.put(key, value);
    }

    private Map<String, String> customValueMap = new HashMap<>();

    /**
     * Each top-level section (commerce, video, style, features, content, log) is fetched with
     * JSON.getJsonObject and handed to its SettingsJsonParser method. The results go into one
     * bundle along with update_time. update runs before notifySettingsUpdated, so whatever reacts
     * to the notification reads the new field values.
     */
    @Override
    public void parseSettings(JSONObject json) {
        SettingsBundle bundle = new SettingsBundle();
        bundle.setUpdateTime(JSON.getLong(json, "update_time"));
        bundle.setData(SettingsJsonParser.parseCommerce(JSON.getJsonObject(json, "commerce")));
        bundle.setData(SettingsJsonParser.parseVideo(JSON.getJsonObject(json, "video")));
        bundle.setData(SettingsJsonParser.parseStyle(JSON.getJsonObject(json, "style")));
        bundle.setData(SettingsJsonParser.parseFeatures(JSON.getJsonObject(json, "features")));
        bundle.setData(SettingsJsonParser.parseContent(JSON.getJsonObject(json, "content")));
        bundle.setData(SettingsJsonParser.parseLog(JSON.getJsonObject(json, "log")));
        this.update(bundle);
        SettingsStore.getInstance().notifySettingsUpdated();
    }

    /**
     * Looks up the configuration that applyCacheData stored for the key. A missing key or a
     * non-JSONObject value returns the shared defaultCategories list itself. A JSONObject is
     * parsed anew on every call.
     */
    public List<ThemeSettingsData.CategoryItem> getCategories(String key) {
        JSONObject json = cachedCategoryData.get(key) instanceof JSONObject ? (JSONObject) cachedCategoryData.get(key) : null;
        if (json == null) {
            return defaultCategories;
        }
        return SettingsJsonParser.parseCategories(json);
    }

    public void setPersonalRecValue(int value) {
        if (value <= -1) {
            return;
        }
        // Same -1 guard as setPersonalRec itself. The value ends up in personalRecEnabled, not in
        // the persisted personalRecState.
        setPersonalRec(value);
    }

    /**
     * Writes the same map as putCustomValue, so a later call through either method overwrites the
     * earlier value for that key.
     */
    public void putValue(String key, String value) {
        valueMap.put(key, value);
    }

    /**
     * Fields declared late in the class. applyCacheData replaces imageQuality, cacheRows,
     * cacheCols and cacheDepth. applyFeatureData replaces legacyMode, retryMax, preloadEnabled,
     * cacheEnabled and logEnabled.
     */
    private int imageQuality = 8;

    private int cacheRows = 16;

    private int cacheCols = 5;

    private int cacheDepth = 20;

    private int legacyMode = 1;

    private int retryMax = 1;

    private int preloadEnabled = 1;

    private int cacheEnabled = 1;

    private int logEnabled = 1;

    /**
     * Applies the areas as personal, global, cache, feature, privacy, then theme. Each apply
     * method returns early on null, so an area missing from the bundle keeps its previous values.
     * No field is written by two areas, so this order does not change the outcome.
     */
    public void update(SettingsBundle bundle) {
        applyPersonalData(bundle.getPersonalData());
        applyGlobalData(bundle.getGlobalData());
        applyCacheData(bundle.getCacheData());
        applyFeatureData(bundle.getFeatureData());
        applyPrivacyData(bundle.getPrivacyData());
        applyThemeData(bundle.getThemeData());
    }

    /**
     * Only the version number is taken from personal data.
     */
    private void applyPersonalData(PersonalSettingsData data) {
        if (data == null) {
            return;
        }
        personalVersion = data.getPersonalVersion();
    }

    private void applyGlobalData(GlobalSettingsData data) {
        if (data == null) {
            return;
        }
        // The sections group is optional. When present, each of the seven sections is applied only
        // if non-null, so a partial payload updates just the triples it carries.
        if (data.getSections() != null) {
            if (data.getSections().getSection1() != null) {
                layoutMode = data.getSections().getSection1().getFirst();
                cardHeight = data.getSections().getSection1().getSecond();
                cardWidth = data.getSections().getSection1().getThird();
            }
            if (data.getSections().getSection2() != null) {
                section2A = data.getSections().getSection2().getFirst();
                section2B = data.getSections().getSection2().getSecond();
                section2C = data.getSections().getSection2().getThird();
            }
            if (data.getSections().getSection3() != null) {
                section3A = data.getSections().getSection3().getFirst();
                section3B = data.getSections().getSection3().getSecond();
                section3C = data.getSections().getSection3().getThird();
            }
            if (data.getSections().getSection4() != null) {
                section4A = data.getSections().getSection4().getFirst();
                section4B = data.getSections().getSection4().getSecond();
                section4C = data.getSections().getSection4().getThird();
            }
            if (data.getSections().getSection5() != null) {
                section5A = data.getSections().getSection5().getFirst();
                section5B = data.getSections().getSection5().getSecond();
                section5C = data.getSections().getSection5().getThird();
            }
            if (data.getSections().getSection6() != null) {
                section6A = data.getSections().getSection6().getFirst();
                section6B = data.getSections().getSection6().getSecond();
                section6C = data.getSections().getSection6().getThird();
            }
            if (data.getSections().getSection7() != null) {
                section7A = data.getSections().getSection7().getFirst();
                section7B = data.getSections().getSection7().getSecond();
                section7C = data.getSections().getSection7().getThird();
            }
        }
        // Unlike the sections, these values are copied with no null or range check. Every field
        // below takes whatever the data object returns, including 0 or -1.
        pageSize = data.getPageSize();
        personalRecEnabled = data.getPersonalRecEnabled();
        wifiOnly = data.getWifiOnly();
        feedEnabled = data.getFeedEnabled();
        tabletMode = data.getTabletMode();
        styleMode = data.getStyleMode();
        refreshInterval = data.getRefreshInterval();
        preloadCount = data.getPreloadCount();
        autoPlay = data.getAutoPlay();
        cacheTimeout = data.getCacheTimeout();
        coverMode = data.getCoverMode();
        cardMode = data.getCardMode();
        adPosition = data.getAdPosition();
        themeId = data.getThemeId();
        headerHeight = data.getHeaderHeight();
        footerHeight = data.getFooterHeight();
        loadPriority = data.getLoadPriority();
        downloadPriority = data.getDownloadPriority();
        videoEnabled = data.getVideoEnabled();
        videoMode = data.getVideoMode();
        videoTimeout = data.getVideoTimeout();
        loadMode = data.getLoadMode();
        cacheSizeBytes = data.getCacheSizeBytes();
        maxCacheBytes = data.getMaxCacheBytes();
        minCacheBytes = data.getMinCacheBytes();
        preloadBytes = data.getPreloadBytes();
        requestTimeout = data.getRequestTimeout();
        connectTimeout = data.getConnectTimeout();
        debugMode = data.isDebugMode();
        readTimeout = data.getReadTimeout();
        writeTimeout = data.getWriteTimeout();
        retryCount = data.getRetryCount();
        darkMode = data.isDarkMode();
        featureFlag = data.getFeatureFlag();
    }

    private void applyThemeData(ThemeSettingsData data) {
        if (data == null) {
            return;
        }
        // Colors are assigned here without validation; invalid strings meet their defaults only in
        // the getters. colorV is not in this group and comes from extras.
        if (data.getColors() != null) {
            colorI = data.getColors().getColorI();
            colorJ = data.getColors().getColorJ();
            colorK = data.getColors().getColorK();
            colorL = data.getColors().getColorL();
            colorM = data.getColors().getColorM();
            colorN = data.getColors().getColorN();
            colorO = data.getColors().getColorO();
            colorP = data.getColors().getColorP();
            colorQ = data.getColors().getColorQ();
            colorR = data.getColors().getColorR();
            colorS = data.getColors().getColorS();
            colorT = data.getColors().getColorT();
            colorU = data.getColors().getColorU();
        }
        // Clearing and refilling keeps the same list object, so lists obtained earlier from
        // getCategories show the new categories. Each call is synchronized on its own, not the
        // pair together.
        if (data.getCategories() != null) {
            defaultCategories.clear();
            defaultCategories.addAll(data.getCategories());
        }
        if (data.getFontSizes() != null) {
            titleSize = data.getFontSizes().getTitleSize();
            subtitleSize = data.getFontSizes().getSubtitleSize();
            marginSmall = data.getFontSizes().getMarginSmall();
            contentSize = data.getFontSizes().getContentSize();
            tagSize = data.getFontSizes().getTagSize();
            marginMedium = data.getFontSizes().getMarginMedium();
            iconSize = data.getFontSizes().getIconSize();
            paddingSmall = data.getFontSizes().getPaddingSmall();
            paddingLarge = data.getFontSizes().getPaddingLarge();
        }
        // favoriteEnabled and colorV are updated only through this block.
        if (data.getExtras() != null) {
            adCacheCount = data.getExtras().getAdCacheCount();
            adRequestCount = data.getExtras().getAdRequestCount();
            favoriteEnabled = data.getExtras().getFavoriteEnabled();
            colorV = data.getExtras().getColorV();
        }
        // The privacy flags sit outside the null-checked groups, so they are copied whenever theme
        // data exists.
        privacyAgreed = data.getPrivacyAgreed();
        privacyLevel = data.getPrivacyLevel();
    }

    private void applyFeatureData(FeatureSettingsData data) {
        if (data == null) {
            return;
        }
        // Every value below is copied directly, with no range check, whenever feature data exists.
        commentEnabled = data.getCommentEnabled();
        likeEnabled = data.getLikeEnabled();
        shareEnabled = data.getShareEnabled();
        downloadEnabled = data.getDownloadEnabled();
        collectEnabled = data.getCollectEnabled();
        followEnabled = data.getFollowEnabled();
        notifyEnabled = data.getNotifyEnabled();
        locationEnabled = data.getLocationEnabled();
        pushEnabled = data.getPushEnabled();
        searchEnabled = data.getSearchEnabled();
        historyEnabled = data.getHistoryEnabled();
        topEnabled = data.getTopEnabled();
        bottomEnabled = data.getBottomEnabled();
        loginRequired = data.getLoginRequired();
        adBlocked = data.getAdBlocked();
        // categoryList, tagList and blockedList take the lists the data object returns.
        // getCategoryList and getTagList then hand those same references to callers.
        categoryList = data.getCategoryList();
        tagList = data.getTagList();
        legacyMode = data.getLegacyMode();
        retryMax = data.getRetryMax();
        expireMillis = data.getExpireMillis();
        titleMaxLength = data.getTitleMaxLength();
        blockedList = data.getBlockedList();
        cacheEnabled = data.getCacheEnabled();
        preloadEnabled = data.getPreloadEnabled();
        logEnabled = data.getLogEnabled();
        firstLaunch = data.isFirstLaunch();
        splashEnabled = data.isSplashEnabled();
        testMode = data.getTestMode();
        layoutFlag = data.getLayoutFlag();
        guideEnabled = data.isGuideEnabled();
        offlineMode = data.getOfflineMode();
    }

    private void applyCacheData(CacheSettingsData data) {
        if (data == null) {
            return;
        }
        cacheRows = data.getCacheRows();
        cacheCols = data.getCacheCols();
        imageQuality = data.getImageQuality();
        cacheDepth = data.getCacheDepth();
        // Raw sizes; the getters apply the -1 fallback and the 1024 multiplier.
        memoryCacheBytes = data.getMemoryCacheBytes();
        diskCacheBytes = data.getDiskCacheBytes();
        networkCacheBytes = data.getNetworkCacheBytes();
        videoCacheBytes = data.getVideoCacheBytes();
        tempCacheBytes = data.getTempCacheBytes();
        screenWidth = data.getScreenWidth();
        compactMode = data.getCompactMode();
        nightMode = data.getNightMode();
        // A zero or negative count resets to 25 rather than keeping the previous value. pageLimit
        // does the same with 400.
        pageCount = data.getPageCount() > 0 ? data.getPageCount() : 25;
        pageLimit = data.getPageLimit() > 0 ? data.getPageLimit() : 400;
        // Accepted only above 0 and up to 1 inclusive. For example, 0.75 is kept, while 0 or 1.5
        // becomes 0.4.
        scaleRatio = data.getScaleRatio() > 0 && data.getScaleRatio() <= 1 ? data.getScaleRatio() : 0.4;
        // Without a category config the map becomes empty, which makes getCategories return
        // defaultCategories for every key.
        if (data.getCategoryConfig() != null) {
            cachedCategoryData = data.getCategoryConfig().getCategoryData();
        } else {
            cachedCategoryData = new HashMap<>();
        }
    }

    /**
     * Only the image size limits come from privacy data, and only when its image config is
     * present.
     */
    private void applyPrivacyData(PrivacySettingsData data) {
        if (data == null) {
            return;
        }
        if (data.getImageConfig() != null) {
            imageMaxWidth = data.getImageConfig().getMaxWidth();
            imageMaxHeight = data.getImageConfig().getMaxHeight();
            imageMinSize = data.getImageConfig().getMinSize();
        }
    }
}
