/*
 * Converter that stores string preference values for SharedPreferenceItem.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class StringConverter implements SharedPreferenceItem.Converter {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public void writeValue(String str, Object obj, SharedPreferences.Editor editor) {
        // A null value is a legal string to the editor, but SharedPreferenceItem.set first hands
        // the value to m_2.j.p with a message.
        editor.putString(str, (String) obj);
    }

    @Override
    public Object readValue(String str, SharedPreferences sharedPreferences) {
        // Android's getString throws ClassCastException when a non-string value is stored under
        // the key.
        return sharedPreferences.getString(str, null);
    }
}
