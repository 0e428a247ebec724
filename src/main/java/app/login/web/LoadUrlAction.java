/*
 * Zero-argument function that asks the LoginActivity's presenter to load the page for the
 * activity's subdomain, then returns Unit.
 */
package app.login.web;

import com.talvalor.portal.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadUrlAction extends Lambda<Unit> implements Function0<Unit> {
	public final LoginActivity activity;

	public LoadUrlAction(LoginActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Unit invoke() {
		// Presenter and subdomain are read on each call, not at construction, so a later call uses
		// the values current at that time.
		LoginActivity.getPresenter(this.activity).loadUrl(LoginActivity.getSubdomain(this.activity));
		return Unit.INSTANCE;
	}
}
