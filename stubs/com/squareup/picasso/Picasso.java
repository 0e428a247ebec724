// Stand-in for com.squareup.picasso.Picasso (an AAR, whose real one needs its own content provider): loads images by URL on a worker thread; f.e.a.v is the instance.
package com.squareup.picasso;

import android.widget.ImageView;

public class Picasso {
    public static Picasso get() {
        return f.e.a.v.e();
    }

    public void cancelRequest(ImageView view) {
        view.setTag(null);
    }

    public RequestCreator load(String url) {
        return new f.e.a.z(url);
    }
}
