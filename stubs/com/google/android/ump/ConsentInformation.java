// Stand-in for the Google User Messaging Platform SDK (no registry here serves it): no real consent form.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The status is NOT_REQUIRED unless a test sets it with setConsentStatus.
 */
public class ConsentInformation {
    static final ConsentInformation INSTANCE = new ConsentInformation();
    private int status = ConsentStatus.NOT_REQUIRED;

    public static class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // Always succeeds, status unchanged; the real update can fail and set the status.
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return status;
    }

    /**
     * Not in the real API, which has no status setter.
     */
    public void setConsentStatus(int status) {
        this.status = status;
    }

    public boolean canRequestAds() {
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }
}
