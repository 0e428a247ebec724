// Stand-in for kotlin.jvm.functions.Function0 (shrunk name), handing on to the real Function0.
package p.q.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
