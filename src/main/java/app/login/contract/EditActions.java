/*
 * Requests an EditView's presenter serves: loading an app or its editable form by id, saving the
 * name, description and login parameters, and handling the desktop user-agent switch.
 */
package app.login.contract;

import app.mvp.base.MvpPresenter;

import java.util.HashMap;

/**
 * Presenter for the edit screen, bound to an EditView through the MvpPresenter calls.
 */
public interface EditActions extends MvpPresenter<EditView> {
	void onDesktopUserAgentToggled(boolean enabled);

	void saveApp(String name, String description, HashMap<String, String> loginParameters);

	void saveDesktopUserAgent(boolean enabled);

	void loadEditableApp(String appId);

	void loadApp(String appId);
}
