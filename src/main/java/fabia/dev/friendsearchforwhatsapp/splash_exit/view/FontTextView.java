/*
 * A text view that sets its typeface to the PTN57F.ttf asset in all three constructors, so it
 * shows that font whether created in code or inflated from layout XML.
 */
package fabia.dev.friendsearchforwhatsapp.splash_exit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {

    public FontTextView(Context context) {
        super(context);
        // Loads a new Typeface from assets for each instance; if the asset is missing,
        // construction throws.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "PTN57F.ttf"));
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "PTN57F.ttf"));
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "PTN57F.ttf"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Adds nothing to the standard drawing.
        super.onDraw(canvas);
    }
}
