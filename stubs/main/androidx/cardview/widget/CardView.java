/*
 * A plain FrameLayout with no rounded corners, elevation or card attributes, unlike AndroidX
 * CardView.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX CardView, which no registry here serves: a plain FrameLayout that layouts
 * can inflate and that takes clicks.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
