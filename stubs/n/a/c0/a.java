// Stand-in for io.reactivex.subjects.BehaviorSubject (shrunk name), handing on to the real BehaviorSubject it wraps.
package n.a.c0;

import io.reactivex.subjects.BehaviorSubject;

public final class a<T> extends c<T> {
    public a() {
        this(BehaviorSubject.<T>create());
    }

    public a(BehaviorSubject<T> real) {
        super(real);
    }

    /** createDefault */
    public static <T> a<T> m(T value) {
        return new a<>(BehaviorSubject.createDefault(value));
    }

    /** getValue */
    public T n() {
        return ((BehaviorSubject<T>) real).getValue();
    }
}
