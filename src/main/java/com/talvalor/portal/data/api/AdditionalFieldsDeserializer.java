/*
 * A Gson deserializer keeps an AdditionalFields value as raw JSON text instead of mapping its
 * contents. A JSON object such as {"a":1} becomes AdditionalFields holding that exact string,
 * while arrays, primitives and JSON null become an empty string.
 */
package com.talvalor.portal.data.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalFieldsDeserializer implements JsonDeserializer<AdditionalFields> {
    @Override
    public AdditionalFields deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        String value;
        // JsonNull is a separate JsonElement subclass, so an explicit null value fails this
        // instanceof test.
        if (json != null && (json instanceof JsonObject)) {
            value = json.toString();
        } else {
            value = "";
        }
        Intrinsics.checkExpressionValueIsNotNull(value, "if(json?.isJsonObject ==\u2026\n            \"\"\n        }");
        return new AdditionalFields(value);
    }
}
