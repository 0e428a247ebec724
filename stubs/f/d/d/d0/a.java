// Stands in for com.google.gson.reflect.TypeToken (shrunk f.d.d.d0.a); hands on to the real TypeToken it wraps.
package f.d.d.d0;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public class a<T> {
    public final TypeToken<?> real;
    public final Type b;
    public final Class<?> a_5;

    public a(Type type) {
        real = TypeToken.get(type);
        b = real.getType();
        a_5 = real.getRawType();
    }
}
