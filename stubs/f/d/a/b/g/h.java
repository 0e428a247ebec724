// Stands in for Play services' com.google.android.gms.tasks.Task (shrunk f.d.a.b.g.h); plain stand-in (the library is not on Maven Central).
package f.d.a.b.g;

import java.util.concurrent.Executor;

public abstract class h<T> {
    /** isSuccessful */
    public abstract boolean j();

    /** getResult */
    public abstract T h();

    /** getException */
    public abstract Exception g();

    /** continueWithTask */
    public abstract <R> h<R> f(Executor executor, a<T, h<R>> continuation);

    /** onSuccessTask */
    public abstract <R> h<R> k(b<T, R> continuation);

    /** onSuccessTask on an executor */
    public abstract <R> h<R> l(Executor executor, b<T, R> continuation);
}
