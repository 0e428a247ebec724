/*
 * Reads and writes a single key of a SharedPreferences store through a converter, and falls back
 * to a default when the key is absent. get and delete are synchronized on the item, while set and
 * isSet are not. Writes go through an editor and apply, which in Android updates memory at once
 * and writes to disk later. The constructor also filters the changes stream down to this item's
 * key.
 */
package app.prefs;

import android.content.SharedPreferences;

import k.b.k.m_2;

import n.a.k_2;
import n.a.n_2;

public final class SharedPreferenceItem<T> implements Preference<T> {
    public final T defaultValue;
    public final Converter<T> converter;
    public final String key;
    public final SharedPreferences preferences;

    /**
     * Callers in RxPreferences pass a shared stream as keyChanges, together with a converter that
     * matches T.
     */
    public SharedPreferenceItem(SharedPreferences preferences, String key, T defaultValue, Converter<T> converter, k_2<String> keyChanges) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.converter = converter;
        // A start marker followed by the changes of this key; the combined stream is not kept
        n.a.z.b.b.a("<init>", "item is null");
        n_2[] sources = new n_2[2];
        n.a.z.b.b.a("<init>", "item is null");
        sources[0] = new n.a.z.e.d.h<>("<init>");
        // Lets through only events equal to this item's key; calling equals on the key means a
        // null event never matches and never throws.
        sources[1] = keyChanges.h(new n.a.y.f_2() {
            @Override
            public boolean a(Object obj) {
                return key.equals((String) obj);
            }
        });
        n.a.z.b.b.a(sources, "items is null");
        // The result of this call is discarded.
        Math.max(8, n.a.d.e_3);
    }

    @Override
    public synchronized void delete() {
        // The removal is visible to later reads of this store at once, because apply updates
        // memory before the disk write.
        this.preferences.edit().remove(this.key).apply();
    }

    @Override
    public boolean isSet() {
        // True whenever the key exists, whatever type of value is stored under it.
        return this.preferences.contains(this.key);
    }

    @Override
    public synchronized T get() {
        // Checking presence first means the converter's own fallback is not used: an absent
        // Boolean key with default true yields true, not false.
        if (!this.preferences.contains(this.key)) {
            return this.defaultValue;
        }
        // The lock covers only get and delete, so a write through set or through another item can
        // still land between the check and this read.
        return this.converter.readValue(this.key, this.preferences);
    }

    @Override
    public void set(T t) {
        // The value and a message are passed to m_2.j.p before any editor is opened.
        m_2.j.p(t, "value == null");
        SharedPreferences.Editor edit = this.preferences.edit();
        // The converter only stages the value in the editor; nothing is stored until apply runs.
        this.converter.writeValue(this.key, t, edit);
        edit.apply();
    }

    public interface Converter<T> {
        T readValue(String str, SharedPreferences sharedPreferences);

        void writeValue(String str, T t, SharedPreferences.Editor editor);
    }
}
