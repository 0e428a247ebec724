// Stand-in for fragment-ktx's default view model factory lambda (shrunk name): the fragment's factory, handing on to k.q.y.
package k.n.d;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class n0 extends Lambda<k.q.d0> implements Function0<k.q.d0> {
    public final Fragment fragment;

    public n0(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public k.q.d0 invoke() {
        return new k.q.y(null, fragment, fragment.j_2);
    }
}
