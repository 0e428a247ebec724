/*
 * Turns an event and a map of parameters into an Android Bundle and hands both to the
 * FirebaseAnalytics instance held in a static field. The enum supplies the event-name strings, and
 * nothing is sent until that field has been assigned.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import p.q.c.h;

public final class AnalyticsLogger {

    /**
     * Static and not assigned here; while it stays null, logEvent still builds the bundle and then
     * drops the event.
     */
    public static FirebaseAnalytics analytics;

    public static void logEvent(AnalyticsEvent event, Map<String, ?> params) {
        if (event == null) {
            h.f("event");
            throw null;
        }
        Bundle b = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                String key = param.getKey();
                Object value = param.getValue();

                // Only String, Integer, Boolean, Double and Float values are copied; any other
                // type, such as a Long 5L, and any null value fail every instanceof check and are
                // left out without notice.
                if (value instanceof String) {
                    b.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    b.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    b.putBoolean(key, (Boolean) value);
                } else if (value instanceof Double) {
                    b.putDouble(key, (Double) value);
                } else if (value instanceof Float) {
                    b.putFloat(key, (Float) value);
                }
            }
        }

        if (analytics != null) {
            analytics.a.d(null, event.eventName, b, false, true, null);
        }
    }

    public enum AnalyticsEvent {

        APP_LAUNCH("app_launch"),
        APP_LOGOUT("app_logout"),
        ONELOGIN_SIGN_IN("onelogin_sign_in"),
        OPEN_APP("open_app"),
        UPDATE_PIN("update_pin"),
        DETECT_DOWNLOAD_TYPE_FAIL("detect_download_type_fail"),
        DOWNLOAD_EXTENSION_SELECT("download_extension_select");

        public final String eventName;

        AnalyticsEvent(String eventName) {
            this.eventName = eventName;
        }

    }
}
