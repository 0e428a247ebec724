/*
 * Receives either a HomeSection to display or a profile URL string to show.
 */
package app.home;

import app.mvp.base.MvpView;

/**
 * Screen side of MainActions, driven by showSection and showProfile.
 */
public interface MainView extends MvpView {
	void showSection(HomeSection section);

	void showProfile(String url);
}
