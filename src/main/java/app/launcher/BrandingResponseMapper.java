/*
 * Reduces any non-null branding response to Boolean.TRUE without reading its fields; a null
 * response ends in throw null instead.
 */
package app.launcher;

import com.talvalor.portal.data.api.BrandingInfoResponse;

import n.a.y.e;

import p.q.c.h;

public final class BrandingResponseMapper<T, R> implements e<BrandingInfoResponse, Boolean> {
    public static final BrandingResponseMapper INSTANCE = new BrandingResponseMapper();

    @Override
    public Boolean apply(BrandingInfoResponse it) {
        if (it != null) {
            return Boolean.TRUE;
        }
        h.f("it");
        throw null;
    }
}
