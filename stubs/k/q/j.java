// Stand-in for androidx.lifecycle.LifecycleObserver (shrunk name), handing on to the real LifecycleObserver.
package k.q;

import androidx.lifecycle.LifecycleObserver;

public interface j extends LifecycleObserver {
}
