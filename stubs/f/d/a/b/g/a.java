// Stands in for Play services' com.google.android.gms.tasks.Continuation; plain stand-in.
package f.d.a.b.g;

public interface a<T, R> {
    R a(h<T> task) throws Exception;
}
