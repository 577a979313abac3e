/*
 * Drives the real screens against a local AppServer and prints the visible text of each screen to
 * standard output, so a person can read what a user would see. It asserts nothing.
 */
package fabia.dev.friendsearchforwhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fabia.dev.friendsearchforwhatsapp.splash_exit.SplashExitTest;
import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.SkipActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.SplashActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.Utils;
import stubserver.AppServer;

/**
 * Starts the app as a user would, under Robolectric (left out of the test run; see README.md):
 * the launcher screen against the app-list server stand-in, then its Start button.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        AppServer server = new AppServer();
        // Set before the splash is created, because its onCreate starts the fetches against these
        // URLs.
        Utils.strURL = server.url() + "/service";
        Utils.strURLBanner = server.url() + "/images/";

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        print(splash);
        // Waits for the splash list so the next screen's grid has items, giving up after ten
        // seconds.
        SplashExitTest.waitFor(() -> !Utils.splashAppLists.isEmpty());
        splash.findViewById(R.id.startBtn).performClick();
        // Builds SkipActivity from the intent the Start button produced, as the system would.
        print(Robolectric.buildActivity(SkipActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get());
        server.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, matching what the screen
        // shows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print; an empty TextView prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
