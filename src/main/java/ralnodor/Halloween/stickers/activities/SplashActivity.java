/*
 * Shows a loading view while a remote connection check runs, then sends the user onward. On
 * success, the listener's flag decides whether a consent step runs first, and either consent
 * outcome leads to the same routing. On failure, the loading view gives way to a retry view whose
 * button reruns the check. Routing picks the home or terms screen from a stored privacy-acceptance
 * flag.
 */
package ralnodor.Halloween.stickers.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import ralnodor.Halloween.stickers.AdManager.ConsentManager.ConsentManager;
import ralnodor.Halloween.stickers.AdManager.ConsentManager.ConsentStatus;
import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.AdManager.Helper.ConnectionHelper;
import ralnodor.Halloween.stickers.AdManager.Helper.OnConnectionListener;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.utils.Utils;

public class SplashActivity extends BaseActivity {

    private LinearLayout tryAgain, loading;

    /**
     * Resets both views first, so a retry from the failed state shows loading again.
     */
    private void runConnectionTask() {
        loading.setVisibility(View.VISIBLE);
        tryAgain.setVisibility(View.GONE);
        new ConnectionHelper(this, "https://www.dropbox.com/scl/fi/YOUR_FILE_ID/Happy-birthday-stickers-EB-V24.json?rlkey=YOUR_RLKEY&st=YOUR_ST&dl=1").setOnConnectionListener(new OnConnectionListener() {
            @Override
            public void onConnectionSuccessful(boolean checkAdMob) {
                if (checkAdMob)
                    checkConsentPrivacy();
                else
                    startMainActivity();
            }

            @Override
            public void onConnectionFailed(String errorMessage) {
                loading.setVisibility(View.GONE);
                tryAgain.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Utils.applyStatusBarColor(this);

        findViewById(R.id.reconnect).setOnClickListener(v -> runConnectionTask());

        tryAgain = findViewById(R.id.tryAgain);
        loading = findViewById(R.id.loading);

        // The two views must be looked up before this call, because runConnectionTask sets their
        // visibility straight away.
        runConnectionTask();

        // Back navigation is disabled on the splash screen
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

            }
        });
    }

    private void checkConsentPrivacy() {
        ConsentManager consentManager = new ConsentManager(this);
        // Both outcomes continue the same way, so a consent error never leaves the user stuck on
        // the splash screen.
        consentManager.setConsentStatus(new ConsentStatus() {
            @Override
            public void ConsentSuccessfully(String success) {
                startMainActivity();
            }

            @Override
            public void ConsentError(String error) {
                startMainActivity();
            }
        });
    }

    private void startMainActivity() {
        if (new ApplicationPrefs(getApplicationContext()).isAcceptPrivacy())
            startActivity(new Intent(this, ActivityHome.class));
        else
            startActivity(new Intent(this, ActivityTerms.class));
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
