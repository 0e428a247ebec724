// Stands in for com.google.gson.Gson (shrunk f.d.d.j); hands on to the real Gson it wraps, built with the given type adapter factories.
package f.d.d;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class j {
    public final Gson real;

    public j() {
        real = new Gson();
    }

    public j(f.d.d.c0.o_2 excluder, c fieldNamingPolicy, Map instanceCreators, boolean serializeNulls,
             boolean complexMapKeySerialization, boolean generateNonExecutableGson, boolean htmlSafe,
             boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
             x longSerializationPolicy, String datePattern, int dateStyle, int timeStyle,
             List<a0> factories, List hierarchyFactories, List allFactories) {
        GsonBuilder builder = new GsonBuilder();
        for (a0 factory : factories) builder.registerTypeAdapterFactory(factory);
        real = builder.create();
    }
}
