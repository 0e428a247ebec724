// Stand-in for kotlin.collections.CollectionsKt / MapsKt (shrunk name), handing on to the real ones.
package p.m;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class h {
    /** mapOf(vararg pairs) */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> b(p.e<? extends K, ? extends V>[] pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].e, pairs[i].f);
        }
        return MapsKt.mapOf(real);
    }

    /** toCollection */
    public static <T, C extends Collection<? super T>> C i(Iterable<? extends T> source, C destination) {
        return CollectionsKt.toCollection(source, destination);
    }

    /** toList */
    public static <T> List<T> j(Iterable<? extends T> source) {
        return CollectionsKt.toList(source);
    }
}
