/*
 * Starts both app-list fetches when Utils.CheckNet reports a connection, and registers a
 * connectivity receiver for the activity's lifetime. The parser reports back through the two
 * AppListListener callbacks. These replace the static Utils lists that SkipActivity and
 * BackActiivty later display. The Start button moves on to SkipActivity.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

import fabia.dev.friendsearchforwhatsapp.R;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppList;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppListJSONParser;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.NetworkChangeReceiver;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.Utils;

/**
 * Launcher screen: fetches the splash and exit app lists whenever the network is up, and opens
 * SkipActivity from its Start button.
 */
@SuppressWarnings("deprecation")
public class SplashActivity extends AppCompatActivity implements AppListJSONParser.AppListListener {
    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setNetworkdetail();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    public void setNetworkdetail() {
        if (Utils.CheckNet(this)) {
            // A fresh parser per call does not mean a fresh network queue: SplashExitTest shows
            // repeated fetches share one request queue.
            AppListJSONParser parser = new AppListJSONParser();
            parser.SelectAllApps(this, Utils.strURLSplashHalf);
            parser.SelectAllAppsExit(this, Utils.strURLExitHalf);
        }
    }

    public void start(View view) {
        // finish drops the splash from the back stack, so back from SkipActivity does not return
        // here.
        startActivity(new Intent(this, SkipActivity.class));
        finish();
    }

    @Override
    public void OnAppListReceived(ArrayList<AppList> appLists) {
        // A null list, which the parser passes on a server error, keeps whatever list Utils
        // already holds.
        if (appLists != null) {
            Utils.splashAppLists = appLists;
        }
    }

    @Override
    public void OnAppListReceivedExit(ArrayList<AppList> appLists) {
        if (appLists != null) {
            Utils.exitAppLists = appLists;
        }
    }
}
