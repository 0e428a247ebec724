package app.login.contract;

import app.mvp.base.MvpPresenter;

import java.util.HashMap;

/**
 * Presenter for the edit screen, bound to an EditView through the MvpPresenter calls.
 */
public interface EditActions extends MvpPresenter<EditView> {
	void setLoading(boolean loading);

	void loginWithCredentials(String username, String password, HashMap<String, String> loginUrls);

	void setRememberMe(boolean rememberMe);

	void showError(String message);

	void showMessage(String message);
}
