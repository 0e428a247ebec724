// Stand-in for kotlin.jvm.functions.Function1 (shrunk name), handing on to the real Function1.
package p.q.b;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
