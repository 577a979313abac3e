/*
 * Binds each AppList to a grid cell and opens the app's URL with ACTION_VIEW when the cell is
 * tapped. Icons load through a Volley ImageLoader built on the request queue from
 * AppListJSONParser, backed by a small in-memory bitmap cache. The list passed in is used by
 * reference, so positions map straight to list indexes.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import fabia.dev.friendsearchforwhatsapp.R;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppList;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.AppListJSONParser;
import fabia.dev.friendsearchforwhatsapp.splash_exit.parser.Utils;

/**
 * Grid items of the splash and exit app lists: the icon from Utils.strURLBanner and the name;
 * tapping an item opens its link.
 */
public class AppListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<AppList> appLists;
    private final ImageLoader imageLoader;

    public AppListAdapter(Context context, ArrayList<AppList> appLists) {
        this.context = context;
        this.appLists = appLists;
        // LruCache counts entries by default, so this holds at most 20 bitmaps keyed by URL; the
        // cache lives as long as this adapter.
        final LruCache<String, Bitmap> cache = new LruCache<>(20);
        imageLoader = new ImageLoader(AppListJSONParser.getRequestQueue(context), new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    @Override
    public int getCount() {
        return appLists.size();
    }

    @Override
    public Object getItem(int position) {
        return appLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it comes; every field below is set again, so no value from
        // an earlier item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false);
        }
        // Final so the click listener captures this item. The icon URL is Utils.strURLBanner plus
        // the image file name, e.g. ".../images/" + "clock.png".
        final AppList appList = appLists.get(position);
        ((NetworkImageView) convertView.findViewById(R.id.appIcon))
                .setImageUrl(Utils.strURLBanner + appList.getAppImage(), imageLoader);
        ((TextView) convertView.findViewById(R.id.appName)).setText(appList.getAppName());
        // A new listener replaces the recycled cell's old one, so a tap always opens the item now
        // shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appList.getAppUrl())));
            }
        });
        return convertView;
    }
}
