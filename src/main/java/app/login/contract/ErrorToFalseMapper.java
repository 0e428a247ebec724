/*
 * Replaces any non-null input with the result of q_2.f(Boolean.FALSE), dropping the input's value;
 * a single INSTANCE is built in the static block.
 */
package app.login.contract;

import n.a.q_2;
import n.a.y.e;

import p.q.c.h;

public final class ErrorToFalseMapper<T, R> implements e {
	public static final ErrorToFalseMapper INSTANCE;

	@Override
	public Object apply(Object it) {
		if(it == null) {
			h.f("it");
			throw null;
		} else {
			return q_2.f(Boolean.FALSE);
		}
	}

	static {
		ErrorToFalseMapper mapper = new ErrorToFalseMapper<>();
		INSTANCE = mapper;
	}
}
