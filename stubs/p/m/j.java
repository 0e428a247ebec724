// Stand-in for kotlin.collections.EmptyList (shrunk name; e_3 = INSTANCE), handing on to the real emptyList().
package p.m;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class j {
    @SuppressWarnings("rawtypes")
    public static final List e_3 = CollectionsKt.emptyList();
}
