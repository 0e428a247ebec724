/*
 * Converter that stores boolean preference values for SharedPreferenceItem.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class BooleanConverter implements SharedPreferenceItem.Converter {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    @Override
    public void writeValue(String str, Object obj, SharedPreferences.Editor editor) {
        // The cast unboxes the value, so a null value throws NullPointerException.
        editor.putBoolean(str, (Boolean) obj);
    }

    @Override
    public Object readValue(String str, SharedPreferences sharedPreferences) {
        // The false fallback applies only to absent keys, and SharedPreferenceItem.get checks
        // contains first and returns its own default instead.
        return Boolean.valueOf(sharedPreferences.getBoolean(str, false));
    }
}
