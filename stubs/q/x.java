// Stands in for okhttp3.HttpUrl and its Builder (shrunk q.x, q.x.a); hands on to the real okhttp3.HttpUrl it wraps.
package q;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public final class x {
    public static final b l = new b();
    public final HttpUrl real;
    public final String e;
    public final String j;

    public x(HttpUrl real) {
        this.real = real;
        this.e = real.host();
        this.j = real.toString();
    }

    public a f() {
        return new a().of(real);
    }

    public String b() {
        return real.encodedPath();
    }

    public String h(String name) {
        return real.queryParameter(name);
    }

    public static final class a {
        HttpUrl.Builder real;
        /** Encoded query names and values, in pairs; null when there is no query. */
        public List<String> g;

        a of(HttpUrl url) {
            real = url.newBuilder();
            String query = url.encodedQuery();
            if (query != null) {
                g = new ArrayList<>();
                for (String pair : query.split("&", -1)) {
                    int eq = pair.indexOf('=');
                    g.add(eq < 0 ? pair : pair.substring(0, eq));
                    g.add(eq < 0 ? null : pair.substring(eq + 1));
                }
            }
            return this;
        }

        public a f(x base, String input) {
            return of(HttpUrl.get(input));
        }

        public a e(String host) {
            real.host(host);
            return this;
        }

        public x b() {
            StringBuilder query = new StringBuilder();
            for (int i = 0; g != null && i < g.size(); i += 2) {
                if (i > 0) query.append('&');
                query.append(g.get(i));
                if (g.get(i + 1) != null) query.append('=').append(g.get(i + 1));
            }
            return new x(real.encodedQuery(g == null ? null : query.toString()).build());
        }
    }

    public static final class b {
        /** Encodes a query name as HttpUrl stores it. */
        public static String a(b companion, String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                               boolean strict, boolean plusIsSpace, boolean asciiOnly, Object charset, int mask) {
            return HttpUrl.get("http://h/").newBuilder().addQueryParameter(input, null).build().encodedQuery();
        }
    }
}
