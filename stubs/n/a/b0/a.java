// Stand-in for io.reactivex.schedulers.Schedulers (shrunk name; b_3 = io()), handing on to the real Schedulers.
package n.a.b0;

import io.reactivex.schedulers.Schedulers;
import n.a.p_2;

public final class a {
    public static final p_2 b_3 = new p_2(Schedulers.io());
}
