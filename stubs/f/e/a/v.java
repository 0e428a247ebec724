// Stand-in for com.squareup.picasso.Picasso (shrunk name; e = get, b = cancelRequest, f = load), handing on to the real-named Picasso.
package f.e.a;

import android.widget.ImageView;
import com.squareup.picasso.Picasso;

public class v extends Picasso {
    private static final v INSTANCE = new v();

    public static v e() {
        return INSTANCE;
    }

    public void b(ImageView view) {
        cancelRequest(view);
    }

    public z f(String url) {
        return new z(url);
    }
}
