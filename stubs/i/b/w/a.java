// Stand-in for kotlinx.serialization.json.Json (shrunk name; d_4 = the default Json, a = stringify), handing on to the real Json.
package i.b.w;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;

public final class a {
    public static final a d_4 = new a(Json.Default);

    public final StringFormat real;

    public a(StringFormat real) {
        this.real = real;
    }

    /** stringify */
    public <T> String a(SerializationStrategy<T> serializer, T value) {
        return real.stringify(serializer, value);
    }
}
