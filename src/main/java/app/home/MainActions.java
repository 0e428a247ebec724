/*
 * Three argument-free requests its MainView's presenter serves: load tabs, open the profile and
 * sync usernames.
 */
package app.home;

import app.mvp.base.MvpPresenter;

/**
 * Presenter attached to a MainView through the MvpPresenter calls.
 */
public interface MainActions extends MvpPresenter<MainView> {
	void loadTabs();

	void openProfile();

	void syncUsernames();
}
