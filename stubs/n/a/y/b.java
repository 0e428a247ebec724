// Stand-in for io.reactivex.functions.BiFunction (shrunk name; a = apply), handing on to the real BiFunction.
package n.a.y;

public interface b<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
