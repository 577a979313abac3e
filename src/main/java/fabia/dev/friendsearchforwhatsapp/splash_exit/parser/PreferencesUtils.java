/*
 * Keeps one wrapper over the SharedPreferences file named after the package, and writes strings to
 * it.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.parser;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One instance over the app's SharedPreferences, the file that Utils uses too.
 */
public class PreferencesUtils {
    private static PreferencesUtils instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferencesUtils(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesUtils getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The instance is always tied to the application context, and a different application
        // context replaces it, so it never holds an outdated one.
        if (instance == null || instance.context != app) {
            instance = new PreferencesUtils(app);
        }
        return instance;
    }

    public void setPrefString(String key, String value) {
        // apply writes to disk asynchronously, while the in-memory value is readable at once.
        preferences.edit().putString(key, value).apply();
    }
}
