package app.login.contract;

import app.mvp.base.MvpPresenter;

import java.util.HashMap;

/**
 * Presenter for the login screen, bound to a LoginView through the MvpPresenter calls.
 */
public interface LoginPresenter2 extends MvpPresenter<LoginView> {
	void setLoading(boolean loading);

	void loginWithCredentials(String username, String password, HashMap<String, String> loginUrls);

	void setRememberMe(boolean rememberMe);

	void showError(String message);

	void showMessage(String message);
}
