/*
 * Assembles the network stack for three back ends from an injected base client and Gson. Each API
 * interface is created from a retrofit, and each retrofit pairs a client with a fixed base URL, a
 * GsonConverterFactory and the call adapter factory from t.j0.a.h.b(). Each per-API client method
 * takes the builder from client.c(), sets 60-second timeouts and appends interceptors, always with
 * the logging interceptor last. Only the OneLogin client also gets certificate pins, and only the
 * Portal client gets a SubdomainInterceptor. The base client comes from createOkHttpClient, with
 * the cookie jar and an 'http' disk cache.
 */
package com.talvalor.portal.data.api;

import android.app.Application;

import app.portal.auth.AccountRepository;
import app.util.StringBuildUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import f.d.a.b.f.b.q3;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import p.q.c.h;

import q.b0;
import q.d;
import q.p0.a;
import q.x;

import retrofit2.converter.gson.GsonConverterFactory;

import t.e0;
import t.i0;

/**
 * Provides registrations for API interfaces and clients
 */
public final class ApiModule {

    /**
     * Base URL for OneLoginApi. The client built by provideOneLoginOkHttpClient is the only one
     * here pinned for '*.talvalor.com'.
     */
    public static final String ONELOGIN_US_API_URL = "https://api.talvalor.com";
    /**
     * Base URL of the retrofit from provideOneLoginDSLApiRetrofitClient; the DSL client method
     * sets no certificate pinner.
     */
    public static final String ONELOGIN_DSL_API_URL = "https://dsl.us.talvalor.com";
    /**
     * Base URL of the retrofit from providePortalApiRetrofitClient, whose client method is the
     * only one here that appends the SubdomainInterceptor.
     */
    public static final String ONELOGININC_SUBDOMAIN_URL = "https://onelogininc.talvalor.com";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, passed with the 'http' directory when
     * createOkHttpClient builds the cache value.
     */
    public static final int DISK_CACHE_SIZE = 10 * 1024 * 1024;

    public static final Companion Companion = new Companion();

    /**
     * Builds OneLoginApi from whatever retrofit is given; the base URL its calls use is the one
     * that retrofit was built with.
     */
    public OneLoginApi provideOneLoginApi(e0 retrofit) {
        return retrofit.b(OneLoginApi.class);
    }

    /**
     * Both factories are checked with 'factory == null' before they are appended. The three
     * retrofit providers differ only in base URL and in where their Gson comes from.
     */
    public e0 provideOneLoginApiRetrofitClient(
            b0 client,
            Gson gson
    ) {
        e0.b builder = new e0.b();
        builder.c(client);
        builder.a(ONELOGIN_US_API_URL);
        // When the Gson comes from providesGsonInstance, its AdditionalFields deserializer applies
        // wherever a response type contains AdditionalFields.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        i0.b(converterFactory, "factory == null");
        builder.d.add(converterFactory);
        t.j0.a.h callAdapterFactory = t.j0.a.h.b();
        i0.b(callAdapterFactory, "factory == null");
        builder.e.add(callAdapterFactory);
        return builder.b();
    }

