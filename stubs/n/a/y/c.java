// Stand-in for io.reactivex.functions.Cancellable (shrunk name), handing on to the real Cancellable.
package n.a.y;

public interface c extends io.reactivex.functions.Cancellable {
}
