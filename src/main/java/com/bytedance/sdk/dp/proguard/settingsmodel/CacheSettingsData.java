/*
 * A plain mutable holder for the content section: fifteen numbers, each written once by
 * parseContent, and an optional CategoryConfig that wraps the raw category_config map. No field is
 * checked or derived, and each getter returns exactly what the matching setter stored.
 */
package com.bytedance.sdk.dp.proguard.settingsmodel;

import java.util.Map;

/**
 * The "content" section of a settings payload.
 */
public class CacheSettingsData {

    private int cacheRows;
    private int cacheCols;
    private int imageQuality;
    private int cacheDepth;
    /**
     * The five byte sizes are ints, so unlike the long byte fields of GlobalSettingsData they
     * cannot hold values past Integer.MAX_VALUE, about 2 GB.
     */
    private int memoryCacheBytes;
    private int diskCacheBytes;
    private int networkCacheBytes;
    private int videoCacheBytes;
    private int tempCacheBytes;
    private int screenWidth;
    private int compactMode;
    private int nightMode;
    private int pageCount;
    private int pageLimit;
    /**
     * When filled by parseContent this is NaN if scale_ratio was absent, so test it with
     * Double.isNaN before use.
     */
    private double scaleRatio;
    /**
     * Null unless the payload had a category_config object.
     */
    private CategoryConfig categoryConfig;

    public int getCacheRows() {
        return cacheRows;
    }

    /**
     * Setters accept any int without a range check, so zero or negative counts pass through
     * unchanged.
     */
    public void setCacheRows(int cacheRows) {
        this.cacheRows = cacheRows;
    }

    public int getCacheCols() {
        return cacheCols;
    }

    public void setCacheCols(int cacheCols) {
        this.cacheCols = cacheCols;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public int getCacheDepth() {
        return cacheDepth;
    }

    public void setCacheDepth(int cacheDepth) {
        this.cacheDepth = cacheDepth;
    }

    public int getMemoryCacheBytes() {
        return memoryCacheBytes;
    }

    public void setMemoryCacheBytes(int memoryCacheBytes) {
        this.memoryCacheBytes = memoryCacheBytes;
    }

    public int getDiskCacheBytes() {
        return diskCacheBytes;
    }

    public void setDiskCacheBytes(int diskCacheBytes) {
        this.diskCacheBytes = diskCacheBytes;
    }

    public int getNetworkCacheBytes() {
        return networkCacheBytes;
    }

    public void setNetworkCacheBytes(int networkCacheBytes) {
        this.networkCacheBytes = networkCacheBytes;
    }

    public int getVideoCacheBytes() {
        return videoCacheBytes;
    }

    public void setVideoCacheBytes(int videoCacheBytes) {
        this.videoCacheBytes = videoCacheBytes;
    }

    public int getTempCacheBytes() {
        return tempCacheBytes;
    }

    public void setTempCacheBytes(int tempCacheBytes) {
        this.tempCacheBytes = tempCacheBytes;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getCompactMode() {
        return compactMode;
    }

    public void setCompactMode(int compactMode) {
        this.compactMode = compactMode;
    }

    public int getNightMode() {
        return nightMode;
    }

    public void setNightMode(int nightMode) {
        this.nightMode = nightMode;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public double getScaleRatio() {
        return scaleRatio;
    }

    public void setScaleRatio(double scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public CategoryConfig getCategoryConfig() {
        return categoryConfig;
    }

    /**
     * Replacing the config drops the reference to the old map; parseContent sets it at most once
     * per model.
     */
    public void setCategoryConfig(CategoryConfig categoryConfig) {
        this.categoryConfig = categoryConfig;
    }

    /**
     * Maps each key to its payload value; an object value holds that key's category list.
     */
    public static class CategoryConfig {

        /**
         * Held as passed in, not copied, so the constructor's caller and getCategoryData share one
         * mutable map.
         */
        private final Map<String, Object> categoryData;

        public CategoryConfig(Map<String, Object> categoryData) {
            this.categoryData = categoryData;
        }

        /**
         * Values keep their org.json types, and a JSON null appears as JSONObject.NULL rather than
         * Java null, so readers must check for both.
         */
        public Map<String, Object> getCategoryData() {
            return categoryData;
        }
    }
}
