// Stand-in for com.squareup.picasso.RequestCreator (an AAR): shows the placeholder, then the image fetched from the URL (or the error image), or gives the image at once.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    private final String url;
    private int placeholderResId;
    private int errorResId;

    public RequestCreator(String url) {
        this.url = url;
    }

    public RequestCreator placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public RequestCreator error(int resId) {
        errorResId = resId;
        return this;
    }

    /**
     * Fetches on the calling thread with no main-thread check and no cache; the library's get
     * throws IllegalStateException on the main thread.
     */
    public Bitmap get() throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode " + url);
            }
            return bitmap;
        }
    }

    public void into(ImageView target, Callback callback) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        target.setTag(url);
        // Each call starts a new thread and downloads again, with no cache.
        new Thread(() -> {
            Bitmap bitmap;
            try {
                bitmap = get();
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            target.post(() -> {
                if (!url.equals(target.getTag())) {
                    return;
                }
                if (loaded != null) {
                    target.setImageBitmap(loaded);
                } else if (errorResId != 0) {
                    target.setImageResource(errorResId);
                }
                if (callback != null) {
                    if (loaded != null) {
                        callback.onSuccess();
                    } else {
                        callback.onError(new IOException("Failed to load " + url));
                    }
                }
            });
        }).start();
    }
}
