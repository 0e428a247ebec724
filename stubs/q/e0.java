// Stands in for okhttp3.Request (shrunk q.e0); hands on to the real okhttp3.Request it wraps.
package q;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.Request;

public final class e0 {
    public final Request real;
    public final x b_3;
    public final String c;
    public final w d;
    public final i0 e_3;
    public final Map<Class<?>, Object> f_4;

    @SuppressWarnings("unchecked")
    public e0(Request real) {
        this.real = real;
        this.b_3 = new x(real.url());
        this.c = real.method();
        this.d = new w(real.headers());
        this.e_3 = real.body() == null ? null : new i0(real.body());
        try {
            Field tags = Request.class.getDeclaredField("tags");
            tags.setAccessible(true);
            this.f_4 = (Map<Class<?>, Object>) tags.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public e0(x url, String method, w headers, i0 body, Map<Class<?>, Object> tags) {
        this(build(url, method, headers, body, tags));
    }

    @SuppressWarnings("unchecked")
    private static Request build(x url, String method, w headers, i0 body, Map<Class<?>, Object> tags) {
        Request.Builder builder = new Request.Builder().url(url.real).headers(headers.real)
                .method(method, body == null ? null : body.real);
        for (Map.Entry<Class<?>, Object> tag : tags.entrySet()) builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        return builder.build();
    }
}
