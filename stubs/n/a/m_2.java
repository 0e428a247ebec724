// Stand-in for io.reactivex.ObservableOnSubscribe (shrunk name), handing on to the real ObservableOnSubscribe.
package n.a;

public interface m_2<T> extends io.reactivex.ObservableOnSubscribe<T> {
}
