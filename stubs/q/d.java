// Stands in for okhttp3.Cache (shrunk q.d); hands on to the real okhttp3.Cache it wraps.
package q;

import java.io.File;

import okhttp3.Cache;

public final class d {
    public final Cache real;

    public d(File directory, long maxSize) {
        real = new Cache(directory, maxSize);
    }
}
