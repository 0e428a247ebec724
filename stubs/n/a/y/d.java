// Stand-in for io.reactivex.functions.Consumer (shrunk name), handing on to the real Consumer.
package n.a.y;

public interface d<T> extends io.reactivex.functions.Consumer<T> {
}
