// Stands in for Remote Config's ConfigGetParameterHandler (shrunk f.d.c.q.q.l_2); plain stand-in.
package f.d.c.q.q;

import java.util.regex.Pattern;

public final class l_2 {
    public static final Pattern c = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern d = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final e a;
    public final e b;

    public l_2(e activated, e defaults) {
        a = activated;
        b = defaults;
    }

    /** The value of key in the cache's container, or null. */
    public static String a(e cache, String key) {
        return cache.container == null ? null : cache.container.a.optString(key, null);
    }
}
