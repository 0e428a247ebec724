// Stand-in for io.reactivex.internal.operators.flowable.FlowableEmpty (shrunk name; f = INSTANCE), handing on to the real Flowable.empty().
package n.a.z.e.a;

import io.reactivex.Flowable;

public final class h {
    @SuppressWarnings("rawtypes")
    public static final n.a.d f = n.a.d.wrap(Flowable.empty());
}
