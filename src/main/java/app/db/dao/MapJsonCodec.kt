/*
 * Converts String-to-ByteArray maps to and from Gson JSON, with each byte array carried as a
 * Base64 string without line breaks. It also turns login type names into LoginType values and
 * back.
 */
package app.db.dao

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapJsonCodec {
    @JvmStatic fun toJson(map: Map<String, ByteArray>?): String? =
        map?.mapValues { (_,v) -> Base64.encodeToString(v, Base64.NO_WRAP) }
            ?.let { m -> Gson().toJson(m, m.javaClass) }

    /**
     * A null input, or JSON that Gson parses to null, gives null.
     */
    @JvmStatic fun fromJson(data: String?): Map<String, ByteArray>? {
        return data?.let { d ->
            val type = object : TypeToken<Map<String, String>>() {}.type
            Gson().fromJson<Map<String, String>?>(d, type)
                ?.let { m -> m.mapValues { (_,v) -> Base64.decode(v, Base64.NO_WRAP) } }
        }
    }

    /**
     * Matching ignores case. Both "other" and "other type" give OTHER, so "other type" comes back
     * from loginTypeToString as "other". Any text not listed gives UNKNOWN.
     */
    @JvmStatic fun parseLoginType(loginType: String): LoginType {
        return when(loginType.lowercase()) {
            "google" -> LoginType.GOOGLE
            "saml" -> LoginType.SAML
            "forms" -> LoginType.FORMS
            "post" -> LoginType.POST
            "other" -> LoginType.OTHER
            "other type" -> LoginType.OTHER
            else -> LoginType.UNKNOWN
        }
    }

    @JvmStatic fun loginTypeToString(loginType: LoginType): String {
        return loginType.name.lowercase()
    }
}
