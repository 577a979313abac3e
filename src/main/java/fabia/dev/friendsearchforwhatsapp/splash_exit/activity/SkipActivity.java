/*
 * Base screen for the splash and exit app lists. onCreate puts actionText on the button and
 * appLists in the grid, and subclasses such as BackActiivty change the list, the label and what
 * onAction does. A connectivity receiver, registered in onCreate and removed in onDestroy, keeps
 * the grid visible only while Utils.CheckNet reports a connection.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

import fabia.dev.friendsearchforwhatsapp.R;
import fabia.dev.friendsearchforwhatsapp.StartActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.adapter.AppListAdapter;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppList;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.NetworkChangeReceiver;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.Utils;

/**
 * Shows the splash app list while the network is up; Skip goes on to StartActivity.
 * BackActiivty shows the exit list on the same layout.
 */
@SuppressWarnings("deprecation")
public class SkipActivity extends AppCompatActivity {
    private NetworkChangeReceiver networkChangeReceiver;
    private GridView appGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        ((Button) findViewById(R.id.actionBtn)).setText(actionText());
        appGrid = findViewById(R.id.appGrid);
        // The adapter takes the list object present now; a list assigned to Utils later shows only
        // in a new activity.
        appGrid.setAdapter(new AppListAdapter(this, appLists()));

        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Called once directly so the grid's visibility is right before any connectivity broadcast
        // arrives.
        setNetworkdetail();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    protected ArrayList<AppList> appLists() {
        return Utils.splashAppLists;
    }

    protected int actionText() {
        return R.string.skip;
    }

    public void setNetworkdetail() {
        // GONE rather than INVISIBLE, so the hidden grid takes no space in the layout.
        appGrid.setVisibility(Utils.CheckNet(this) ? View.VISIBLE : View.GONE);
    }

    public void onAction(View view) {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
