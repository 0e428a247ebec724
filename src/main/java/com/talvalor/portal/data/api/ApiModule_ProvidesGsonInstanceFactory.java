package com.talvalor.portal.data.api;

import f.d.a.b.f.b.q3;
import f.d.d.j;

import javax.inject.Provider;

/**
 * Factory for the value of ApiModule.providesGsonInstance. It has no inputs, and each get calls
 * the module again rather than keeping the first result.
 */
public final class ApiModule_ProvidesGsonInstanceFactory implements Provider {
    public final ApiModule module;

    public ApiModule_ProvidesGsonInstanceFactory(ApiModule apiModule) {
        this.module = apiModule;
    }

    public static ApiModule_ProvidesGsonInstanceFactory create(ApiModule apiModule) {
        return new ApiModule_ProvidesGsonInstanceFactory(apiModule);
    }

    public static j providesGsonInstance(ApiModule instance) {
        j gson = instance.providesGsonInstance();
        q3.P(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    @Override
    public j get() {
        return providesGsonInstance(module);
    }
}
