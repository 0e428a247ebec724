// Stand-in for io.reactivex.internal.fuseable.FuseToFlowable (shrunk name; b = fuseToFlowable), handing on to the real FuseToFlowable.
package n.a.z.c;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.FuseToFlowable;

public interface b<T> extends FuseToFlowable<T> {
    n.a.d<T> b();

    @Override
    default Flowable<T> fuseToFlowable() {
        return b();
    }
}
