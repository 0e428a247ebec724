/*
 * Screen side of the edit flow: the presenter fills in the app name, description, login parameters
 * and desktop user-agent state, toggles editability, shows messages by resource id and asks for a
 * confirmation.
 */
package app.login.contract;

import app.mvp.base.MvpView;

import com.talvalor.portal.data.api.LoginParameters;

import java.util.List;

public interface EditView extends MvpView {
	/**
	 * Unlike setAppInfoEditable, this takes a boxed Boolean, so a null argument compiles.
	 */
	void showDesktopUserAgent(Boolean enabled);

	void showAppName(String name);

	void showAppDescription(String description);

	void setAppInfoEditable(boolean editable);

	void showLoginParameters(List<LoginParameters> parameters);

	void showMessageRes(int resId);

	void confirmDesktopUserAgent();
}
