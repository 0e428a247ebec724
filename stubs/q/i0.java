// Stands in for okhttp3.RequestBody (shrunk q.i0); hands on to the real okhttp3.RequestBody it wraps.
package q;

import okhttp3.RequestBody;

public final class i0 {
    public final RequestBody real;

    public i0(RequestBody real) {
        this.real = real;
    }
}
