// Stand-in for kotlin.Lazy (shrunk name), handing on to the real Lazy.
package p;

public interface c<T> extends kotlin.Lazy<T> {
}
