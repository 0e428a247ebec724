// Stands in for Play services' com.google.android.gms.tasks.SuccessContinuation; plain stand-in.
package f.d.a.b.g;

public interface b<T, R> {
    h<R> a(T result) throws Exception;
}
