/*
 * Runs Google's User Messaging Platform consent flow for an activity and starts the Google Mobile
 * Ads SDK when ads may be requested. The constructor requests a consent information update. Its
 * callback either reports a status label to the ConsentStatus listener or, when consent is
 * required, loads and shows the consent form through loadForm. Results reach the listener only if
 * setConsentStatus was called before the asynchronous callbacks run; with no listener they are
 * dropped.
 */
package ralnodor.Halloween.stickers.AdManager.ConsentManager;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConsentManager {
    private final Activity activity;
    /**
     * Guards initializeMobileAdsSdk so the SDK is started at most once per manager, even when both
     * init and loadForm reach it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private ConsentInformation consentInformation;
    /**
     * When set, consent requests carry debug settings for this hashed test device.
     */
    private String deviceID;
    private ConsentStatus consentStatus;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        init();
    }

    public ConsentManager(Activity activity, String deviceID) {
        this.activity = activity;
        this.deviceID = deviceID;
        init();
    }

    private void init() {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The update runs asynchronously; the switch below runs in its success callback with the
        // refreshed status.
        consentInformation.requestConsentInfoUpdate(activity, params(), () -> {
            switch (consentInformation.getConsentStatus()) {
                case ConsentInformation.ConsentStatus.OBTAINED:
                    if (consentStatus != null)
                        consentStatus.ConsentSuccessfully("OBTAINED");
                    break;
                case ConsentInformation.ConsentStatus.REQUIRED:
                    loadForm();
                    break;
                case ConsentInformation.ConsentStatus.NOT_REQUIRED:
                    if (consentStatus != null) {
                        consentStatus.ConsentSuccessfully("NOT REQUIRED");
                        MobileAds.initialize(activity.getApplicationContext());
                    }
                    break;
                case ConsentInformation.ConsentStatus.UNKNOWN:
                    if (consentStatus != null)
                        consentStatus.ConsentSuccessfully("UNKNOWN");
                    break;
            }
        }, formError -> {
            if (consentStatus != null)
                consentStatus.ConsentError("Request consent failed <" + formError.getMessage() + ">");
        });
        // This is checked right after the request is sent, so it reflects consent stored from an
        // earlier session and lets ads start without waiting for the update.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    public void loadForm() {
        // While the status is still REQUIRED the form is shown, and its dismissal calls loadForm
        // again; that next pass sees the new status and takes the else branch. For example:
        // REQUIRED, the user consents, the form is dismissed, the status becomes OBTAINED, and the
        // SDK starts with "FORM ACCEPTED" reported.
        UserMessagingPlatform.loadConsentForm(activity, consentForm -> {
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED)
                consentForm.show(activity, formError -> loadForm());
            else {
                if (consentInformation.canRequestAds())
                    initializeMobileAdsSdk();
                if (consentStatus != null)
                    consentStatus.ConsentSuccessfully("FORM ACCEPTED");
            }
        }, formError -> {
            if (consentStatus != null)
                consentStatus.ConsentError("Consent form failed to load <" + formError.getMessage() + ">");
        });
    }


    // Parameters of the consent request
    private ConsentRequestParameters params() {
        ConsentRequestParameters consentRequestParameters;
        // Debug settings are attached only when a device ID was passed to the constructor.
        if (deviceID != null) {
            consentRequestParameters = new ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .setConsentDebugSettings(consentDebug())
                    .build();
        } else
            consentRequestParameters = new ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();
        return consentRequestParameters;
    }

    // Add Debugging in Consent Request
    private ConsentDebugSettings consentDebug() {
        return new ConsentDebugSettings
                .Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(deviceID)
                .build();
    }


    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and goes on to
        // initialize.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity.getApplicationContext());
    }

    public void setConsentStatus(ConsentStatus status) {
        this.consentStatus = status;
    }
}
