/*
 * Zero-argument function that calls ownerProducer on every invoke, casts its result to i0 and
 * returns that object's R() result, so the owner is looked up only when needed.
 */
package app.mvp.base;

import k.q.h0;
import k.q.i0;

import p.q.c.h;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda<h0> implements Function0<h0> {

    public final Function0 ownerProducer;

    public OwnerViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public h0 invoke() {
        // A producer result that is not an i0 fails this cast with ClassCastException.
        h0 viewModelStore = ((i0)this.ownerProducer.invoke()).R();
        h.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
