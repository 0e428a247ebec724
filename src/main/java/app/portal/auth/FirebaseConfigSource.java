/*
 * Backs ConfigSource with the remote-config client from f.d.c.q.g.a(). fetchRemoteConfig hands
 * settings to that client, reads default key/value pairs from the firebase_remote_config_default
 * XML, passes them on as a JSONObject, then starts a fetch whose outcome FetchResultLogger logs.
 * getBoolean reads a key from the client's live value holder, trying its a set and then its b set,
 * and falls back to false.
 */
package app.portal.auth;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.talvalor.portal.R;

import f.d.a.b.f.b.q3;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import p.q.c.h;

public final class FirebaseConfigSource implements ConfigSource {
    @Override
    public void fetchRemoteConfig() {
        f.d.c.q.g instance = f.d.c.q.g.a();
        h.b(instance, "FirebaseRemoteConfig.getInstance()");
        f.d.c.q.l_2.b useFirebaseRemoteConfig = new f.d.c.q.l_2.b();
        useFirebaseRemoteConfig.c = 3600L;
        f.d.c.q.l_2 settings = new f.d.c.q.l_2(useFirebaseRemoteConfig, null);
        h.b(settings, "FirebaseRemoteConfigSett\u2026val)\n            .build()");
        // The settings built above go to the client through q3.E on its c_4 field before any
        // defaults are read.
        q3.E(instance.c_4, new f.d.c.q.f_2(instance, settings));
        Context context = instance.a;
        // Collects key/value text pairs from the defaults XML; if parsing stops on an error it
        // stays partial and is still used below.
        HashMap newHashMap = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xmlParser = resources.getXml(R.xml.firebase_remote_config_default);
                String currentTagName = null;
                String namespace = null;
                String defaultName = null;
                // Event codes follow XmlPullParser: 1 ends the document, 2 starts a tag, 3 ends a
                // tag, 4 is text.
                for (int eventType = xmlParser.getEventType(); eventType != 1; eventType = xmlParser.next()) {
                    if (eventType == 2) {
                        currentTagName = xmlParser.getName();
                    } else if (eventType == 3) {
                        // At each closing entry tag the pair is stored only if both key and value
                        // text were seen; both are then reset, so an entry missing one never
                        // reuses the previous entry's text. A repeated key overwrites the earlier
                        // value.
                        if (xmlParser.getName().equals("entry")) {
                            if (namespace == null || defaultName == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                newHashMap.put(namespace, defaultName);
                            }
                            namespace = null;
                            defaultName = null;
                        }
                        // Every closing tag clears currentTagName, so text between tags is not
                        // taken as a key or value.
                        currentTagName = null;
                    } else if (eventType == 4) {
                        // Text inside key sets namespace and text inside value sets defaultName;
                        // text directly inside any other tag, such as entry, only logs a warning.
                        if (currentTagName != null) {
                            String str = "value";
                            String str2 = "key";
                            if (!currentTagName.equals(str2)) {
                                if (!currentTagName.equals(str)) {
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    defaultName = xmlParser.getText();
                                }
                            } else {
                                namespace = xmlParser.getText();
                            }
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // The parse error is logged and not rethrown, so the entries gathered so far are still
            // applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // A JSONException here is logged and q3.L0(null) is called, and the fetch below still
        // runs.
        try {
            f.d.c.q.q.f_2.b defaultsBuilder = f.d.c.q.q.f_2.b();
            defaultsBuilder.a = new JSONObject(newHashMap);
            instance.f_4.e(defaultsBuilder.a()).k(f.d.c.q.a.a);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            q3.L0(null);
        }
        f.d.c.q.q.k_2 fetchHandler = instance.g;
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", f.d.c.q.q.k_2.j);
        // When the stored is_developer_mode_enabled flag is true, the interval handed to k_2.b is
        // 0; otherwise it is minimum_fetch_interval_in_seconds from the same store, with k_2.j as
        // the default.
        long fetchTimeoutInSeconds = fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumFetchInterval;
        f.d.a.b.g.h fetchTask = fetchHandler.f_4.b()
                .f(fetchHandler.c, continuation -> f.d.c.q.q.k_2.b(fetchHandler, fetchTimeoutInSeconds, continuation))
                .k(f.d.c.q.e.a)
                .l(instance.c_4, new f.d.c.q.c(instance));
        // fetchRemoteConfig returns nothing, so the fetch outcome reaches the caller only through
        // FetchResultLogger's log lines.
        FetchResultLogger listener = FetchResultLogger.INSTANCE;
        f.d.a.b.g.e0 fetchTaskImpl = (f.d.a.b.g.e0) fetchTask;
        Executor executor = f.d.a.b.g.j.a;
        f.d.a.b.g.c0 listenerQueue = fetchTaskImpl.b;
        f.d.a.b.g.g0.a(executor);
        listenerQueue.b(new f.d.a.b.g.u_2<>(executor, listener));
        fetchTaskImpl.p();
    }

    @Override
    public boolean getBoolean(String key) {
        f.d.c.q.q.l_2 liveValue = f.d.c.q.g.a().h;
        // A value found in liveValue.a returns true if it matches pattern c and false if it
        // matches d; a missing value or one matching neither falls through to liveValue.b, which
        // is checked the same way.
        String fromSet = f.d.c.q.q.l_2.a(liveValue.a, key);

        Pattern pattern;
        if (fromSet != null) {
            pattern = f.d.c.q.q.l_2.c;
            if (pattern.matcher(fromSet).matches()) {
                return true;
            }
            if (f.d.c.q.q.l_2.d.matcher(fromSet).matches()) {
                return false;
            }
        }
        fromSet = f.d.c.q.q.l_2.a(liveValue.b, key);

        if (fromSet != null) {
            pattern = f.d.c.q.q.l_2.c;
            if (pattern.matcher(fromSet).matches()) {
                return true;
            }
            if (f.d.c.q.q.l_2.d.matcher(fromSet).matches()) {
                return false;
            }
        }

        // Reached when the key is in neither set or no value found matches c or d; for example, a
        // value that matches neither pattern in both sets logs this warning and returns false.
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
        return false;
    }
}
