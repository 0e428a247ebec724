// Stand-in for kotlin.jvm.functions.Function2 (shrunk name; a = invoke), handing on to the real Function2.
package p.q.b;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
