package app.login.web;

import com.talvalor.portal.ui.login.LoginActivity;

import p.k_2;
import p.q.b.l_2;
import p.q.c.h;
import p.q.c.i_2;

public final class SubmitLoginAction extends i_2 implements l_2<String, k_2> {
	public final LoginActivity activity;

	public SubmitLoginAction(LoginActivity activity) {
		super(1);
		this.activity = activity;
	}

	/**
	 * Null input ends in a throw; otherwise the string goes first to submitLogin and the subdomain
	 * of the activity second.
	 */
	@Override
	public k_2 invoke(String it) {
		if(it == null) {
			h.f("it");
			throw null;
		} else {
			LoginActivity.getPresenter(this.activity).submitLogin(it, LoginActivity.getSubdomain(this.activity));
			return k_2.a;
		}
	}
}
