// Stand-in for io.reactivex.functions.Function (shrunk name), handing on to the real Function.
package n.a.y;

public interface e<T, R> extends io.reactivex.functions.Function<T, R> {
}
