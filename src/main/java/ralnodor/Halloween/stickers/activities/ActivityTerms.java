/*
 * Shows the terms with three buttons. The privacy link opens GFX.PRIVACY_POLICY in a viewer.
 * Accepting stores the flag in ApplicationPrefs and moves to the home screen. Denying just closes
 * the screen.
 */
package ralnodor.Halloween.stickers.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.GFX;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.utils.Utils;

/**
 * The privacy terms, shown until the user accepts them.
 */
public class ActivityTerms extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        Utils.applyStatusBarColor(this);
        findViewById(R.id.privacy_policy).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GFX.PRIVACY_POLICY))));
        findViewById(R.id.acceptPrivacy).setOnClickListener(v -> {
            new ApplicationPrefs(getApplicationContext()).setAcceptPrivacy(true);
            startActivity(new Intent(this, ActivityHome.class));
            // Finishing keeps Back from returning to the terms. Denial stores nothing, so the flag
            // stays unset.
            finish();
        });
        findViewById(R.id.deniedPrivacy).setOnClickListener(v -> finish());
    }
}
