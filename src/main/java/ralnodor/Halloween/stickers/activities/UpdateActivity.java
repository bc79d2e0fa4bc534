/*
 * A screen whose single button opens, with a view intent, the deep link stored in
 * ApplicationPrefs.
 */
package ralnodor.Halloween.stickers.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ralnodor.Halloween.stickers.AdManager.Helper.ApplicationPrefs;
import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.utils.Utils;

/**
 * Shown when the remote config redirects; its button opens the stored link.
 */
public class UpdateActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        Utils.applyStatusBarColor(this);
        // The link is read on each tap rather than at creation, so the latest stored value is the
        // one opened.
        findViewById(R.id.update).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(new ApplicationPrefs(getApplicationContext()).getDeepLink()))));
    }
}
