// Stand-in for androidx.lifecycle.ViewModelLazy (shrunk name), handing on to the real ViewModelLazy.
package k.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class b0<VM extends ViewModel> implements p.c<VM> {
    private final ViewModelLazy<VM> lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b0(p.q.c.m_2.ClassRef<VM> viewModelClass, p.q.b.a storeProducer, p.q.b.a factoryProducer) {
        lazy = new ViewModelLazy<>(viewModelClass.kClass, storeProducer, factoryProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
