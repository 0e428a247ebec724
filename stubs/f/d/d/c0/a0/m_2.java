// Stands in for com.google.gson.internal.bind.TreeTypeAdapter.SingleTypeFactory (shrunk f.d.d.c0.a0.m_2.c); hands on to the real TreeTypeAdapter factory.
package f.d.d.c0.a0;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class m_2 {
    public static final class c implements f.d.d.a0 {
        final TypeAdapterFactory real;

        public c(Object typeAdapter, f.d.d.d0.a<?> exactType, boolean matchRawType, Class<?> hierarchyType) {
            real = matchRawType ? TreeTypeAdapter.newFactoryWithMatchRawType(exactType.real, typeAdapter)
                    : TreeTypeAdapter.newFactory(exactType.real, typeAdapter);
        }

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return real.create(gson, type);
        }
    }
}
