/*
 * Converter that stores integer preference values for SharedPreferenceItem.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class IntConverter implements SharedPreferenceItem.Converter {
    public static final IntConverter INSTANCE = new IntConverter();

    @Override
    public void writeValue(String str, Object obj, SharedPreferences.Editor editor) {
        // Unboxing a null value here throws NullPointerException.
        editor.putInt(str, (Integer) obj);
    }

    @Override
    public Object readValue(String str, SharedPreferences sharedPreferences) {
        // The 0 fallback is reached only if the key disappears after the contains check in
        // SharedPreferenceItem.get.
        return Integer.valueOf(sharedPreferences.getInt(str, 0));
    }
}
