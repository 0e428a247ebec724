// Stands in for okhttp3.internal.Util (shrunk q.o0.b); toImmutableMap hands on to java.util's unmodifiable map.
package q.o0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b {
    public static <K, V> Map<K, V> E(Map<K, V> map) {
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
