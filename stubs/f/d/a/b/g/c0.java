// Stands in for Play services' task listener queue (shrunk f.d.a.b.g.c0); plain stand-in.
package f.d.a.b.g;

import java.util.ArrayList;
import java.util.List;

public final class c0<T> {
    private final List<u_2<T>> listeners = new ArrayList<>();

    public synchronized void b(u_2<T> listener) {
        listeners.add(listener);
    }

    synchronized void a(h<T> task) {
        for (u_2<T> listener : listeners) listener.a(task);
        listeners.clear();
    }
}
