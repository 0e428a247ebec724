// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (shrunk name), handing on to the real Factory.
package k.q;

import androidx.lifecycle.ViewModelProvider;

public interface d0 extends ViewModelProvider.Factory {
}
