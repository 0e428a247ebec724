// Stand-in for dagger.android.DispatchingAndroidInjector (shrunk name; dagger-android is an AAR, not served here): finds the instance's injector factory by class name, then by class.
package l.a;

import dagger.android.AndroidInjector;
import java.util.Map;
import javax.inject.Provider;

public final class c<T> implements AndroidInjector<T> {
    private final Map<?, ?> classKeyedFactories;
    private final Map<?, ?> stringKeyedFactories;

    public c(Map<?, ?> classKeyedFactories, Map<?, ?> stringKeyedFactories) {
        this.classKeyedFactories = classKeyedFactories;
        this.stringKeyedFactories = stringKeyedFactories;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(T instance) {
        Object provider = stringKeyedFactories.get(instance.getClass().getName());
        if (provider == null) {
            provider = classKeyedFactories.get(instance.getClass());
        }
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass());
        }
        AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) ((Provider<?>) provider).get();
        // No null check on the created injector and no wrapping of a ClassCastException, unlike
        // DispatchingAndroidInjector, which does both.
        factory.create(instance).inject(instance);
    }
}
