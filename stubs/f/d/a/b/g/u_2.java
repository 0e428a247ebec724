// Stands in for Play services' on-complete listener holder (shrunk f.d.a.b.g.u_2): calls the listener on its executor; plain stand-in.
package f.d.a.b.g;

import java.util.concurrent.Executor;

public final class u_2<T> {
    final Executor executor;
    final c<T> listener;

    public u_2(Executor executor, c<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(h<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
