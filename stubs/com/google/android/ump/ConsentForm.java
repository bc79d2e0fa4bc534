// Stand-in for the Google User Messaging Platform SDK (no registry here serves it): no real consent form.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    /** Showing the form stands for the user's consent: the status becomes OBTAINED. */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation.INSTANCE.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        // Dismissal comes back inside the call; the real form waits for the user.
        listener.onConsentFormDismissed(null);
    }
}
