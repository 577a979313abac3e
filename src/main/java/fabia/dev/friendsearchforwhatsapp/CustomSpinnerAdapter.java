/*
 * Builds spinner rows from three parallel arrays, where each row is an icon, a name and a
 * description taken at the same index. The row count comes from the images array, and getView
 * inflates the custom_spinner_items layout and fills its three views for the requested position.
 */
package fabia.dev.friendsearchforwhatsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomSpinnerAdapter extends BaseAdapter{
    Context context;
    int[] images;
    String[] names;
    String[] descriptions;
    LayoutInflater inflater;

    /**
     * The arrays are kept as given, so names and descriptions must be at least as long as images;
     * a shorter one makes getView throw ArrayIndexOutOfBoundsException at the positions it lacks.
     */
    public CustomSpinnerAdapter(Context applicationContext, int[] images, String[] names,String[] descriptions) {
        this.context = applicationContext;
        this.images = images;
        this.names = names;
        this.descriptions = descriptions;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        // With three images there are rows 0, 1 and 2, and each one reads names and descriptions
        // at that same index.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.custom_spinner_items,null);
        TextView  names = convertView.findViewById(R.id.textView);
        TextView  descriptions = convertView.findViewById(R.id.textView2);
        ImageView icon = convertView.findViewById(R.id.imageView);
        icon.setImageResource(images[position]);
        names.setText(this.names[position]);
        descriptions.setText(this.descriptions[position]);
        return convertView;
    }
}
