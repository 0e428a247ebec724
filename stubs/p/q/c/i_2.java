// Stand-in for kotlin.jvm.internal.Lambda (shrunk name), handing on to the real Lambda.
package p.q.c;

public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
