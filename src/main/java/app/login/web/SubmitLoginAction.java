/*
 * One-argument function that sends a non-null string, with the activity's current subdomain, to
 * the presenter's submitLogin and returns Unit.
 */
package app.login.web;

import com.talvalor.portal.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import p.q.c.h;

public final class SubmitLoginAction extends Lambda<Unit> implements Function1<String, Unit> {
	public final LoginActivity activity;

	public SubmitLoginAction(LoginActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Unit invoke(String it) {
		// A null argument never reaches the presenter; it ends in a thrown exception.
		if(it == null) {
			h.f("it");
			throw null;
		} else {
			// The subdomain is read at call time.
			LoginActivity.getPresenter(this.activity).submitLogin(it, LoginActivity.getSubdomain(this.activity));
			return Unit.INSTANCE;
		}
	}
}
