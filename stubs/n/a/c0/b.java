// Stand-in for io.reactivex.subjects.PublishSubject (shrunk name), handing on to the real PublishSubject it wraps.
package n.a.c0;

import io.reactivex.subjects.PublishSubject;

public final class b<T> extends c<T> {
    public b() {
        super(PublishSubject.<T>create());
    }
}
