package app.login.web;

import app.mvp.base.MvpView;

/**
 * View that WebLoginPresenter receives through MvpPresenter.attachView.
 */
public interface WebLoginView extends MvpView {
	void setProgressVisible(boolean visible);

	void showError(String message);

	void dismiss();

	void onLoginComplete();
}
