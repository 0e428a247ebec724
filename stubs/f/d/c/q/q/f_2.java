// Stands in for Remote Config's ConfigContainer and its Builder (shrunk f.d.c.q.q.f_2, f_2.b); plain stand-in.
package f.d.c.q.q;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public final JSONObject a;

    f_2(JSONObject configs) {
        a = configs;
    }

    /** newBuilder */
    public static b b() {
        return new b();
    }

    public static final class b {
        public JSONObject a = new JSONObject();

        /** build */
        public f_2 a() throws JSONException {
            // No fetch time or experiments are set, unlike ConfigContainer's builder.
            return new f_2(new JSONObject(a.toString()));
        }
    }
}
