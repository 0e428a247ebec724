// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (shrunk name; a() = mainThread()), handing on to the real AndroidSchedulers.
package n.a.v.a;

import io.reactivex.android.schedulers.AndroidSchedulers;
import n.a.p_2;

public final class a {
    public static p_2 a() {
        return new p_2(AndroidSchedulers.mainThread());
    }
}
