// Stand-in for com.squareup.picasso.RequestCreator (shrunk name; e = placeholder, f_4 = error image, d = into, b = get), handing on to the real-named RequestCreator.
package f.e.a;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import java.io.IOException;

public class z extends RequestCreator {
    public int f_4;

    public z(String url) {
        super(url);
    }

    public z e(int placeholderResId) {
        placeholder(placeholderResId);
        return this;
    }

    public void d(ImageView target, Callback callback) {
        if (f_4 != 0) {
            error(f_4);
        }
        into(target, callback);
    }

    public Bitmap b() throws IOException {
        return get();
    }
}
