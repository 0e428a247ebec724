// Stand-in for androidx.lifecycle.ViewModelStore (shrunk name), handing on to the real ViewModelStore.
package k.q;

import androidx.lifecycle.ViewModelStore;

public class h0 extends ViewModelStore {
}
