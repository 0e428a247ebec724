/*
 * Supplies the string preference pcEncrypted, whose default is not plain text but the JSON form of
 * an empty Map<String, byte[]>. As long as the key is unset, the value read back is that JSON
 * text, which a Json parse with the same map serializer turns back into an empty map.
 */
package app.storage;

import f.d.a.b.f.b.q3;

import java.util.Map;

import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import p.q.c.h;
import kotlin.collections.MapsKt;
import javax.inject.Provider;

public final class PcEncryptedProvider implements Provider<f.c.a.a.c<String>> {
    public final AppModule module;
    public final Provider<f.c.a.a.g> prefs;

    public PcEncryptedProvider(AppModule module, Provider<f.c.a.a.g> prefs) {
        this.module = module;
        this.prefs = prefs;
    }

    @Override
    public f.c.a.a.c<String> get() {
        AppModule module = this.module;
        f.c.a.a.g prefs = this.prefs.get();
        if (module == null) {
            throw null;
        }
        if (prefs == null) {
            h.f("prefs");
            throw null;
        }
        // The type argument of stringify fixes the map as Map<String, byte[]>, and q3.e gets the
        // String and byte array serializers; the default text is worked out again on every get().
        f.c.a.a.c<String> preference = prefs.b("pcEncrypted",
                Json.Default.<Map<String, byte[]>>stringify(q3.e(StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE),
                        MapsKt.emptyMap()));
        h.b(preference, "prefs.getString(\n       \u2026)), emptyMap())\n        )");
        q3.P(preference, "Cannot return null from a non-@Nullable @Provides method");
        return preference;
    }
}
