// Stand-in for io.reactivex.ObservableSource (shrunk name), handing on to the real ObservableSource.
package n.a;

public interface n_2<T> extends io.reactivex.ObservableSource<T> {
}
