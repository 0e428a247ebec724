// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (an AAR), built on a vertical LinearLayout: the children stack in layout order.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
