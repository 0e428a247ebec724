// Stand-in for io.reactivex.internal.fuseable.ScalarCallable (shrunk name), handing on to the real ScalarCallable.
package n.a.z.c;

public interface f_2<T> extends io.reactivex.internal.fuseable.ScalarCallable<T> {
}
