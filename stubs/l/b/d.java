// Stand-in for dagger.internal.MapProviderFactory (shrunk name), handing on to the real MapProviderFactory.
package l.b;

import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import java.util.Map;
import javax.inject.Provider;

public final class d<K, V> implements Factory<Map<K, Provider<V>>>, o.a.a<Map<K, Provider<V>>> {
    private final MapProviderFactory<K, V> real;

    /** The second argument is the shrunk build's unused constructor marker. */
    public d(Map<K, ? extends Provider<V>> map, Object marker) {
        MapProviderFactory.Builder<K, V> builder = MapProviderFactory.builder(map.size());
        for (Map.Entry<K, ? extends Provider<V>> entry : map.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.real = builder.build();
    }

    @Override
    public Map<K, Provider<V>> get() {
        return real.get();
    }
}
