/*
 * Two requests a LoginView's presenter serves: submitting a login and loading a URL, each driven
 * by string arguments.
 */
package app.login.web;

import app.mvp.base.MvpPresenter;

public interface LoginActions extends MvpPresenter<LoginView> {
	/**
	 * SubmitLoginAction passes the activity subdomain as the second argument.
	 */
	void submitLogin(String adUsername, String principalEmail);

	void loadUrl(String principalEmail);
}
