package app.login.contract;

import app.mvp.base.MvpView;

import com.talvalor.portal.data.api.LoginParameters;

import java.util.List;

public interface EditView extends MvpView {
	/**
	 * Unlike setButtonEnabled, this takes a boxed Boolean, so a null argument compiles.
	 */
	void setLoginEnabled(Boolean enabled);

	void showLoginUrl(String loginUrl);

	void showUsername(String username);

	void setButtonEnabled(boolean enabled);

	void showAccounts(List<LoginParameters> accounts);

	void showMessageRes(int resId);

	void showLoginForm();
}
