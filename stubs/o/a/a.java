// Stand-in for javax.inject.Provider (shrunk name), handing on to the real Provider.
package o.a;

public interface a<T> extends javax.inject.Provider<T> {
}
