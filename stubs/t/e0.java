// Stands in for retrofit2.Retrofit and its Builder (shrunk t.e0, t.e0.b); hands on to the real retrofit2.Retrofit it wraps.
package t;

import java.util.ArrayList;
import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class e0 {
    public final Retrofit real;

    e0(Retrofit real) {
        this.real = real;
    }

    public <T> T b(Class<T> service) {
        return real.create(service);
    }

    public static final class b {
        final Retrofit.Builder real = new Retrofit.Builder();
        public final List<Converter.Factory> d = new ArrayList<>();
        public final List<CallAdapter.Factory> e = new ArrayList<>();

        public b c(q.b0 client) {
            real.client(client.real);
            return this;
        }

        public b a(String baseUrl) {
            real.baseUrl(baseUrl);
            return this;
        }

        /**
         * Each call re-adds d and e to the wrapped builder, so repeated builds duplicate
         * factories, unlike Retrofit's Builder.
         */
        public e0 b() {
            for (Converter.Factory factory : d) real.addConverterFactory(factory);
            for (CallAdapter.Factory factory : e) real.addCallAdapterFactory(factory);
            return new e0(real.build());
        }
    }
}
