// Stands in for okhttp3.HttpUrl and its Builder (shrunk q.x, q.x.a; e = host), as ApiModule's certificate pins use them; hands on to the real okhttp3.HttpUrl it wraps.
package q;

import okhttp3.HttpUrl;

public final class x {
    public final HttpUrl real;
    public final String e;

    public x(HttpUrl real) {
        this.real = real;
        this.e = real.host();
    }

    public static final class a {
        HttpUrl.Builder real;

        public a f(x base, String input) {
            // base is ignored, unlike OkHttp, so input must be an absolute URL.
            real = HttpUrl.get(input).newBuilder();
            return this;
        }

        public x b() {
            return new x(real.build());
        }
    }
}
