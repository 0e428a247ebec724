// Stands in for Play services' com.google.android.gms.tasks.OnCompleteListener (shrunk f.d.a.b.g.c); plain stand-in.
package f.d.a.b.g;

public interface c<T> {
    void a(h<T> task);
}
