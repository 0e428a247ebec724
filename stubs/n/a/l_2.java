// Stand-in for io.reactivex.ObservableEmitter (shrunk name), handing on to the real ObservableEmitter.
package n.a;

public interface l_2<T> extends io.reactivex.ObservableEmitter<T> {
}
