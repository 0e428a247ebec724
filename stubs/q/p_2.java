// Stands in for okhttp3.CookieJar (shrunk q.p_2); is a real okhttp3.CookieJar that hands real cookies on to the shrunk-named methods.
package q;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public interface p_2 extends CookieJar {
    List<n_2> loadForRequest(x url);

    void saveFromResponse(x url, List<n_2> cookies);

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (n_2 cookie : loadForRequest(new x(url))) cookies.add(cookie.real);
        return cookies;
    }

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<n_2> wrapped = new ArrayList<>();
        for (Cookie cookie : cookies) wrapped.add(new n_2(cookie));
        saveFromResponse(new x(url), wrapped);
    }
}
