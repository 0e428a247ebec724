// Stands in for okhttp3.OkHttpClient and its Builder (shrunk q.b0); hands on to the real okhttp3.OkHttpClient it wraps.
package q;

import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class b0 {
    public final OkHttpClient real;

    public b0(a builder) {
        if (builder.j != null) builder.real.cookieJar(builder.j);
        if (builder.k != null) builder.real.cache(builder.k.real);
        if (builder.v != null) builder.real.certificatePinner(builder.v.real);
        real = builder.real.build();
    }

    /**
     * The builder's j, k and v start null here, unlike OkHttp's newBuilder, which copies them, but
     * the client's settings still carry through on build.
     */
    public a c() {
        return new a(real.newBuilder());
    }

    public static class a {
        final OkHttpClient.Builder real;
        public CookieJar j;
        public d k;
        public h v;

        public a() {
            this(new OkHttpClient.Builder());
        }

        a(OkHttpClient.Builder real) {
            this.real = real;
        }

        public a a(Interceptor interceptor) {
            real.addInterceptor(interceptor);
            return this;
        }

        public a b(long timeout, TimeUnit unit) {
            real.connectTimeout(timeout, unit);
            return this;
        }

        public a c(long timeout, TimeUnit unit) {
            real.readTimeout(timeout, unit);
            return this;
        }

        public a d(long timeout, TimeUnit unit) {
            real.writeTimeout(timeout, unit);
            return this;
        }
    }
}
