package app.home;

import app.mvp.base.MvpPresenter;

/**
 * Presenter attached to a HomeView through the MvpPresenter calls.
 */
public interface HomePresenter extends MvpPresenter<HomeView> {
	void loadTabs();

	void clearSession();

	void syncUsernames();
}
