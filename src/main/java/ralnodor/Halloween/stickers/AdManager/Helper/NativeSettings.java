/*
 * Holds styling for a native ad: its NativeType, button and background colors with corner radii,
 * stroke color and width, attribution badge colors and four margins. The only way to change these
 * is the nested Builder, which writes the fields directly; anything not set keeps its default.
 */
package ralnodor.Halloween.stickers.AdManager.Helper;

import ralnodor.Halloween.stickers.R;

public class NativeSettings {

    /**
     * Has no default, so it stays null unless withNativeType is called.
     */
    private NativeType nativeType;
    /**
     * The color defaults are resource ids from R.color, not resolved color values, so the getters
     * return whatever kind of int a caller passed.
     */
    private int nativeButtonColor = R.color.color_native_button;
    private float nativeButtonRadius = 10.0f;
    private int nativeBackgroundColor = R.color.white;
    private int nativeStrokeColor = R.color.black;
    private int nativeStrokeWidth = 2;
    private float nativeBackgroundRadius = 25.0f;
    private int adAttributionBackground = R.color.color_native_button;
    private int adAttributionTextColor = R.color.white;
    /**
     * Margins default to zero on every side.
     */
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private int bottom = 0;

    public NativeType getNativeType() {
        return nativeType;
    }

    public int getNativeButtonColor() {
        return nativeButtonColor;
    }

    public float getNativeButtonRadius() {
        return nativeButtonRadius;
    }

    public int getNativeBackgroundColor() {
        return nativeBackgroundColor;
    }

    public int getNativeStrokeWidth() {
        return nativeStrokeWidth;
    }

    public int getNativeStrokeColor() {
        return nativeStrokeColor;
    }

    public float getNativeBackgroundRadius() {
        return nativeBackgroundRadius;
    }

    public int getAdAttributionBackground() {
        return adAttributionBackground;
    }

    public int getAdAttributionTextColor() {
        return adAttributionTextColor;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * Wraps a single NativeSettings created in the constructor; each with method changes it in
     * place and returns this for chaining.
     */
    public static class Builder {
        private final NativeSettings nativeSettings;

        public Builder() {
            nativeSettings = new NativeSettings();
        }

        public Builder withNativeType(NativeType type) {
            nativeSettings.nativeType = type;
            return this;
        }

        public Builder withNativeButtonColor(int color, float radius) {
            nativeSettings.nativeButtonColor = color;
            nativeSettings.nativeButtonRadius = radius;
            return this;
        }

        public Builder withNativeBackgroundColor(int color, float radius) {
            nativeSettings.nativeBackgroundColor = color;
            nativeSettings.nativeBackgroundRadius = radius;
            return this;
        }

        public Builder withNativeStrokeColor(int color, int width) {
            nativeSettings.nativeStrokeColor = color;
            nativeSettings.nativeStrokeWidth = width;
            return this;
        }

        public Builder withNativeMargin(int left, int top, int right, int bottom) {
            nativeSettings.left = left;
            nativeSettings.top = top;
            nativeSettings.right = right;
            nativeSettings.bottom = bottom;
            return this;
        }

        public Builder withAdAttributionColor(int backgroundColor, int textColor) {
            nativeSettings.adAttributionBackground = backgroundColor;
            nativeSettings.adAttributionTextColor = textColor;
            return this;
        }

        /**
         * Returns the same instance each time, not a copy, so builder calls made after build still
         * change settings already handed out.
         */
        public NativeSettings build() {
            return nativeSettings;
        }
    }

}