    /**
     * Derives the OneLogin client: three pins for '*.talvalor.com' go into a pinner, then the
     * builder from client.c() gets 60 seconds on its three timeout setters, the pinner in field v,
     * and the host override then logging interceptors.
     */
    public b0 provideOneLoginOkHttpClient(
            b0 client,
            HostOverrideInterceptor hostOverrideInterceptor,
            a loggingInterceptor
    ) {
        // Certificate pins for *.talvalor.com
        ArrayList<q.h.b> pins = new ArrayList<>();
        // Every entry must start with 'sha256/' or 'sha1/'; any other prefix throws
        // IllegalArgumentException in the loop below.
        String[] pinHashes = {
                "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY=",
                "sha256/puCpjQw5ygPW+FUuGcPzOAxn0+cSI7htupZFi6vx/GE=",
                "sha256/tnylWW++uKWhmJtZiFnyY11G06icfQUg+EeVm4k2aj8="
        };
        // The bound is fixed at 3, the length of pinHashes; a fourth hash added to the array would
        // be skipped unless this bound is raised too.
        for (int i = 0; i < 3; i++) {
            String pin = pinHashes[i];
            x.a urlBuilder;
            String url;
            if (StringsKt.startsWith("*.talvalor.com", "*.", false)) {
                urlBuilder = new x.a();
                url = "http://talvalor.com";
            } else {
                urlBuilder = new x.a();
                url = "http://*.talvalor.com";
            }
            urlBuilder.f(null, url);
            // Field e of the parsed value is kept as canonicalHostname and stored in each pin
            // beside the '*.talvalor.com' pattern.
            String canonicalHostname = urlBuilder.b().e;
            q.h.b certificatePin;
            // The prefix decides how much is cut before the rest goes to r.j.i.a: 5 characters for
            // 'sha1/', 7 for 'sha256/'.
            if (StringsKt.startsWith(pin, "sha1/", false)) {
                r.j hash = r.j.i.a(pin.substring(5));
                // A null from r.j.i.a leads to h.e() and then throw null, so no pin is added for
                // that hash.
                if (hash == null) {
                    h.e();
                    throw null;
                }
                certificatePin = new q.h.b("*.talvalor.com", canonicalHostname, "sha1/", hash);
            } else {
                // Example: a pin written as 'md5/...' fails both prefix tests and throws here,
                // with the whole pin appended to the message.
                if (!StringsKt.startsWith(pin, "sha256/", false)) {
                    throw new IllegalArgumentException(
                            StringBuildUtils.concatPair("pins must start with 'sha256/' or 'sha1/': ", pin));
                }
                r.j hash = r.j.i.a(pin.substring(7));
                if (hash == null) {
                    h.e();
                    throw null;
                }
                certificatePin = new q.h.b("*.talvalor.com", canonicalHostname, "sha256/", hash);
            }
            pins.add(certificatePin);
        }

        Set pinSet;
        // Size 0 uses SetsKt.emptySet(), size 1 an immutable singleton, and larger sizes a LinkedHashSet
        // that keeps the order of pinHashes. With the three hashes above, the LinkedHashSet branch
        // is taken.
        int size = pins.size();
        if (size != 0) {
            if (size != 1) {
                pinSet = new LinkedHashSet<>(q3.v1(pins.size()));
                CollectionsKt.toCollection(pins, pinSet);
            } else {
                pinSet = Collections.singleton(pins.get(0));
            }
        } else {
            pinSet = SetsKt.emptySet();
        }
        q.h certificatePinner = new q.h(pinSet, null);

        // The remaining settings go on the builder from client.c(); a new client is made from that
        // builder at the end.
        b0.a builder = client.c();
        builder.b(60L, TimeUnit.SECONDS);
        builder.c(60L, TimeUnit.SECONDS);
        builder.d(60L, TimeUnit.SECONDS);
        // Field v takes the pinner directly; this is the only client method in this class that
        // sets it.
        builder.v = certificatePinner;
        // Host override before logging, the same relative order the DSL and Portal client methods
        // use.
        builder.a(hostOverrideInterceptor);
        builder.a(loggingInterceptor);
        return new b0(builder);
    }

    public OneLoginDSLApi provideOneLoginDSLApi(e0 retrofit) {
        return retrofit.b(OneLoginDSLApi.class);
    }

    /**
     * Same steps as provideOneLoginApiRetrofitClient but with ONELOGIN_DSL_API_URL; it takes only
     * the client.
     */
    public e0 provideOneLoginDSLApiRetrofitClient(
            b0 client
    ) {
        e0.b builder = new e0.b();
        builder.c(client);
        builder.a(ONELOGIN_DSL_API_URL);
        // This is a fresh Gson, separate from the one built in providesGsonInstance. It has no
        // AdditionalFields registration.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
        i0.b(converterFactory, "factory == null");
        builder.d.add(converterFactory);
        t.j0.a.h callAdapterFactory = t.j0.a.h.b();
        i0.b(callAdapterFactory, "factory == null");
        builder.e.add(callAdapterFactory);
        return builder.b();
    }

    /**
     * Same timeouts and interceptor order as provideOneLoginOkHttpClient, but nothing is assigned
     * to field v.
     */
    public b0 provideOneLoginDSLOkHttpClient(
            b0 client,
            HostOverrideInterceptor hostOverrideInterceptor,
            a loggingInterceptor
    ) {
        b0.a builder = client.c();
        builder.b(60L, TimeUnit.SECONDS);
        builder.c(60L, TimeUnit.SECONDS);
        builder.d(60L, TimeUnit.SECONDS);
        builder.a(hostOverrideInterceptor);
        builder.a(loggingInterceptor);
        return new b0(builder);
    }

    public PortalApi providePortalApi(e0 retrofit) {
        return retrofit.b(PortalApi.class);
    }

    /**
     * Same steps as provideOneLoginApiRetrofitClient, including the injected Gson, with
     * ONELOGININC_SUBDOMAIN_URL as base URL.
     */
    public e0 providePortalApiRetrofitClient(
            b0 client,
            Gson gson
    ) {
        e0.b builder = new e0.b();
        builder.c(client);
        builder.a(ONELOGININC_SUBDOMAIN_URL);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        i0.b(converterFactory, "factory == null");
        builder.d.add(converterFactory);
        t.j0.a.h callAdapterFactory = t.j0.a.h.b();
        i0.b(callAdapterFactory, "factory == null");
        builder.e.add(callAdapterFactory);
        return builder.b();
    }

