// Stand-in for androidx.lifecycle.Lifecycle (shrunk name; a = addObserver); its one implementation, l_2, is a real LifecycleRegistry.
package k.q;

public interface f_2 {
    void a(j observer);
}
