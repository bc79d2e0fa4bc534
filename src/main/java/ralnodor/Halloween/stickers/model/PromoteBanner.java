/*
 * An immutable value holding an image, a link and a refresh time in seconds.
 */
package ralnodor.Halloween.stickers.model;

/**
 * One promote banner of the remote config: its image, the URL a tap opens, and how many seconds
 * the home pager shows it before moving on.
 */
public class PromoteBanner {
    private final String promoteImage;
    private final String promoteUrl;
    /**
     * In seconds. ActivityHome multiplies it by 1000 for its handler, reads it only from the first
     * banner, and rotates nothing when it is zero or less.
     */
    private final int refresh;

    public PromoteBanner(String promoteImage, String promoteUrl, int refresh) {
        this.promoteImage = promoteImage;
        this.promoteUrl = promoteUrl;
        this.refresh = refresh;
    }

    public String getPromoteImage() {
        return promoteImage;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public int getRefresh() {
        return refresh;
    }
}
