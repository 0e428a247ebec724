/*
 * Supplies a ViewModelFactory over the injected map from view model classes to their providers.
 */
package app.viewmodel;

import java.util.Map;

import k.q.a0;
import javax.inject.Provider;

/**
 * Provides a {@link ViewModelFactory} built from the view model providers.
 */
public final class ViewModelFactoryProvider implements Provider{
    /**
     * Held as a Provider rather than a map, so the map is resolved only when get() runs, not at
     * construction.
     */
    public final Provider<Map<Class<? extends a0>, Provider<a0>>> viewModelProviders;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends a0>, Provider<a0>>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    /**
     * Reads the provider map on every call, so each get() builds a new ViewModelFactory over the
     * current map.
     */
    public Object get() {
        Map map = this.viewModelProviders.get();
        return new ViewModelFactory(map);
    }
}
