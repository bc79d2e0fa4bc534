// Stand-in for the Google User Messaging Platform SDK (no registry here serves it): no real consent form.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    /**
     * Always succeeds with a new form; the real SDK can report load failure.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(new ConsentForm()));
    }
}
