/*
 * A mutable holder for the features section, filled once by parseFeatures and then read through
 * its getters. Most switches are ints that carry the raw payload number, three are booleans and
 * three fields are string lists. Nothing is validated, defaulted or derived here, so each field is
 * 0, false or null until its setter runs.
 */
package com.bytedance.sdk.dp.proguard.settingsmodel;

import java.util.List;

/**
 * The "features" section of a settings payload.
 */
public class FeatureSettingsData {

    /**
     * Flags like this are ints, not booleans, and any integer from the payload is stored, so code
     * that tests them should not assume only 0 and 1.
     */
    private int commentEnabled;
    private int likeEnabled;
    private int shareEnabled;
    private int downloadEnabled;
    private int collectEnabled;
    private int followEnabled;
    private int notifyEnabled;
    private int locationEnabled;
    private int pushEnabled;
    private int searchEnabled;
    private int historyEnabled;
    private int topEnabled;
    private int bottomEnabled;
    /**
     * 0 when login_required is absent from the payload, the same default as every int flag here.
     */
    private int loginRequired;
    private int adBlocked;
    /**
     * The three lists hold whatever JSON.getStringList returned, and the setter stores that
     * reference without copying it.
     */
    private List<String> categoryList;
    /**
     * Shares its list reference with the setter's caller, as categoryList does.
     */
    private List<String> tagList;
    private int legacyMode;
    private int retryMax;
    /**
     * The only long field, so large millisecond values keep their full range.
     */
    private long expireMillis;
    /**
     * Stored as given; nothing in this class trims titles to this length.
     */
    private int titleMaxLength;
    /**
     * Follows the same sharing rule as categoryList.
     */
    private List<String> blockedList;
    private int cacheEnabled;
    private int preloadEnabled;
    private int logEnabled;
    /**
     * Boolean fields are false both by Java default and when the payload lacks the key.
     */
    private boolean firstLaunch;
    private boolean splashEnabled;
    /**
     * An int, unlike the booleans around it, so its accessors use get rather than is.
     */
    private int testMode;
    private int layoutFlag;
    /**
     * Read with optBoolean, so a payload string "true" sets it just as a JSON true does.
     */
    private boolean guideEnabled;
    /**
     * The last field filled by parseFeatures; 0 when offline_mode is absent.
     */
    private int offlineMode;

    public int getCommentEnabled() {
        return commentEnabled;
    }

    public void setCommentEnabled(int commentEnabled) {
        this.commentEnabled = commentEnabled;
    }

    public int getLikeEnabled() {
        return likeEnabled;
    }

    public void setLikeEnabled(int likeEnabled) {
        this.likeEnabled = likeEnabled;
    }

    public int getShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(int shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public int getDownloadEnabled() {
        return downloadEnabled;
    }

    public void setDownloadEnabled(int downloadEnabled) {
        this.downloadEnabled = downloadEnabled;
    }

    public int getCollectEnabled() {
        return collectEnabled;
    }

    public void setCollectEnabled(int collectEnabled) {
        this.collectEnabled = collectEnabled;
    }

    public int getFollowEnabled() {
        return followEnabled;
    }

    public void setFollowEnabled(int followEnabled) {
        this.followEnabled = followEnabled;
    }

    public int getNotifyEnabled() {
        return notifyEnabled;
    }

    public void setNotifyEnabled(int notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public int getLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(int locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public int getPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(int pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public int getSearchEnabled() {
        return searchEnabled;
    }

    public void setSearchEnabled(int searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public int getHistoryEnabled() {
        return historyEnabled;
    }

    public void setHistoryEnabled(int historyEnabled) {
        this.historyEnabled = historyEnabled;
    }

    public int getTopEnabled() {
        return topEnabled;
    }

    public void setTopEnabled(int topEnabled) {
        this.topEnabled = topEnabled;
    }

    public int getBottomEnabled() {
        return bottomEnabled;
    }

    public void setBottomEnabled(int bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
    }

    public int getLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(int loginRequired) {
        this.loginRequired = loginRequired;
    }

    public int getAdBlocked() {
        return adBlocked;
    }

    public void setAdBlocked(int adBlocked) {
        this.adBlocked = adBlocked;
    }

    /**
     * Returns the stored reference itself, so edits made by the caller change this model's list.
     */
    public List<String> getCategoryList() {
        return categoryList;
    }

    /**
     * A null argument is stored as it is and later returned by getCategoryList.
     */
    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public int getLegacyMode() {
        return legacyMode;
    }

    public void setLegacyMode(int legacyMode) {
        this.legacyMode = legacyMode;
    }

    public int getRetryMax() {
        return retryMax;
    }

    public void setRetryMax(int retryMax) {
        this.retryMax = retryMax;
    }

    /**
     * Returns the raw expire_millis number; 0 means the key was absent or not numeric.
     */
    public long getExpireMillis() {
        return expireMillis;
    }

    public void setExpireMillis(long expireMillis) {
        this.expireMillis = expireMillis;
    }

    public int getTitleMaxLength() {
        return titleMaxLength;
    }

    public void setTitleMaxLength(int titleMaxLength) {
        this.titleMaxLength = titleMaxLength;
    }

    /**
     * Returns the shared list, as getCategoryList does.
     */
    public List<String> getBlockedList() {
        return blockedList;
    }

    public void setBlockedList(List<String> blockedList) {
        this.blockedList = blockedList;
    }

    public int getCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(int cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public int getPreloadEnabled() {
        return preloadEnabled;
    }

    public void setPreloadEnabled(int preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public int getLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(int logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * Accessors for the boolean fields use the is prefix, while those for the int fields use get.
     */
    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public void setSplashEnabled(boolean splashEnabled) {
        this.splashEnabled = splashEnabled;
    }

    public int getTestMode() {
        return testMode;
    }

    public void setTestMode(int testMode) {
        this.testMode = testMode;
    }

    public int getLayoutFlag() {
        return layoutFlag;
    }

    public void setLayoutFlag(int layoutFlag) {
        this.layoutFlag = layoutFlag;
    }

    public boolean isGuideEnabled() {
        return guideEnabled;
    }

    public void setGuideEnabled(boolean guideEnabled) {
        this.guideEnabled = guideEnabled;
    }

    public int getOfflineMode() {
        return offlineMode;
    }

    /**
     * No range check is made, so any int, negatives included, is kept.
     */
    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }
}
