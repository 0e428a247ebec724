package app.login.web;

import com.talvalor.portal.ui.login.LoginActivity;

import p.k_2;
import p.q.c.i_2;

public final class LoadUrlAction extends i_2 implements p.q.b.a<k_2> {
	public final LoginActivity activity;

	public LoadUrlAction(LoginActivity activity) {
		super(0);
		this.activity = activity;
	}

	/**
	 * Reads the presenter and subdomain from the activity at call time, then asks for the URL of
	 * that subdomain.
	 */
	@Override
	public k_2 invoke() {
		LoginActivity.getPresenter(this.activity).loadUrl(LoginActivity.getSubdomain(this.activity));
		return k_2.a;
	}
}
