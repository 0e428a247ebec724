package app.home;

import app.mvp.base.MvpView;

/**
 * Screen side of HomePresenter, driven by showSection and showUsername.
 */
public interface HomeView extends MvpView {
	void showSection(HomeSection section);

	void showUsername(String username);
}
