package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The base of the app's text views. */
public class CompatTextView extends AppCompatTextView {
    /**
     * Only the inflation constructor exists, so this view is built from XML.
     */
    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
