/*
 * Follows the launcher intent from screen to screen: start builds each activity, the loop in
 * launch pumps the main looper and watches for newly started activities, and describe with collect
 * turns visible views into a text summary used both to detect change and as the printed result.
 * The run ends after 30 s, or once 3 s pass with no new screen and no change in that summary.
 */
package ralnodor.Halloween.stickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher would, lets it run until it settles, and prints the screen it
 * reached with what that screen shows. Not a test: run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        String last = "";
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 30_000;
        // Both a newly started activity and a changed summary reset quietSince, so only 3 s of
        // real quiet ends the loop early.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3_000) {
            shadowOf(Looper.getMainLooper()).idle();
            // Real sleep gives background threads time to post work that the next idle will run.
            Thread.sleep(100);
            // Robolectric removes the intent it returns, so each start is seen once; intents
            // without a component, such as implicit view intents, are dropped here.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
                quietSince = System.currentTimeMillis();
            }
            String now = describe(activity);
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            }
        }
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        System.out.println(last);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return "Shows:\n  " + String.join("\n  ", texts);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so returning here skips its children; texts are
        // gathered depth first in layout order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
