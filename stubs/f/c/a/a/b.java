// Stands in for rx-preferences 2 IntegerAdapter (shrunk f.c.a.a.b, INSTANCE = a); hands on to the real RxSharedPreferences.getInteger.
package f.c.a.a;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class b {
    public static final b a = new b();

    @SuppressWarnings("unchecked")
    <T> Preference<T> get(RxSharedPreferences rx, String key, T defaultValue) {
        return (Preference<T>) rx.getInteger(key, (Integer) defaultValue);
    }
}
