// Stand-in for androidx.fragment.app.FragmentHostCallback (shrunk name): what a fragment is attached to.
package k.n.d;

import android.content.Context;

public class o_2 {
    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }
}
