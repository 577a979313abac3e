package fabia.dev.friendsearchforwhatsapp.splash_exit.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import fabia.dev.friendsearchforwhatsapp.R;
import fabia.dev.friendsearchforwhatsapp.StartActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppList;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.Utils;

/**
 * Exit screen: the exit app list on SkipActivity's layout; Exit closes the app and back returns
 * to StartActivity.
 */
public class BackActiivty extends SkipActivity {

    @Override
    protected ArrayList<AppList> appLists() {
        return Utils.exitAppLists;
    }

    @Override
    protected int actionText() {
        return R.string.exit;
    }

    @Override
    public void onAction(View view) {
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
