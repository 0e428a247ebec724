// Stand-in for androidx.arch.core.util.Function (shrunk name), handing on to the real Function.
package k.c.a.c;

public interface a<I, O> extends androidx.arch.core.util.Function<I, O> {
}
