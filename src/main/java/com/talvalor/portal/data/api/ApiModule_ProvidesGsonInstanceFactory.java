/*
 * Supplies the Gson returned by ApiModule.providesGsonInstance, with no other inputs. Each get()
 * calls the static method, which hands the module's result to q3.P with a non-null message before
 * returning it. Whether callers share one Gson is therefore up to the module.
 */
package com.talvalor.portal.data.api;

import com.google.gson.Gson;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class ApiModule_ProvidesGsonInstanceFactory implements Provider {
    public final ApiModule module;

    public ApiModule_ProvidesGsonInstanceFactory(ApiModule apiModule) {
        this.module = apiModule;
    }

    public static ApiModule_ProvidesGsonInstanceFactory create(ApiModule apiModule) {
        return new ApiModule_ProvidesGsonInstanceFactory(apiModule);
    }

    public static Gson providesGsonInstance(ApiModule instance) {
        Gson gson = instance.providesGsonInstance();
        q3.P(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    @Override
    public Gson get() {
        return providesGsonInstance(module);
    }
}
