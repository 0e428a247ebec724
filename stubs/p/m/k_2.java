// Stand-in for kotlin.collections.EmptyMap (shrunk name; e = INSTANCE), handing on to the real emptyMap().
package p.m;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class k_2 {
    @SuppressWarnings("rawtypes")
    public static final Map e = MapsKt.emptyMap();
}
