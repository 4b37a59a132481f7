/*
 * Launches the app from its launcher intent under Robolectric, waits out the splash delay on the
 * main looper, then opens the activity the splash started. Each opened activity's class and
 * visible text are printed; for a tab screen, the tab labels and the current tab's activity and
 * text are printed instead.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import base.BaseSplashActivity;

/**
 * Starts the app in its host as the launcher does, follows the splash to the main screen and prints
 * what is on screen. Not a test (surefire's default names leave it out): mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the splash activity, which must be built fully so that it can
        // start the next screen.
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advancing the main looper by the splash delay lets the splash's timed start run; without
        // it no started intent would be there to open.
        ShadowLooper.idleMainLooper(BaseSplashActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's explicit component; an intent with no component
        // fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the view tree exists
        // before its text is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Activity: " + type.getName());
        if (activity instanceof TabActivity) {
            TabActivity tabActivity = (TabActivity) activity;
            TabWidget tabs = tabActivity.getTabWidget();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(String.join(" ", texts(tabs.getChildTabViewAt(i))));
            }
            System.out.println("  Tabs: " + titles);
            // The tab content lives in the child activity's own window, so its text is read from
            // that decor view.
            Activity current = tabActivity.getCurrentActivity();
            System.out.println("  Current tab: " + current.getClass().getName()
                    + " " + texts(current.getWindow().getDecorView()));
        } else {
            System.out.println("  Text: " + texts(activity.getWindow().getDecorView()));
        }
        return activity;
    }

    /**
     * Collects text depth first in child order; a TextView's own children are not searched, and
     * leaf views that are not TextViews add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
