/*
 * A TextView whose three constructors each load the PTN57F.ttf font from the app's assets and set
 * it as the typeface. Views created in code and views inflated from a layout therefore both get
 * the font, and onDraw just calls TextView's drawing.
 */
package fabia.dev.friendsearchforwhatsapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView{


    public FontTextView(Context context) {
        super(context);

        // The asset is read again for each view instance, and the file must be present in assets.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "PTN57F.ttf"));

    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "PTN57F.ttf"));
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "PTN57F.ttf"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
