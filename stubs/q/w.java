// Stands in for okhttp3.Headers and its Builder (shrunk q.w, q.w.a); hands on to the real okhttp3.Headers it wraps.
package q;

import okhttp3.Headers;

public final class w {
    public final Headers real;

    public w(Headers real) {
        this.real = real;
    }

    public a g() {
        return new a(real.newBuilder());
    }

    public static final class a {
        final Headers.Builder real;

        a(Headers.Builder real) {
            this.real = real;
        }

        public w d() {
            return new w(real.build());
        }
    }
}
