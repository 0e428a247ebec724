/*
 * Builds a HostOverrideInterceptor around the c<String> that hostOverrideProvider yields. get()
 * reads the provider and calls newInstance each time, so every call returns a new interceptor.
 * newInstance can also be used alone when the value is already at hand.
 */
package com.talvalor.portal.data.api;

import f.c.a.a.c;

import javax.inject.Provider;

public final class HostOverrideInterceptor_Factory implements Provider {
    public final Provider<c<String>> hostOverrideProvider;

    public HostOverrideInterceptor_Factory(Provider<c<String>> hostOverrideProvider) {
        this.hostOverrideProvider = hostOverrideProvider;
    }

    public static HostOverrideInterceptor_Factory create(Provider<c<String>> hostOverrideProvider) {
        return new HostOverrideInterceptor_Factory(hostOverrideProvider);
    }

    public static HostOverrideInterceptor newInstance(c<String> hostOverride) {
        return new HostOverrideInterceptor(hostOverride);
    }

    @Override
    public HostOverrideInterceptor get() {
        return newInstance(hostOverrideProvider.get());
    }
}
