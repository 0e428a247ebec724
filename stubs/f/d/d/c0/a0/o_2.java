// Stands in for com.google.gson.internal.bind.TypeAdapters (shrunk f.d.d.c0.a0.o_2): newFactory, handed on to the real one.
package f.d.d.c0.a0;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class o_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static f.d.d.a0 a(f.d.d.d0.a type, f.d.d.z adapter) {
        return new f.d.d.a0() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
                return TypeAdapters.newFactory((TypeToken) type.real, adapter).create(gson, token);
            }
        };
    }
}
