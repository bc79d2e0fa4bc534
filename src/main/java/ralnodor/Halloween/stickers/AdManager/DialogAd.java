/*
 * Shows a transparent, centered, non-cancelable dialog with the dialog_ad layout as soon as it is
 * constructed. After alertTime milliseconds it runs the OnDialogAdFinish callback on the UI
 * thread, unless the activity is finishing.
 */
package ralnodor.Halloween.stickers.AdManager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.Objects;

import ralnodor.Halloween.stickers.R;

public class DialogAd extends Dialog {
    private final Activity activity;
    private OnDialogAdFinish onDialogAdFinish;
    public final int alertTime = 2000;

    public DialogAd(Activity context) {
        super(context);
        this.activity = context;

        try {
            setContentView(R.layout.dialog_ad);
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setGravity(Gravity.CENTER);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setCancelable(false);
            // The no-argument Handler binds to the constructing thread's Looper, so construct the
            // dialog on the UI thread; the two-second delay starts before show() is called.
            new Handler().postDelayed(() -> this.activity.runOnUiThread(this::onDismissAlert), alertTime);

            show();
        } catch (Exception e) {
            onDismissAlert();
        }
    }

    // Dismiss alert.
    private void onDismissAlert() {
        activity.runOnUiThread(() -> {
            if (!this.activity.isFinishing()) {
                if (onDialogAdFinish != null)
                    onDialogAdFinish.onDialogAdFinish();
            }
        });
    }

    /**
     * Set this right after construction, before the delay ends, or the callback is skipped because
     * the listener is still null.
     */
    public void setOnDialogAdFinish(OnDialogAdFinish onDialogAdFinish) {
        this.onDialogAdFinish = onDialogAdFinish;
    }

    public interface OnDialogAdFinish {
        void onDialogAdFinish();
    }
}
