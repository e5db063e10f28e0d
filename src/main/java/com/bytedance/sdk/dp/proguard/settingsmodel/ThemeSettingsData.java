/*
 * Holds the style section of a settings payload in plain mutable fields: colors, font sizes and
 * extras in nested holder classes, a list of categories, and two privacy ints. Nothing here parses
 * or checks values. Whatever code reads the payload sets them, and readers get back exactly what
 * was stored. Objects are stored and returned by reference, so one handed out can still change
 * through its setters or through the list that was passed in.
 */
package com.bytedance.sdk.dp.proguard.settingsmodel;

import java.util.List;

/**
 * The "style" section of a settings payload.
 */
public class ThemeSettingsData {

    /**
     * Null until setColors is called, so code reading colors must handle that case.
     */
    private Colors colors;
    /**
     * The list passed to setCategories is kept itself, not copied, so adding to that list later
     * changes what getCategories returns.
     */
    private List<CategoryItem> categories;
    private FontSizes fontSizes;
    private Extras extras;
    /**
     * Both read as 0 when nothing set them, since 0 is Java's default for an int field.
     */
    private int privacyAgreed;
    private int privacyLevel;

    public Colors getColors() {
        return colors;
    }

    public void setColors(Colors colors) {
        this.colors = colors;
    }

    public List<CategoryItem> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryItem> categories) {
        this.categories = categories;
    }

    public FontSizes getFontSizes() {
        return fontSizes;
    }

    public void setFontSizes(FontSizes fontSizes) {
        this.fontSizes = fontSizes;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    public int getPrivacyAgreed() {
        return privacyAgreed;
    }

    public void setPrivacyAgreed(int privacyAgreed) {
        this.privacyAgreed = privacyAgreed;
    }

    public int getPrivacyLevel() {
        return privacyLevel;
    }

    public void setPrivacyLevel(int privacyLevel) {
        this.privacyLevel = privacyLevel;
    }

    /**
     * The "colors" object of the style section.
     */
    public static class Colors {

        /**
         * Each color is kept as the raw string it was given, and no format is checked here.
         * ColorUtils.validOrDefault can test one and supply a fallback when Android cannot parse
         * it.
         */
        private String colorI;
        private String colorJ;
        private String colorK;
        private String colorL;
        private String colorM;
        private String colorN;
        private String colorO;
        private String colorP;
        private String colorQ;
        private String colorR;
        private String colorS;
        private String colorT;
        private String colorU;

        public String getColorI() {
            return colorI;
        }

        public void setColorI(String colorI) {
            this.colorI = colorI;
        }

        public String getColorJ() {
            return colorJ;
        }

        public void setColorJ(String colorJ) {
            this.colorJ = colorJ;
        }

        public String getColorK() {
            return colorK;
        }

        public void setColorK(String colorK) {
            this.colorK = colorK;
        }

        public String getColorL() {
            return colorL;
        }

        public void setColorL(String colorL) {
            this.colorL = colorL;
        }

        public String getColorM() {
            return colorM;
        }

        public void setColorM(String colorM) {
            this.colorM = colorM;
        }

        public String getColorN() {
            return colorN;
        }

        public void setColorN(String colorN) {
            this.colorN = colorN;
        }

        public String getColorO() {
            return colorO;
        }

        public void setColorO(String colorO) {
            this.colorO = colorO;
        }

        public String getColorP() {
            return colorP;
        }

        public void setColorP(String colorP) {
            this.colorP = colorP;
        }

        public String getColorQ() {
            return colorQ;
        }

        public void setColorQ(String colorQ) {
            this.colorQ = colorQ;
        }

        public String getColorR() {
            return colorR;
        }

        public void setColorR(String colorR) {
            this.colorR = colorR;
        }

        public String getColorS() {
            return colorS;
        }

        public void setColorS(String colorS) {
            this.colorS = colorS;
        }

        public String getColorT() {
            return colorT;
        }

        public void setColorT(String colorT) {
            this.colorT = colorT;
        }

        public String getColorU() {
            return colorU;
        }

        public void setColorU(String colorU) {
            this.colorU = colorU;
        }
    }

    /**
     * The "font_sizes" object of the style section.
     */
    public static class FontSizes {

        /**
         * These are ints with no unit fixed here and no range check. A size the payload left out
         * reads as 0, which cannot be told apart from an explicit zero.
         */
        private int titleSize;
        private int subtitleSize;
        private int marginSmall;
        private int contentSize;
        private int tagSize;
        private int marginMedium;
        private int iconSize;
        private int paddingSmall;
        private int paddingLarge;

        public int getTitleSize() {
            return titleSize;
        }

        public void setTitleSize(int titleSize) {
            this.titleSize = titleSize;
        }

        public int getSubtitleSize() {
            return subtitleSize;
        }

        public void setSubtitleSize(int subtitleSize) {
            this.subtitleSize = subtitleSize;
        }

        public int getMarginSmall() {
            return marginSmall;
        }

        public void setMarginSmall(int marginSmall) {
            this.marginSmall = marginSmall;
        }

        public int getContentSize() {
            return contentSize;
        }

        public void setContentSize(int contentSize) {
            this.contentSize = contentSize;
        }

        public int getTagSize() {
            return tagSize;
        }

        public void setTagSize(int tagSize) {
            this.tagSize = tagSize;
        }

        public int getMarginMedium() {
            return marginMedium;
        }

        public void setMarginMedium(int marginMedium) {
            this.marginMedium = marginMedium;
        }

        public int getIconSize() {
            return iconSize;
        }

        public void setIconSize(int iconSize) {
            this.iconSize = iconSize;
        }

        public int getPaddingSmall() {
            return paddingSmall;
        }

        public void setPaddingSmall(int paddingSmall) {
            this.paddingSmall = paddingSmall;
        }

        public int getPaddingLarge() {
            return paddingLarge;
        }

        public void setPaddingLarge(int paddingLarge) {
            this.paddingLarge = paddingLarge;
        }
    }

    /**
     * The "extras" object of the style section.
     */
    public static class Extras {

        /**
         * The setters accept any int, negative included, since nothing here checks them.
         */
        private int adCacheCount;
        private int adRequestCount;
        /**
         * Kept as an int; whatever code reads it decides which values count as on.
         */
        private int favoriteEnabled;
        /**
         * A color string kept apart from Colors and, like those, not checked here.
         */
        private String colorV;

        public int getAdCacheCount() {
            return adCacheCount;
        }

        public void setAdCacheCount(int adCacheCount) {
            this.adCacheCount = adCacheCount;
        }

        public int getAdRequestCount() {
            return adRequestCount;
        }

        public void setAdRequestCount(int adRequestCount) {
            this.adRequestCount = adRequestCount;
        }

        public int getFavoriteEnabled() {
            return favoriteEnabled;
        }

        public void setFavoriteEnabled(int favoriteEnabled) {
            this.favoriteEnabled = favoriteEnabled;
        }

        public String getColorV() {
            return colorV;
        }

        public void setColorV(String colorV) {
            this.colorV = colorV;
        }
    }

    /**
     * One category: its display name and its key.
     */
    public static class CategoryItem {

        /**
         * Both fields are final and set once in the constructor, so an item never changes after it
         * is made. Either one may be null if null was passed.
         */
        private final String name;
        private final String category;

        /**
         * CategoryUtils.addCategory builds items through this constructor and appends them to a
         * list.
         */
        public CategoryItem(String name, String category) {
            this.name = name;
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }
    }
}
