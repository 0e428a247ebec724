// Stand-in for dagger.internal.InstanceFactory (shrunk name), handing on to the real InstanceFactory.
package l.b;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class c<T> implements Factory<T>, o.a.a<T> {
    private final Factory<T> real;

    public c(T instance) {
        this.real = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return real.get();
    }
}
