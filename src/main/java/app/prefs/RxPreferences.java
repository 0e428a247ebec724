/*
 * Wraps one SharedPreferences store so that typed preference items can be created over it and key
 * changes can be observed as a stream. The constructor builds a PreferenceSource and wraps it in
 * stream operators to form changes. On each subscription the source registers a listener that
 * forwards changed keys and installs a cancellation that removes that listener. getBoolean and
 * getString hand the store, the key, the default, the matching converter and changes to a new
 * SharedPreferenceItem.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import n.a.k_2;
import n.a.m_2;

public final class RxPreferences {
    /**
     * Every item created here receives this same stream object.
     */
    public final k_2<String> changes;
    public final SharedPreferences preferences;

    public RxPreferences(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        PreferenceSource source = new PreferenceSource(sharedPreferences);
        n.a.z.b.b.a(source, "source is null");
        // The source is only wrapped here; nothing is registered until a subscriber arrives.
        n.a.z.e.d.b observable = new n.a.z.e.d.b<>(source);
        new AtomicReference<>();
        this.changes = new n.a.z.e.d.m_2<>(new n.a.z.e.d.k_2(observable));
    }

    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        // Each argument is passed to k.b.k.m_2.j.p together with a message naming it.
        k.b.k.m_2.j.p(key, "key == null");
        k.b.k.m_2.j.p(defaultValue, "defaultValue == null");
        // A new item is created on each call, so two calls with the same key give two items that
        // read the same stored value.
        return new SharedPreferenceItem<>(this.preferences, key, defaultValue, BooleanConverter.INSTANCE, this.changes);
    }

    public Preference<String> getString(String key, String defaultValue) {
        k.b.k.m_2.j.p(key, "key == null");
        k.b.k.m_2.j.p(defaultValue, "defaultValue == null");
        return new SharedPreferenceItem<>(this.preferences, key, defaultValue, StringConverter.INSTANCE, this.changes);
    }

    // Source of the changed keys; holds the preferences it listens on
    public static final class PreferenceSource implements m_2<String> {
        public final SharedPreferences preferences;

        public PreferenceSource(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public void subscribe(io.reactivex.ObservableEmitter<String> emitter) {
            // Each call to subscribe makes its own listener, tied to the emitter of that
            // subscription.
            PreferenceChangeListener listener = new PreferenceChangeListener(this, (n.a.l_2) emitter);
            // The cancellation is installed before registering, so the listener is never
            // registered without a way to remove it.
            emitter.setCancellable(new ListenerSubscription(this, listener));
            this.preferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
