// Stand-in for kotlin.ranges.IntProgression (shrunk name; e = first, f_4 = last, g = step), handing on to the real IntProgression it wraps.
package p.r;

import kotlin.ranges.IntProgression;

public final class a {
    public final IntProgression real;
    public final int e;
    public final int f_4;
    public final int g;

    public a(IntProgression real) {
        this.real = real;
        this.e = real.getFirst();
        this.f_4 = real.getLast();
        this.g = real.getStep();
    }
}
