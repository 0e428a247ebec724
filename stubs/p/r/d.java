// Stand-in for kotlin.ranges.RangesKt (shrunk name), handing on to the real RangesKt.
package p.r;

import kotlin.ranges.RangesKt;

public final class d {
    /** downTo */
    public static a b(int from, int to) {
        return new a(RangesKt.downTo(from, to));
    }

    /** step */
    public static a c(a progression, int step) {
        return new a(RangesKt.step(progression.real, step));
    }
}
