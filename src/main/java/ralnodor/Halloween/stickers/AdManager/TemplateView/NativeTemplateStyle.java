/*
 * Carries the call-to-action background that TemplateView.setStyles applies. The nested Builder
 * fills a single instance field by field.
 */
package ralnodor.Halloween.stickers.AdManager.TemplateView;

import android.graphics.drawable.Drawable;

/**
 * Styling that TemplateView applies to its native ad views.
 */
public class NativeTemplateStyle {
    private Drawable callToActionBackground;

    public Drawable getCallToActionBackground() {
        return callToActionBackground;
    }

    public static class Builder {
        /**
         * build returns this same instance, so a with call made after build still changes a style
         * that was already handed out.
         */
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withCallToActionButtonResource(Drawable background) {
            style.callToActionBackground = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
