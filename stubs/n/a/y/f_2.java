// Stand-in for io.reactivex.functions.Predicate (shrunk name; a = test), handing on to the real Predicate.
package n.a.y;

public interface f_2<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
