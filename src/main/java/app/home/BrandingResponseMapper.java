/*
 * Maps every non-null input to Boolean.TRUE, ignoring its value, and shares one INSTANCE among
 * callers.
 */
package app.home;

import p.q.c.h;

public final class BrandingResponseMapper<T, R> implements n.a.y.e<T, R> {
	public static final BrandingResponseMapper INSTANCE = new BrandingResponseMapper<>();

	@Override
	public R apply(T it) {
		if(it == null) {
			h.f("it");
			throw null;
		} else {
			return (R) Boolean.TRUE;
		}
	}
}
