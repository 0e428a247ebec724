// Stand-in for kotlin.collections.EmptySet (shrunk name; e_3 = INSTANCE), handing on to the real emptySet().
package p.m;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class l_2 {
    @SuppressWarnings("rawtypes")
    public static final Set e_3 = SetsKt.emptySet();
}
