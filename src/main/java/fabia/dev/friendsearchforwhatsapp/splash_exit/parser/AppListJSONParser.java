/*
 * Fetches an app list as JSON from a remote service with Volley and hands it to the calling
 * Context, which must implement AppListListener. The two select methods share one flow. Each
 * builds a GET URL from Utils fields and a path segment, and sends it on the shared request queue.
 * In the response it caches the raw JSON in preferences, turns the "data" array into AppList
 * objects and calls the matching callback. Any network, key or parse failure ends in that callback
 * getting null.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.parser;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListJSONParser {

    /**
     * Static, so every parser instance shares the one queue built lazily by getRequestQueue.
     */
    private static RequestQueue requestQueue;
    /**
     * Reassigned from the calling Context before each callback; the Context is cast, not checked,
     * so it must implement AppListListener.
     */
    AppListListener listener;
    private PreferencesUtils pref;

    public void SelectAllApps(final Context context, String SplashOrExit) {
        pref = PreferencesUtils.getInstance(context);
        try {
            RequestQueue queue = getRequestQueue(context);

            // The segment is pasted as given, so a caller passing "abc" gets Utils.strURL + "abc/"
            // + Utils.AppId; any leading slash must come from the caller.
            String url = Utils.strURL + SplashOrExit + "/" + Utils.AppId;


            // Request a json response from the provided URL
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {


                            try {
                                Log.e("reponse v splash", response.toString());
                                if (response != null) {
                                    // The raw reply is cached before any key is read, so a reply
                                    // missing later keys is still stored under "splash1_json".
                                    pref.setPrefString("splash1_json", response.toString());
                                    // A missing "privacy_link" or "ac_link" throws a
                                    // JSONException, which skips the list and sends null through
                                    // the catch below.
                                    Utils.privacyPolicy = response.getString("privacy_link");
                                    Utils.accountLink = response.getString("ac_link");
                                    // A missing "data" key throws here rather than returning null,
                                    // so that case also ends in the catch.
                                    JSONArray jsonArray = response.getJSONArray("data");
                                    if (jsonArray != null) {
                                        listener = (AppListListener) context;
                                        listener.OnAppListReceived(SetAppListPropertiesFromJSONArray(jsonArray));
                                    }
                                } else {
                                    listener = (AppListListener) context;
                                    listener.OnAppListReceived(null);
                                }

                            } catch (Exception e) {
                                // Any failure in parsing or in the listener itself is reported as
                                // a null list, so callers must treat null as "no list".
                                e.printStackTrace();
                                listener = (AppListListener) context;
                                listener.OnAppListReceived(null);
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP failures land here and are reported the same way as a parse
                    // failure.
                    Log.e("Error", "Error: " + error.getMessage());
                    listener = (AppListListener) context;
                    listener.OnAppListReceived(null);
                }
            });
            // The request is only queued here, so the method returns before the list exists; the
            // result arrives later through one of the listeners above.
            queue.add(jsonObjReq);

        } catch (Exception e) {
            e.printStackTrace();
            listener = (AppListListener) context;
            listener.OnAppListReceived(null);
        }

    }

    /**
     * Same flow as SelectAllApps, but it caches under "exit_json", leaves the privacy and account
     * links untouched, and reports through OnAppListReceivedExit.
     */
    public void SelectAllAppsExit(final Context context, String SplashOrExit) {
        pref = PreferencesUtils.getInstance(context);
        try {
            RequestQueue queue = getRequestQueue(context);

            String url = Utils.strURL + SplashOrExit + "/" + Utils.AppId;


            // Request a json response from the provided URL
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                Log.e("reponse v exit", response.toString());
                                if (response != null) {
                                    pref.setPrefString("exit_json", response.toString());  // add app list in json form
                                    JSONArray jsonArray = response.getJSONArray("data");
                                    if (jsonArray != null) {
                                        listener = (AppListListener) context;
                                        listener.OnAppListReceivedExit(SetAppListPropertiesFromJSONArray(jsonArray));
                                    }
                                } else {
                                    listener = (AppListListener) context;
                                    listener.OnAppListReceivedExit(null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener = (AppListListener) context;
                                listener.OnAppListReceivedExit(null);
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("Error", "Error: " + error.getMessage());
                    listener = (AppListListener) context;
                    listener.OnAppListReceivedExit(null);
                }
            });
            queue.add(jsonObjReq);

        } catch (Exception e) {
            e.printStackTrace();
            listener = (AppListListener) context;
            listener.OnAppListReceivedExit(null);
        }

    }

    /** The app's one request queue, made on first use, for the app lists and their icons. */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context keeps this long-lived static queue from holding on to an
            // activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * All-or-nothing: if any entry lacks "application_name", "application_link" or "icon_link",
     * the whole result is null. For example, three entries where the second has no "icon_link"
     * give null, not a one-item list, while an empty array gives an empty list.
     */
    public ArrayList<AppList> SetAppListPropertiesFromJSONArray(JSONArray jsonArray) {
        ArrayList<AppList> appLists = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                AppList appList = new AppList();

                appList.setAppName(jsonArray.getJSONObject(i).getString("application_name"));
                appList.setAppUrl(jsonArray.getJSONObject(i).getString("application_link"));
                appList.setAppImage(jsonArray.getJSONObject(i).getString("icon_link"));

                appLists.add(appList);
            }
        } catch (Exception e) {
            appLists = null;
        }

        return appLists;
    }



    /**
     * Each callback receives either the parsed list or null; splash results go to
     * OnAppListReceived and exit results to OnAppListReceivedExit.
     */
    public interface AppListListener {
        void OnAppListReceived(ArrayList<AppList> appLists);

        void OnAppListReceivedExit(ArrayList<AppList> appLists);
    }
}
