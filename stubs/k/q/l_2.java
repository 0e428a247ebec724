// Stand-in for androidx.lifecycle.LifecycleRegistry (shrunk name; a = addObserver, a_5.h = observer-map remove), handing on to the real LifecycleRegistry, which calls the observers' @OnLifecycleEvent methods.
package k.q;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class l_2 extends LifecycleRegistry implements f_2 {
    public final Observers a_5 = new Observers();

    public l_2(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void a(j observer) {
        addObserver(observer);
    }

    /** The registry's observer map. */
    public final class Observers {
        public void h(Object observer) {
            removeObserver((LifecycleObserver) observer);
        }
    }
}
