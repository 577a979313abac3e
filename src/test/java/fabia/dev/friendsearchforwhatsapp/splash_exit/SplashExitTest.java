/*
 * Robolectric tests of the promotion screens against a local AppServer. They cover the fetch
 * through AppListJSONParser and what it stores, the null passed on a server error, and one shared
 * Volley queue across parsers. They also cover the SkipActivity and BackActiivty grid,
 * connectivity and buttons. Utils keeps URLs and lists in static fields, so each test resets them
 * first. Fetched data arrives on the main looper, which waitFor keeps running.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.android.volley.NetworkDispatcher;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import fabia.dev.friendsearchforwhatsapp.R;
import fabia.dev.friendsearchforwhatsapp.StartActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.BackActiivty;
import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.SkipActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.SplashActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppList;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppListJSONParser;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.Utils;
import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SplashExitTest {
    /**
     * One server serves every test in the class; it is started before the first test and stopped
     * after the last.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointUtilsAtServer() {
        Utils.strURL = server.url() + "/service";
        Utils.strURLBanner = server.url() + "/images/";
        // Fresh empty lists, so a list fetched or added in one test cannot satisfy another test's
        // checks.
        Utils.splashAppLists = new ArrayList<>();
        Utils.exitAppLists = new ArrayList<>();
    }

    /** Runs the main looper, where Volley delivers its responses, until done or ten seconds pass. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // On timeout it returns without failing, and the assertions that follow report what is
        // missing.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main thread, where the responses are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the network threads time to work between polls.
            Thread.sleep(20);
        }
    }

    @Test
    public void splashFetchesBothListsFromServer() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Two splash and three exit entries are what the server returns for these paths.
        waitFor(() -> Utils.splashAppLists.size() == 2 && Utils.exitAppLists.size() == 3);

        assertEquals("Sample Notes", Utils.splashAppLists.get(0).getAppName());
        assertEquals("https://apps.example/clock", Utils.exitAppLists.get(0).getAppUrl());
        assertEquals("clock.png", Utils.exitAppLists.get(0).getAppImage());
        assertEquals("https://apps.example/privacy", Utils.privacyPolicy);
        assertEquals("https://apps.example/developer", Utils.accountLink);
        // The raw JSON is also stored, in the preferences file named after the package.
        SharedPreferences prefs = splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE);
        assertTrue(prefs.getString("splash1_json", "").contains("Sample Torch"));
        assertTrue(prefs.getString("exit_json", "").contains("Sample Clock"));

        splash.findViewById(R.id.startBtn).performClick();
        assertEquals(SkipActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Serves as both the context and the listener the parser needs, and records what it receives.
     */
    static class Recorder extends ContextWrapper implements AppListJSONParser.AppListListener {
        boolean called;
        /**
         * Starts non-null, so assertNull in serverErrorGivesListenerNull proves the callback
         * itself passed null.
         */
        ArrayList<AppList> received = new ArrayList<>();

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void OnAppListReceived(ArrayList<AppList> appLists) {
            called = true;
            received = appLists;
        }

        @Override
        public void OnAppListReceivedExit(ArrayList<AppList> appLists) {
            // Routes exit results to the same fields, so one Recorder serves both fetch methods.
            OnAppListReceived(appLists);
        }
    }

    @Test
    public void serverErrorGivesListenerNull() throws Exception {
        // A path the server does not answer, so the request fails.
        Utils.strURL = server.url() + "/missing";
        Recorder recorder = new Recorder();
        new AppListJSONParser().SelectAllApps(recorder, Utils.strURLSplashHalf);
        waitFor(() -> recorder.called);
        assertTrue(recorder.called);
        assertNull(recorder.received);
    }

    private static long volleyDispatchers() {
        // Each Volley RequestQueue starts its own NetworkDispatcher threads, so a second queue
        // would raise this count.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void repeatedFetchesShareOneRequestQueue() throws Exception {
        Recorder first = new Recorder();
        new AppListJSONParser().SelectAllApps(first, Utils.strURLSplashHalf);
        waitFor(() -> first.called);
        long dispatchers = volleyDispatchers();
        Recorder second = new Recorder();
        new AppListJSONParser().SelectAllAppsExit(second, Utils.strURLExitHalf);
        waitFor(() -> second.called);
        assertEquals(3, second.received.size());
        // An unchanged thread count after a second parser means it reused the first queue.
        assertEquals(dispatchers, volleyDispatchers());
    }

    private SkipActivity skipWithOneApp() {
        AppList app = new AppList();
        app.setAppName("Sample");
        app.setAppUrl("https://apps.example/sample");
        app.setAppImage("notes.png");
        // Added before the activity is created, since the adapter takes the list in onCreate.
        Utils.splashAppLists.add(app);
        return Robolectric.setupActivity(SkipActivity.class);
    }

    @Test
    public void tappingAnAppOpensItsLink() {
        SkipActivity skip = skipWithOneApp();
        ((GridView) skip.findViewById(R.id.appGrid)).getChildAt(0).performClick();
        Intent opened = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.example/sample", opened.getDataString());
    }

    @Test
    public void connectivityBroadcastHidesGridWhenNetworkIsDown() {
        SkipActivity skip = skipWithOneApp();
        View grid = skip.findViewById(R.id.appGrid);
        // The network starts out connected, so the grid shows at first.
        assertEquals(View.VISIBLE, grid.getVisibility());

        // With no active network the check reports offline, and the broadcast makes the screen
        // re-evaluate it.
        shadowOf(skip.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        skip.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast on the main looper before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void skipOpensStartActivity() {
        SkipActivity skip = Robolectric.setupActivity(SkipActivity.class);
        skip.findViewById(R.id.actionBtn).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void exitFinishesApp() {
        BackActiivty back = Robolectric.setupActivity(BackActiivty.class);
        back.findViewById(R.id.actionBtn).performClick();
        // finishAffinity finishes the task's activities without starting another screen.
        assertNull(shadowOf(back).getNextStartedActivity());
        assertTrue(back.isFinishing());
    }
}
