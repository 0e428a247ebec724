// Stands in for okhttp3.Cookie (shrunk q.n_2); hands on to the real okhttp3.Cookie it wraps.
package q;

import okhttp3.Cookie;

public final class n_2 {
    final Cookie real;

    n_2(Cookie real) {
        this.real = real;
    }

    public static n_2 b(x url, String setCookie) {
        Cookie cookie = Cookie.parse(url.real, setCookie);
        return cookie == null ? null : new n_2(cookie);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