    /**
     * The SubdomainInterceptor is appended before the host override and logging interceptors,
     * after the three 60-second timeouts; no pinner is set.
     */
    public b0 providePortalOkHttpClient(
            b0 client,
            SubdomainInterceptor subdomainInterceptor,
            HostOverrideInterceptor hostOverrideInterceptor,
            a httpLoggingInterceptor
    ) {
        b0.a builder = client.c();
        builder.b(60L, TimeUnit.SECONDS);
        builder.c(60L, TimeUnit.SECONDS);
        builder.d(60L, TimeUnit.SECONDS);
        builder.a(subdomainInterceptor);
        builder.a(hostOverrideInterceptor);
        builder.a(httpLoggingInterceptor);
        return new b0(builder);
    }

    /**
     * Puts the cookie jar in field j and, in field k, the d made from <cacheDir>/http and
     * DISK_CACHE_SIZE; it returns the unbuilt builder so the caller makes the client.
     */
    private b0.a createOkHttpClient(
            Application app,
            WebViewCookieJar webViewCookieJar
    ) {
        File cacheDir = new File(app.getCacheDir(), "http");
        d cache = new d(cacheDir, DISK_CACHE_SIZE);
        b0.a builder = new b0.a();
        builder.j = webViewCookieJar;
        builder.k = cache;
        return builder;
    }

    /**
     * Each call makes a fresh builder through createOkHttpClient and a new client from it, using
     * the cookie jar passed in.
     */
    public b0 provideOkHttpClient$app_storeRelease(Application app, WebViewCookieJar webViewCookieJar) {
        return new b0(createOkHttpClient(app, webViewCookieJar));
    }

    /**
     * Each call returns a new WebViewCookieJar.
     */
    public WebViewCookieJar provideWebViewCookieJar() {
        return new WebViewCookieJar();
    }

    /**
     * Constructs a with (null, 1) and sets b_3 to a.a_2.NONE before returning; every per-API
     * client method appends this object after its other interceptors.
     */
    public a provideLoggingInterceptor() {
        a interceptor = new a(null, 1);
        interceptor.b_3 = a.a_2.NONE;
        return interceptor;
    }

    /**
     * The interceptor keeps the AccountRepository passed in; only providePortalOkHttpClient
     * appends it.
     */
    public SubdomainInterceptor provideSubdomainInterceptor(AccountRepository accountManager) {
        return new SubdomainInterceptor(accountManager);
    }

    /**
     * Builds a Gson with identity field naming, default long serialization and a tree adapter for
     * AdditionalFields; the OneLogin and Portal retrofit methods accept a Gson parameter, the DSL
     * one does not.
     */
    public Gson providesGsonInstance() {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        Map instanceCreators = new HashMap<>();
        List<TypeAdapterFactory> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();

        // Register the deserializer for AdditionalFields
        AdditionalFieldsDeserializer deserializer = new AdditionalFieldsDeserializer();
        q3.I(true);
        // The deserializer is added as an instance creator only if it implements InstanceCreator, and
        // as a type adapter only if it is a TypeAdapter. The cast through Object lets both checks compile.
        if ((Object) deserializer instanceof InstanceCreator) {
            instanceCreators.put(AdditionalFields.class, (InstanceCreator) (Object) deserializer);
        }
        TypeToken typeToken = TypeToken.get(AdditionalFields.class);
        // For a plain class such as AdditionalFields, getType() and getRawType() are the same
        // object, so matchRawType is true and newFactoryWithMatchRawType is chosen, which matches
        // AdditionalFields itself but not its subclasses.
        boolean matchRawType = typeToken.getType() == typeToken.getRawType();
        factories.add(matchRawType ? TreeTypeAdapter.newFactoryWithMatchRawType(typeToken, deserializer) : TreeTypeAdapter.newFactory(typeToken, deserializer));
        if ((Object) deserializer instanceof TypeAdapter) {
            factories.add(TypeAdapters.newFactory(TypeToken.get(AdditionalFields.class), (TypeAdapter) (Object) deserializer));
        }

        // Example: no hierarchy factories and one factory give 0 + 1 + 3 = 4. If the deserializer
        // is also a TypeAdapter, it is 0 + 2 + 3 = 5.
        int capacity = hierarchyFactories.size() + factories.size() + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        // The real Gson constructor is reached only through GsonBuilder. It takes the factories in
        // registration order and reverses them itself, into the order of allFactories; the excluder,
        // the instance creators (none here) and the other settings above are its defaults.
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy)
                .setLongSerializationPolicy(longSerializationPolicy);
        // Factories are registered in list order; with a deserializer that is not a TypeAdapter,
        // the list holds only the AdditionalFields tree adapter.
        for (TypeAdapterFactory factory : factories) builder.registerTypeAdapterFactory(factory);
        return builder.create();
    }

    /**
     * Has no members; the static Companion field holds the single instance made when ApiModule
     * loads.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
