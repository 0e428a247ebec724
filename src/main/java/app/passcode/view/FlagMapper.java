/*
 * Maps any non-null branding response to the fixed Boolean given at construction and discards the
 * response's contents; a null response ends in an exception.
 */
package app.passcode.view;

import com.talvalor.portal.data.api.BrandingInfoResponse;

import p.q.c.h;

public final class FlagMapper<T, R> implements n.a.y.e<T, R> {

    public final Boolean value;

    @Override
    public final R apply(T obj) {
        BrandingInfoResponse brandingInfoResponse = (BrandingInfoResponse) obj;
        if (brandingInfoResponse != null) return (R) this.value;

        h.f("it");
        throw null;
    }

    public FlagMapper(Boolean value) {
        this.value = value;
    }
}
