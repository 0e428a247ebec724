// Stands in for okhttp3.Response (shrunk q.j0); hands on to the real okhttp3.Response it wraps.
package q;

import okhttp3.Response;

public final class j0 {
    public final Response real;

    public j0(Response real) {
        this.real = real;
    }
}
