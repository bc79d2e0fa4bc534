/*
 * Three native ad sizes, stored as the nativeType in NativeSettings.
 */
package ralnodor.Halloween.stickers.AdManager.Helper;

public enum NativeType {
    NATIVE_SMALL,
    NATIVE_LARGE,
    NATIVE_MEDIUM
}
