package app.login.web;

import app.mvp.base.MvpView;

/**
 * View that LoginActions receives through MvpPresenter.attachView.
 */
public interface LoginView extends MvpView {
	void setProgressVisible(boolean visible);

	void loadLoginPage(String url);

	void showMetadataError();

	void onLoginComplete();
}
