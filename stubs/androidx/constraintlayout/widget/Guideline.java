// Stand-in for androidx.constraintlayout.widget.Guideline (an AAR): an empty view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    /**
     * Stays visible here; the library's Guideline sets itself GONE.
     */
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
