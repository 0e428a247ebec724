// Stands in for Play services' task implementation (shrunk f.d.a.b.g.e0): a task that is done when made; plain stand-in.
package f.d.a.b.g;

import java.util.concurrent.Executor;

public final class e0<T> extends h<T> {
    public final c0<T> b = new c0<>();
    final T result;
    final Exception exception;

    public e0(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean j() {
        return exception == null;
    }

    @Override
    public T h() {
        // Throws IllegalStateException, where Task.getResult throws RuntimeExecutionException for
        // a failed task.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    @Override
    public Exception g() {
        return exception;
    }

    @Override
    public <R> h<R> f(Executor executor, a<T, h<R>> continuation) {
        try {
            // The executor is ignored and the continuation runs at once on the calling thread,
            // unlike the library.
            return continuation.a(this);
        } catch (Exception e) {
            return new e0<>(null, e);
        }
    }

    @Override
    public <R> h<R> k(b<T, R> continuation) {
        return l(null, continuation);
    }

    @Override
    public <R> h<R> l(Executor executor, b<T, R> continuation) {
        if (exception != null) return new e0<>(null, exception);
        try {
            return continuation.a(result);
        } catch (Exception e) {
            return new e0<>(null, e);
        }
    }

    /** Calls the listeners added so far. */
    public void p() {
        b.a(this);
    }
}
