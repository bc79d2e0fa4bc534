/*
 * Results ConnectionHelper posts to the UI thread; success reports whether any slot uses AdMob.
 */
package ralnodor.Halloween.stickers.AdManager.Helper;

public interface OnConnectionListener {
    void onConnectionSuccessful(boolean checkAdMob);

    void onConnectionFailed(String errorMessage);
}
