// Stand-in for androidx.lifecycle.ViewModelStoreOwner (shrunk name; R = getViewModelStore).
package k.q;

public interface i0 {
    h0 R();
}
