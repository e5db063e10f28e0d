/*
 * Holds one optional ImageConfig; imageConfig stays null unless the payload section had an
 * image_config object.
 */
package com.bytedance.sdk.dp.proguard.settingsmodel;

/**
 * The "log" section of a settings payload.
 */
public class PrivacySettingsData {

    private ImageConfig imageConfig;

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public void setImageConfig(ImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }

    /**
     * Immutable once built; parseLog passes image_max_width, image_max_height and image_min_size
     * in that order, each 0 when absent.
     */
    public static class ImageConfig {

        private final int maxWidth;
        private final int maxHeight;
        private final int minSize;

        public ImageConfig(int maxWidth, int maxHeight, int minSize) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.minSize = minSize;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public int getMinSize() {
            return minSize;
        }
    }
}
