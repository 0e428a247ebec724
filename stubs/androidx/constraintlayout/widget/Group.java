// Stand-in for androidx.constraintlayout.widget.Group (an AAR): an empty view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends View {
    /**
     * Unlike ConstraintLayout's Group, changing its visibility hides or shows no referenced views.
     */
    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
