/*
 * Forwards every broadcast it receives to setNetworkdetail on the activity it was built with, if
 * that activity is a SplashActivity, BackActiivty or SkipActivity. The intent is never read.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.parser;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.BackActiivty;
import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.SkipActivity;
import fabia.dev.friendsearchforwhatsapp.splash_exit.activity.SplashActivity;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {

    Context context;
    public NetworkChangeReceiver(Context context) {
        this.context=context;
    }

    /**
     * Leaves the stored context null, so onReceive then matches no branch and does nothing.
     */
    public NetworkChangeReceiver() {

    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Tests the activity stored at construction, not the context argument the system passes
        // in.
        if(this.context instanceof SplashActivity){
            ((SplashActivity)this.context).setNetworkdetail();

        } else if(this.context instanceof BackActiivty){
            ((BackActiivty)this.context).setNetworkdetail();

        }
        else if(this.context instanceof SkipActivity){
            ((SkipActivity)this.context).setNetworkdetail();

        }

    }
}
