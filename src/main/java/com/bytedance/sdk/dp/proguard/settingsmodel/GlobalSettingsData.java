/*
 * A mutable holder for the video section, filled once by parseVideo. It holds a block of int
 * settings, a block of long byte sizes and timeouts, three booleans and an optional Sections
 * grouping. Sections wraps an array of Section triples and exposes its slots through fixed
 * getters, and each Section is immutable once built. No value is validated or derived here, and
 * each getter returns what its setter stored.
 */
package com.bytedance.sdk.dp.proguard.settingsmodel;

/**
 * The "video" section of a settings payload.
 */
public class GlobalSettingsData {

    /**
     * Null when the payload had no sections object; when non-null it has seven slots, any of which
     * may still be null.
     */
    private Sections sections;
    /**
     * Every int setting is 0 by Java default and is also set to 0 by parseVideo when its key is
     * absent, so 0 cannot tell an absent key from an explicit zero.
     */
    private int pageSize;
    private int personalRecEnabled;
    private int wifiOnly;
    private int feedEnabled;
    private int tabletMode;
    private int styleMode;
    private int refreshInterval;
    /**
     * preloadCount and the other int fields hold the raw number from optInt, so a numeric string
     * such as "3" in the payload arrives as 3.
     */
    private int preloadCount;
    private int autoPlay;
    private int cacheTimeout;
    private int coverMode;
    private int cardMode;
    private int adPosition;
    private int themeId;
    private int headerHeight;
    private int footerHeight;
    private int loadPriority;
    private int downloadPriority;
    private int videoEnabled;
    private int videoMode;
    private int videoTimeout;
    private int loadMode;
    /**
     * Byte sizes and the four timeouts are long, so values beyond the int range fit without
     * truncation.
     */
    private long cacheSizeBytes;
    private long maxCacheBytes;
    private long minCacheBytes;
    private long preloadBytes;
    private long requestTimeout;
    private long connectTimeout;
    /**
     * False when debug_mode is absent.
     */
    private boolean debugMode;
    private long readTimeout;
    private long writeTimeout;
    /**
     * retryCount is an int even though it sits among the long fields.
     */
    private int retryCount;
    private boolean darkMode;
    /**
     * False when feature_flag is absent or not a boolean-like value.
     */
    private boolean featureFlag;

    public Sections getSections() {
        return sections;
    }

    /**
     * Stores the reference as it is, so passing null clears the grouping.
     */
    public void setSections(Sections sections) {
        this.sections = sections;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPersonalRecEnabled() {
        return personalRecEnabled;
    }

    /**
     * Setters store any int unchanged, negatives included.
     */
    public void setPersonalRecEnabled(int personalRecEnabled) {
        this.personalRecEnabled = personalRecEnabled;
    }

    public int getWifiOnly() {
        return wifiOnly;
    }

    public void setWifiOnly(int wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public int getFeedEnabled() {
        return feedEnabled;
    }

    public void setFeedEnabled(int feedEnabled) {
        this.feedEnabled = feedEnabled;
    }

    public int getTabletMode() {
        return tabletMode;
    }

    public void setTabletMode(int tabletMode) {
        this.tabletMode = tabletMode;
    }

    public int getStyleMode() {
        return styleMode;
    }

    public void setStyleMode(int styleMode) {
        this.styleMode = styleMode;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getPreloadCount() {
        return preloadCount;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public int getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int getCacheTimeout() {
        return cacheTimeout;
    }

    public void setCacheTimeout(int cacheTimeout) {
        this.cacheTimeout = cacheTimeout;
    }

    public int getCoverMode() {
        return coverMode;
    }

    public void setCoverMode(int coverMode) {
        this.coverMode = coverMode;
    }

    public int getCardMode() {
        return cardMode;
    }

    public void setCardMode(int cardMode) {
        this.cardMode = cardMode;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    public int getLoadPriority() {
        return loadPriority;
    }

    public void setLoadPriority(int loadPriority) {
        this.loadPriority = loadPriority;
    }

    public int getDownloadPriority() {
        return downloadPriority;
    }

    public void setDownloadPriority(int downloadPriority) {
        this.downloadPriority = downloadPriority;
    }

    public int getVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(int videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public int getVideoTimeout() {
        return videoTimeout;
    }

    public void setVideoTimeout(int videoTimeout) {
        this.videoTimeout = videoTimeout;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public long getCacheSizeBytes() {
        return cacheSizeBytes;
    }

    /**
     * Stores any long unchanged; no relation among the cache, max and min sizes is enforced.
     */
    public void setCacheSizeBytes(long cacheSizeBytes) {
        this.cacheSizeBytes = cacheSizeBytes;
    }

    public long getMaxCacheBytes() {
        return maxCacheBytes;
    }

    public void setMaxCacheBytes(long maxCacheBytes) {
        this.maxCacheBytes = maxCacheBytes;
    }

    public long getMinCacheBytes() {
        return minCacheBytes;
    }

    public void setMinCacheBytes(long minCacheBytes) {
        this.minCacheBytes = minCacheBytes;
    }

    public long getPreloadBytes() {
        return preloadBytes;
    }

    public void setPreloadBytes(long preloadBytes) {
        this.preloadBytes = preloadBytes;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    /**
     * Uses a get prefix, unlike the other boolean accessors, so lookups by name must use
     * getFeatureFlag.
     */
    public boolean getFeatureFlag() {
        return featureFlag;
    }

    public void setFeatureFlag(boolean featureFlag) {
        this.featureFlag = featureFlag;
    }

    /**
     * section1 to section7, each a group of three values or null when the payload lacks it.
     */
    public static class Sections {

        /**
         * Held without copying. The getters read fixed indices 0 to 6, so the array must have at
         * least seven entries or they throw ArrayIndexOutOfBoundsException.
         */
        private final Section[] sections;

        /**
         * parseVideo always passes an array of length 7 whose slot i holds the payload key
         * section(i + 1), or null when that key was missing.
         */
        public Sections(Section[] sections) {
            this.sections = sections;
        }

        /**
         * Index 0, filled from the payload key section1; may return null.
         */
        public Section getSection1() {
            return sections[0];
        }

        public Section getSection2() {
            return sections[1];
        }

        public Section getSection3() {
            return sections[2];
        }

        public Section getSection4() {
            return sections[3];
        }

        public Section getSection5() {
            return sections[4];
        }

        public Section getSection6() {
            return sections[5];
        }

        /**
         * Index 6, filled from section7, the last slot; may return null.
         */
        public Section getSection7() {
            return sections[6];
        }
    }

    /**
     * An immutable triple built from the first three entries of one sectionN array; an entry that
     * is missing or not numeric becomes 0.
     */
    public static class Section {

        private final int first;
        private final int second;
        private final int third;

        /**
         * For example, the payload array [4, 1] arrives as Section(4, 1, 0), because parseVideo
         * fills the absent third entry with 0.
         */
        public Section(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Comes from index 0 of the source array.
         */
        public int getFirst() {
            return first;
        }

        public int getSecond() {
            return second;
        }

        /**
         * Comes from index 2, and is 0 when the source array had fewer than three entries.
         */
        public int getThird() {
            return third;
        }
    }
}
