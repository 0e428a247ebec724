package app.mvp.base;

import k.q.h0;
import k.q.i0;

import p.q.c.h;
import p.q.c.i_2;

/**
 * Asks the owner producer at each call, and its result must be an i0 or the cast throws.
 */
public final class OwnerViewModelStoreProvider extends i_2 implements p.q.b.a<h0> {

    public final p.q.b.a ownerProducer;

    public OwnerViewModelStoreProvider(p.q.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public h0 invoke() {
        h0 viewModelStore = ((i0)this.ownerProducer.invoke()).R();
        h.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
