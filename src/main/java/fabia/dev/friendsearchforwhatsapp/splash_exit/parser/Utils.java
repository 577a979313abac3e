/*
 * Holds static state and helpers shared by the splash and exit code. These are the service address
 * parts, the links the parser fills, typed accessors over one private SharedPreferences file named
 * after the package, and a connectivity check. All fields are mutable statics, so every reader
 * sees the last value written.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.parser;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fabia.dev.friendsearchforwhatsapp.R;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class Utils {

    public static boolean dialog = true;

    /**
     * Start empty; nothing in this class fills them.
     */
    public static ArrayList<AppList> splashAppLists = new ArrayList<>();
    public static ArrayList<AppList> exitAppLists = new ArrayList<>();

    public static String AppId = "36";
    public static String strURL ="http://apps.example/store/service";
    public static String strURLBanner ="http://apps.example/store/images/";
    public static String strURLSplashHalf ="/app_link/example_splash";
    public static String strURLExitHalf ="/app_link/example_exit";
    /**
     * Stay empty until a splash response in AppListJSONParser sets them; a failed or incomplete
     * response leaves them unchanged.
     */
    public static String privacyPolicy ="";
    public static String accountLink="";


    public static int[] ratingStars = {R.mipmap.fstar4_8, R.mipmap.fstar4_7, R.mipmap.fstar4_6, R.mipmap.fstar4_5, R.mipmap.fstar4_4, R.mipmap.fstar4_3};


    public static boolean getBoolPref(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Returns false when the key was never stored.
        return settings.getBoolean(key, false);
    }

    public static int getPref(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Defaults to 1, not 0, when the key is absent.
        return settings.getInt(key, 1);
    }

    public static void setBoolPref(Context context, String key, boolean flag) {
        SharedPreferences.Editor settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        settings.putBoolean(key, flag);
        // apply writes to disk in the background, while reads through the getters see the new
        // value at once from memory.
        settings.apply();
    }


    public static void setPref(Context context, String key, int flag) {
        SharedPreferences.Editor settings = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        settings.putInt(key, flag);
        settings.apply();
    }

    public static Boolean CheckNet(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; with no active
        // network it returns false.
        return (netInfo != null && netInfo.isConnected());
    }

}
